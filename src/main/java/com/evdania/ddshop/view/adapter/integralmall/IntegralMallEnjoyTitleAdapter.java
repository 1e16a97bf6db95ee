/*
 * Binds integral-class title tabs: each row shows the class name, and the item's selected flag
 * decides whether the underline is shown and whether the name is drawn bold or normal.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import app.resources.IdRes;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallBean;

public class IntegralMallEnjoyTitleAdapter
        extends BaseQuickAdapter<IntegralMallBean.IntegralClassBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, IntegralMallBean.IntegralClassBean item) {
        helper.setText(IdRes.tv_name, item.getName());
        // Both branches set the underline visibility and the typeface, so a reused holder never
        // keeps the previous row's look.
        if (item.isSelected()) {
            helper.setGone(IdRes.iv_underline, false);
            ((TextView) helper.getView(IdRes.tv_name))
                    .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setGone(IdRes.iv_underline, true);
            ((TextView) helper.getView(IdRes.tv_name))
                    .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    protected IntegralMallEnjoyTitleAdapter() {
        super(0);
    }
}

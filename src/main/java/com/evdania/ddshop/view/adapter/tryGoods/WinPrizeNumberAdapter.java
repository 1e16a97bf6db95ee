/*
 * Shows a list of prize number strings and lays out each item by the list's size. With three or
 * more numbers each item fills the width. With fewer, each item is 110dp wide and centred. Both
 * cases use 8dp side margins and a 15dp bottom margin, converted by ScreenUtil.dip2px.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;

public class WinPrizeNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WinPrizeNumberAdapter(List<String> data) {
        super(LayoutRes.item_try_goods_prize_number, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        // The check uses the size of the whole list, so every row in a list gets the same layout.
        // Each bind replaces the view's layout params with a new object.
        if (getData().size() >= 3) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = ScreenUtil.dip2px(8);
            params.leftMargin = ScreenUtil.dip2px(8);
            params.bottomMargin = ScreenUtil.dip2px(15);
            baseViewHolder.getView(IdRes.stv_number).setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.dip2px(110), RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.rightMargin = ScreenUtil.dip2px(8);
            params.leftMargin = ScreenUtil.dip2px(8);
            params.bottomMargin = ScreenUtil.dip2px(15);
            baseViewHolder.getView(IdRes.stv_number).setLayoutParams(params);
        }
        baseViewHolder.setText(IdRes.stv_number, s);
    }


}

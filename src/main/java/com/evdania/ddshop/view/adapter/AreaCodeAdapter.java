/*
 * Binds one area-code entry to a list row, writing its code and area name into two text views and
 * clearing either view when the value is empty.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.AreaCodeBean;

public class AreaCodeAdapter extends BaseQuickAdapter<AreaCodeBean, BaseViewHolder> {


    @Override
    public void convert(@NonNull BaseViewHolder helper, AreaCodeBean item) {
        TextView tv_code = helper.getView(IdRes.tv_code);
        TextView tv_country = helper.getView(IdRes.tv_country);
        // Empty or null values write an empty string, so a recycled row never keeps a previous
        // entry's text.
        if (TextUtils.isEmpty(item.getCode())) {
            tv_code.setText("");
        } else {
            tv_code.setText(item.getCode());
        }
        if (TextUtils.isEmpty(item.getArea())) {
            tv_country.setText("");
        } else {
            tv_country.setText(item.getArea());
        }
    }

    /**
     * Protected, so only classes in this package or subclasses can create it.
     */
    protected AreaCodeAdapter() {
        super(0);
    }

}

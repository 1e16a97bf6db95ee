/*
 * Shows hot-city beans as a quick-adapter list of names, styled as chosen or not from each bean's
 * own selected flag; the adapter keeps no selection of its own.
 */
package com.evdania.ddshop.widget.address;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * 热门城市适配适配器
 */
public class AddressHotCityAdapter extends BaseQuickAdapter<HotCityBean, BaseViewHolder> {
    public AddressHotCityAdapter(List data) {
        super(LayoutRes.item_normal_hot_city_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HotCityBean item) {
        TextView tvName = (TextView) helper.getView(IdRes.tv_hot_name);
        helper.setText(IdRes.tv_hot_name, item.getName());
        // Selected rows get the rounded background tinted with the main color and white text.
        // Other rows reset both background and text color, because recycled views keep the
        // previous row's styling.
        if (item.isSelected()) {
            tvName.setBackgroundResource(DrawableRes.btn_normal_10dp);
            tvName.getBackground().setTint(CommonUtils.getMainColor());
            tvName.setTextColor(getContext().getColor(ColorRes.white));
        } else {
            tvName.setBackgroundResource(DrawableRes.transpant_bg);
            tvName.setTextColor(getContext().getColor(ColorRes.black6));
        }
    }
}

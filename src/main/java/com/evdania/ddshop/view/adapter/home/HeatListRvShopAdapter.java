/*
 * Fills each heat-list shop row with its logo, shop name and a two-color heat value. Positions 0,
 * 1 and 2 of the data list get rank icons, and every other row has its icon cleared.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import text.SpanTextBuilder;

public class HeatListRvShopAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public HeatListRvShopAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutRes.rv_item_heatlist_shop, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        ImageView imageView = helper.getView(IdRes.shop_icon_iv);
        // The shop logo is loaded through GlideEngine.loadShopLogoImage using the adapter's
        // context.
        GlideEngine.loadShopLogoImage(getContext(), item.getShop_logo(), imageView);
        helper.setText(IdRes.tv_shop_name, item.getShop_name());
        // The "热力值 " label is grey and the value red, with both colors given as opaque ARGB ints.
        helper.setText(IdRes.tv_heat_value, new SpanTextBuilder().append("热力值 ", 0xff999999).append(item.getHot_value(), 0xfff71111).build());
        // 前三名显示排名图标
        if (getItemPosition(item) == 0) {
            // Values 0, 1 and 2 from getItemPosition(item) select the first, second and third rank icons.
            helper.setImageResource(IdRes.image_sort, DrawableRes2.heat_list_icon_first);
        } else if (getItemPosition(item) == 1) {
            // getItemPosition runs once for each condition that is checked, so the fourth row
            // needs three lookups to reach the else branch.
            helper.setImageResource(IdRes.image_sort, DrawableRes2.heat_list_icon_second);
        } else if (getItemPosition(item) == 2) {
            helper.setImageResource(IdRes.image_sort, DrawableRes2.heat_list_icon_third);
        } else {
            // A null drawable empties the icon so that a reused holder does not keep the rank of
            // an earlier top-three row.
            helper.setImageDrawable(IdRes.image_sort, null);
        }
    }
}

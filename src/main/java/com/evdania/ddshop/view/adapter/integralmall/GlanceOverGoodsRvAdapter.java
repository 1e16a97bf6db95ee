/*
 * Binds one goods item into a grid cell. It loads the thumbnail through GlideEngine, sets the name
 * and a unit suffix, hides or blanks three optional parts of the layout, and lets
 * CommonUtils.formatAmount write the styled price. There is no click handling here, and nothing is
 * kept between binds.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;
import java.util.Objects;

public class GlanceOverGoodsRvAdapter extends BaseQuickAdapter<IntegralMallListBean.ListBean.DataBean, BaseViewHolder> {

    public GlanceOverGoodsRvAdapter(List<IntegralMallListBean.ListBean.DataBean> data) {
        super(LayoutRes.gridview_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallListBean.ListBean.DataBean item) {
        Context context = helper.itemView.getContext();
        String goodsImgUrl = item.getGoods_thumb();
        View goodsIconView = helper.getView(IdRes.goods_icon_iv);
        // Fails fast with a NullPointerException if the layout has no goods_icon_iv, before the
        // cast to ImageView.
        Objects.requireNonNull(goodsIconView);
        GlideEngine.loadGoodsImage(context, goodsImgUrl, (ImageView) goodsIconView);

        helper.setText(IdRes.title_tv, item.getGoods_name());
        // A null or empty unit gives "", so no slash is left on its own. A unit of "kg" becomes
        // "/kg".
        helper.setText(IdRes.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
        helper.setGone(IdRes.is_dd_ziying_tv,true);
        helper.setGone(IdRes.shop_layout,true);
        // INVISIBLE keeps the tag row's space in the cell, unlike the setGone calls above, which
        // remove their views from layout.
        helper.getView(IdRes.ll_tags).setVisibility(View.INVISIBLE);

        CommonUtils.formatAmount((TextView) helper.getView(IdRes.price_tv), item.getShop_price(),
                11, 15, 15, 11);
    }
}

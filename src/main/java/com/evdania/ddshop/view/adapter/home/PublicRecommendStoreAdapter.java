/*
 * Binds a recommended shop card: the cover image, shop logo and name, plus the shop sign shown in
 * exactly one of two text views, chosen by sign_type.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 首页推荐好店适配器
 *
 */
public class PublicRecommendStoreAdapter extends BaseQuickAdapter<PublicCustomDataBean.RecommendShopBean, BaseViewHolder> {

    public PublicRecommendStoreAdapter(List<PublicCustomDataBean.RecommendShopBean> wdDatas) {
        super(LayoutRes.public_rv_recommend_store_layout, wdDatas);
    }

    @Override
    public void convert(BaseViewHolder holder, PublicCustomDataBean.RecommendShopBean wdDatas) {
        ImageView rv_goods_image = holder.getView(IdRes.rv_goods_image);
        GlideEngine.loadGoodsImage(getContext(), wdDatas.getStreet_spjpg(), holder.getView(IdRes.rv_goods_image));
        GlideEngine.loadUrlImage(getContext(), wdDatas.getShop_logo(), holder.getView(IdRes.iv_store_image));
        holder.setText(IdRes.tv_store_name, wdDatas.getShop_name());
        // Only sign_type "0" uses the plain text view; any other value, including null, uses the
        // shaped view. Each branch hides the other view so that a recycled row never shows both.
        if ("0".equals(wdDatas.getSign_type())) {
            holder.setText(IdRes.tv_tip_msg, wdDatas.getSign());
            holder.setVisible(IdRes.tv_tip_msg, true);
            holder.setGone(IdRes.stv_tip_msg, true);
        } else {
            holder.setText(IdRes.stv_tip_msg, wdDatas.getSign());
            holder.setVisible(IdRes.stv_tip_msg, true);
            holder.setGone(IdRes.tv_tip_msg, true);
        }
    }
}

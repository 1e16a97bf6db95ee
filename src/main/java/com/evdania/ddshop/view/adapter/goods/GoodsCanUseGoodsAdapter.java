/*
 * Lists the goods a coupon applies to at checkout, showing each item's thumbnail, name, shop
 * price, optional unit suffix and quantity.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 商品订单可以使用的商品适配器
 */
public class GoodsCanUseGoodsAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean.GoodsBean, BaseViewHolder> {
    public GoodsCanUseGoodsAdapter(List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean.GoodsBean> data) {
        super(LayoutRes.item_can_use_goods_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.CannotUseCouponListBean.GoodsBean item) {
        GlideEngine.loadUrlImage(getContext(),item.getGoods_thumb(),(ImageView) holder.getView(IdRes.iv_goods_thumb));

        // An empty unit shows nothing; otherwise it gets a "/" in front, so "kg" becomes "/kg".
        // The quantity gets an "x" in front, so 2 shows as "x2".
        holder.setText(IdRes.tv_goods_name,item.getGoods_name()).setText(IdRes.tv_shop_price,item.getShop_price())
                .setText(IdRes.tv_unit,TextUtils.isEmpty(item.getUnit())?"":"/"+item.getUnit())
                .setText(IdRes.tv_number,"x"+item.getNumber());

    }
}

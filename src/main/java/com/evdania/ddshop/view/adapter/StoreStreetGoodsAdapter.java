/*
 * Binds one goods cell of the store-street grid: a thumbnail, plus a price-and-unit label when a
 * price exists. Goods with no id show an out-of-stock image and no price.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreStreetGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class StoreStreetGoodsAdapter extends BaseQuickAdapter<StoreStreetGoodsBean, BaseViewHolder> {

    /**
     * Each element is one goods cell, inflated from item_store_street_goods.
     */
    public StoreStreetGoodsAdapter(List<StoreStreetGoodsBean> list) {
        super(LayoutRes.item_store_street_goods, list);
    }

    @Override
    public void convert(BaseViewHolder helper, StoreStreetGoodsBean item) {
        // An empty goods_id marks a placeholder cell that gets the out-of-stock image. tv_price is
        // hidden on this path.
        if (TextUtils.isEmpty(item.getGoods_id())) {
            GlideEngine.loadImage(getContext(), DrawableRes2.iv_out_of_stock, (ImageView) helper.getView(IdRes.iv_goods_pic));
            helper.getView(IdRes.tv_price).setVisibility(View.GONE);
        } else {
            GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) helper.getView(IdRes.iv_goods_pic));
            // With a goods id but an empty shop_price, the thumbnail still loads and only the
            // price label is hidden.
            if (TextUtils.isEmpty(item.getShop_price())) {
                helper.getView(IdRes.tv_price).setVisibility(View.GONE);
            } else {
                helper.getView(IdRes.tv_price).setVisibility(View.VISIBLE);
                // shop_price is never empty here, so the label always has the yuan prefix. For
                // example, price "12.5" with unit "kg" gives "¥12.5/kg", and an empty unit gives
                // "¥12.5".
                String WaterLevel = TextUtils.isEmpty(item.getShop_price()) ? "" : String.format("¥%s", item.getShop_price());
                String WaterUnit = TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit();
                ((TextView) helper.getView(IdRes.tv_price)).setText(WaterLevel + WaterUnit);
            }
        }
    }
}

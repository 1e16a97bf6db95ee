/*
 * Binds shop goods items to a layout with a name, an image and a price. The name is always shown.
 * An item without a goods id shows an out-of-stock placeholder and no price. Otherwise the
 * thumbnail is loaded, and the price is shown prefixed with a yen sign only when it is present.
 */
package com.evdania.ddshop.view.fragment.search;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreStreetGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class SearchStoreGoodsAdapter extends
        BaseQuickAdapter<StoreStreetGoodsBean, BaseViewHolder> {

    public SearchStoreGoodsAdapter(List<StoreStreetGoodsBean> list) {
        super(LayoutRes.item_search_store_street_goods, list);
    }

    @Override
    public void convert(BaseViewHolder helper, StoreStreetGoodsBean item) {
        ((TextView) helper.getView(IdRes.tv_good_name)).setText(item.getGoods_name());
        // An empty goods id marks a placeholder slot rather than a real product.
        if (TextUtils.isEmpty(item.getGoods_id())){
            //空数据
            GlideEngine.loadImage(getContext(),DrawableRes2.iv_out_of_stock,(ImageView) helper.getView(IdRes.iv_goods_pic));
            helper.getView(IdRes.tv_price).setVisibility(View.GONE);
        }else {
            GlideEngine.loadGoodsImage(getContext(),item.getGoods_thumb(),(ImageView) helper.getView(IdRes.iv_goods_pic));
            if (TextUtils.isEmpty(item.getShop_price())){
                helper.getView(IdRes.tv_price).setVisibility(View.GONE);
            }else {
                helper.getView(IdRes.tv_price).setVisibility(View.VISIBLE);
                String price="";
                if (!TextUtils.isEmpty(item.getShop_price())){
                    // Example: a shop_price of 12.50 is shown as ¥12.50.
                    price=String.format("¥%s",item.getShop_price());
                }
                ((TextView)helper.getView(IdRes.tv_price) ).setText(price);
            }
        }
    }
}

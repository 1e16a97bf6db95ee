/*
 * Builds one section per shop, with the shop name and a nested list of that shop's goods from
 * GoodsQuotationGoodsNextAdapter. Tapping the name opens that shop's store page.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.List;

public class QuotationBuyGoodsAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX, BaseViewHolder> {
    /**
     * Passed to each nested goods adapter as its source type; it starts empty, and a new value
     * affects only sections bound after it is set.
     */
    public String sourceTag;
    /**
     * Forwarded unchanged to every nested goods adapter.
     */
    public boolean simpleMode;

    public QuotationBuyGoodsAdapter(List data, boolean simpleMode) {
        super(LayoutRes.item_quotation_goods_layout, data);
        this.simpleMode = simpleMode;
        sourceTag = "";
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.GoodsBeanX goodsBeanX) {
        holder.setText(IdRes.tv_shop_name, goodsBeanX.getShop_name());
        RecyclerView rv = holder.getView(IdRes.recyclerView);
        // A shop with no goods leaves the RecyclerView as it is; no layout manager or adapter is
        // set.
        if (goodsBeanX.getGoods().size() > 0) {
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            GoodsQuotationGoodsNextAdapter goodsOrderGoodsAdapter = new GoodsQuotationGoodsNextAdapter(goodsBeanX.getGoods(), simpleMode);
            // The source type is set before the adapter is attached, so the nested rows bind with
            // it from the start.
            goodsOrderGoodsAdapter.setSourceType(sourceTag);
            rv.setAdapter(goodsOrderGoodsAdapter);
        }
        holder.getView(IdRes.tv_shop_name).setOnClickListener(v -> openStore(goodsBeanX, v));
    }

    /**
     * Starts StoreActivity from the current top activity and passes the seller id under "storeId";
     * the tapped view is not used.
     */
    public static void openStore(GoodsOrderCheckoutDirectBean.GoodsBeanX goodsBeanX, View v) {
        MyApplication.getTopActivity().startActivity(new Intent(MyApplication.getTopActivity(), StoreActivity.class)
                .putExtra("storeId", goodsBeanX.getSeller_id()));
    }
}

/*
 * Binds one store row. The row shows a logo, a name, a follower count, a sign tag, five rank stars
 * and a three-column grid of that store's goods. Each bind builds a new StoreStreetGoodsAdapter
 * for the nested grid and attaches a click listener to it. A goods click clears the optional
 * Handler and then starts GoodDetailsActivity through the ActivityResultLauncher given to the
 * constructor, so the caller receives the result. setHandler is optional; when it is not called,
 * the clear step is skipped.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreStreetBean;
import com.evdania.ddshop.bean.store.StoreStreetGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.StoreStreetGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

public class GlanceOverStoreAdapter extends BaseQuickAdapter<StoreStreetBean, BaseViewHolder> {
    /**
     * Set only by the constructor and used on every goods click, so it must not be null.
     */
    public ActivityResultLauncher launcher;
    /**
     * Optional. When set, all its pending callbacks and messages are cleared before the detail
     * screen opens.
     */
    public Handler handler;
    public GlanceOverStoreAdapter(List<StoreStreetBean> list, ActivityResultLauncher launcher) {
        super(LayoutRes.item_store_street, list);
        this.launcher = launcher;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void convert(BaseViewHolder holder, StoreStreetBean itemBean) {
        ImageView storeLogoIv = holder.getView(IdRes.iv_logo);
        GlideEngine.loadShopLogoImage(getContext(), itemBean.getStreet_logo(), storeLogoIv);

        TextView storeNameTv = holder.getView(IdRes.tv_store_name);
        // A null or empty shop name shows as "" rather than the text "null".
        String shopName = TextUtils.isEmpty(itemBean.getShop_name()) ? "" : itemBean.getShop_name();
        storeNameTv.setText(shopName);

        TextView attentionCountTv = holder.getView(IdRes.tv_attention_count);
        attentionCountTv.setText(itemBean.getFocus_counts() + "人关注");

        TextView typeTv = holder.getView(IdRes.tv_type1);
        TextView typeTv2 = holder.getView(IdRes.tv_type2);

        // Only one of the two sign views is ever visible. Which one depends on is_ziying, and an
        // empty sign hides both.
        if (!TextUtils.isEmpty(itemBean.getSign())) {
            // The comparison is written as "1".equals(...), so a null is_ziying takes the else
            // branch and uses tv_type2.
            if ("1".equals(itemBean.getIs_ziying())) {
                typeTv2.setVisibility(View.GONE);
                typeTv.setVisibility(View.VISIBLE);
                typeTv.setText(itemBean.getSign());
            } else {
                typeTv2.setVisibility(View.VISIBLE);
                typeTv.setVisibility(View.GONE);
                typeTv2.setText(itemBean.getSign());
            }
        } else {
            typeTv2.setVisibility(View.GONE);
            typeTv.setVisibility(View.GONE);
        }

        ImageView iv_star1 = holder.getView(IdRes.iv_star1);
        ImageView iv_star2 = holder.getView(IdRes.iv_star2);
        ImageView iv_star3 = holder.getView(IdRes.iv_star3);
        ImageView iv_star4 = holder.getView(IdRes.iv_star4);
        ImageView iv_star5 = holder.getView(IdRes.iv_star5);
        try {
            // A null or empty rank counts as 0. A rank that is not numeric throws
            // NumberFormatException, which is caught below, and the five star views then keep
            // whatever images they already had.
            int ranknum = Integer.parseInt(TextUtils.isEmpty(itemBean.getRank()) ? "0" : itemBean.getRank());
            if (ranknum == 0) {
                iv_star1.setImageResource(DrawableRes2.ic_star_empty);
                iv_star2.setImageResource(DrawableRes2.ic_star_empty);
                iv_star3.setImageResource(DrawableRes2.ic_star_empty);
                iv_star4.setImageResource(DrawableRes2.ic_star_empty);
                iv_star5.setImageResource(DrawableRes2.ic_star_empty);
            } else if (ranknum == 1) {
                iv_star1.setImageResource(DrawableRes2.ic_star_fill);
                iv_star2.setImageResource(DrawableRes2.ic_star_empty);
                iv_star3.setImageResource(DrawableRes2.ic_star_empty);
                iv_star4.setImageResource(DrawableRes2.ic_star_empty);
                iv_star5.setImageResource(DrawableRes2.ic_star_empty);
            } else if (ranknum == 2) {
                iv_star1.setImageResource(DrawableRes2.ic_star_fill);
                iv_star2.setImageResource(DrawableRes2.ic_star_fill);
                iv_star3.setImageResource(DrawableRes2.ic_star_empty);
                iv_star4.setImageResource(DrawableRes2.ic_star_empty);
                iv_star5.setImageResource(DrawableRes2.ic_star_empty);
            } else if (ranknum == 3) {
                iv_star1.setImageResource(DrawableRes2.ic_star_fill);
                iv_star2.setImageResource(DrawableRes2.ic_star_fill);
                iv_star3.setImageResource(DrawableRes2.ic_star_fill);
                iv_star4.setImageResource(DrawableRes2.ic_star_empty);
                iv_star5.setImageResource(DrawableRes2.ic_star_empty);
            } else if (ranknum == 4) {
                iv_star1.setImageResource(DrawableRes2.ic_star_fill);
                iv_star2.setImageResource(DrawableRes2.ic_star_fill);
                iv_star3.setImageResource(DrawableRes2.ic_star_fill);
                iv_star4.setImageResource(DrawableRes2.ic_star_fill);
                iv_star5.setImageResource(DrawableRes2.ic_star_empty);
            } else {
                iv_star1.setImageResource(DrawableRes2.ic_star_fill);
                iv_star2.setImageResource(DrawableRes2.ic_star_fill);
                iv_star3.setImageResource(DrawableRes2.ic_star_fill);
                iv_star4.setImageResource(DrawableRes2.ic_star_fill);
                iv_star5.setImageResource(DrawableRes2.ic_star_fill);
            }
        } catch (Exception ignored) {
        }
        RecyclerView recyclerView = holder.getView(IdRes.rv_goods);
        // A fixed three columns. The layout manager is replaced on every bind, together with the
        // adapter below.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        ArrayList<StoreStreetGoodsBean> clist = new ArrayList<>();
        // The adapter starts with an empty list and is filled below. Because of this, a store with
        // no goods leaves the grid empty instead of showing the previous row's items.
        StoreStreetGoodsAdapter goodsAdapter = new StoreStreetGoodsAdapter(clist);
        recyclerView.setAdapter(goodsAdapter);
        // A null or empty goods list skips the fill.
        if (itemBean.getGoods() != null && itemBean.getGoods().size() > 0) {
            goodsAdapter.getData().clear();
            goodsAdapter.getData().addAll(itemBean.getGoods());
            goodsAdapter.notifyDataSetChanged();
        }


        // The lambda captures this bind's goodsAdapter, so the position is looked up in the same
        // list that was shown.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(goodsAdapter, adapter, view, position));

    }


    /**
     * Clearing with a null token removes every callback and message on the handler. The goods id
     * is then read from the nested adapter at the clicked position.
     */
    private void onGoodsItemClick(StoreStreetGoodsAdapter goodsAdapter, BaseQuickAdapter adapter, View view, int position) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", goodsAdapter.getData().get(position).getGoods_id());
        launcher.launch(intent);
    }
}

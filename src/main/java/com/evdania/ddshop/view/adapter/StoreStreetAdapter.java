/*
 * Binds each store-street entry to a card showing logo, name, follower count, a self-run or
 * merchant label, a five-star rank and a three-column grid of the store's goods. The grid uses a
 * fresh StoreStreetGoodsAdapter on every bind, and tapping a goods cell opens GoodDetailsActivity
 * with that goods' id.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreStreetBean;
import com.evdania.ddshop.bean.store.StoreStreetGoodsBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺街适配器
 */
public class StoreStreetAdapter extends BaseQuickAdapter<StoreStreetBean, BaseViewHolder> {


    /**
     * Each element of the list is one store card, inflated from item_store_street.
     */
    public StoreStreetAdapter(List<StoreStreetBean> list) {
        super(LayoutRes.item_store_street, list);
    }

    /**
     * Runs on every bind of a card; recycled views have all of their fields set again here.
     */
    @Override
    public void convert(BaseViewHolder helper, StoreStreetBean item) {
        // GlideEngine loads the logo asynchronously into iv_logo.
        GlideEngine.loadShopLogoImage(getContext(), item.getStreet_logo(), helper.getView(IdRes.iv_logo));
        ((TextView) helper.getView(IdRes.tv_store_name)).setText(TextUtils.isEmpty(item.getShop_name()) ? "" : item.getShop_name());
        //关注数
        ((TextView) helper.getView(IdRes.tv_attention_count)).setText(item.getFocus_counts() + "人关注");

        //自营或者商家类型
        TextView myShop = (TextView) helper.getView(IdRes.tv_type1);
        // tv_type1 holds the self-run label and tv_type2 the merchant label; at most one of them
        // is visible.
        TextView shop = (TextView) helper.getView(IdRes.tv_type2);
        if (!TextUtils.isEmpty(item.getSign())) {
            // The literal goes first so that a null is_ziying does not throw and simply selects
            // the merchant label.
            if ("1".equals(item.getIs_ziying())) {
                shop.setVisibility(View.GONE);
                myShop.setVisibility(View.VISIBLE);
                myShop.setText(item.getSign());
            } else {
                shop.setVisibility(View.VISIBLE);
                myShop.setVisibility(View.GONE);
                shop.setText(item.getSign());
            }
        } else {
            shop.setVisibility(View.GONE);
            myShop.setVisibility(View.GONE);
        }

        ImageView star1 = (ImageView) helper.getView(IdRes.iv_star1);
        ImageView star2 = (ImageView) helper.getView(IdRes.iv_star2);
        ImageView star3 = (ImageView) helper.getView(IdRes.iv_star3);
        ImageView star4 = (ImageView) helper.getView(IdRes.iv_star4);
        ImageView star5 = (ImageView) helper.getView(IdRes.iv_star5);
        // An empty or null rank is read as "0". A non-numeric rank throws NumberFormatException,
        // which is caught with no action, so the stars keep whatever images they had.
        try {
            int rank = Integer.parseInt(TextUtils.isEmpty(item.getRank()) ? "0" : item.getRank());
            // rank N fills the first N stars, so 3 gives fill, fill, fill, empty, empty. Any value
            // above 4, and any negative value, falls to the last branch and fills all five.
            if (rank == 0) {
                star1.setImageResource(DrawableRes2.ic_star_empty);
                star2.setImageResource(DrawableRes2.ic_star_empty);
                star3.setImageResource(DrawableRes2.ic_star_empty);
                star4.setImageResource(DrawableRes2.ic_star_empty);
                star5.setImageResource(DrawableRes2.ic_star_empty);
            } else if (rank == 1) {
                star1.setImageResource(DrawableRes2.ic_star_fill);
                star2.setImageResource(DrawableRes2.ic_star_empty);
                star3.setImageResource(DrawableRes2.ic_star_empty);
                star4.setImageResource(DrawableRes2.ic_star_empty);
                star5.setImageResource(DrawableRes2.ic_star_empty);
            } else if (rank == 2) {
                star1.setImageResource(DrawableRes2.ic_star_fill);
                star2.setImageResource(DrawableRes2.ic_star_fill);
                star3.setImageResource(DrawableRes2.ic_star_empty);
                star4.setImageResource(DrawableRes2.ic_star_empty);
                star5.setImageResource(DrawableRes2.ic_star_empty);
            } else if (rank == 3) {
                star1.setImageResource(DrawableRes2.ic_star_fill);
                star2.setImageResource(DrawableRes2.ic_star_fill);
                star3.setImageResource(DrawableRes2.ic_star_fill);
                star4.setImageResource(DrawableRes2.ic_star_empty);
                star5.setImageResource(DrawableRes2.ic_star_empty);
            } else if (rank == 4) {
                star1.setImageResource(DrawableRes2.ic_star_fill);
                star2.setImageResource(DrawableRes2.ic_star_fill);
                star3.setImageResource(DrawableRes2.ic_star_fill);
                star4.setImageResource(DrawableRes2.ic_star_fill);
                star5.setImageResource(DrawableRes2.ic_star_empty);
            } else {
                star1.setImageResource(DrawableRes2.ic_star_fill);
                star2.setImageResource(DrawableRes2.ic_star_fill);
                star3.setImageResource(DrawableRes2.ic_star_fill);
                star4.setImageResource(DrawableRes2.ic_star_fill);
                star5.setImageResource(DrawableRes2.ic_star_fill);
            }
        } catch (Exception e) {

        }

        RecyclerView rv_goods = (RecyclerView) helper.getView(IdRes.rv_goods);
        // Goods cells are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rv_goods.setLayoutManager(gridLayoutManager);
        // A new adapter and list are made on every bind, so goods from a recycled card never carry
        // over.
        List<StoreStreetGoodsBean> listGoods = new ArrayList<>();
        StoreStreetGoodsAdapter goodsAdapter = new StoreStreetGoodsAdapter(listGoods);
        rv_goods.setAdapter(goodsAdapter);
        // When goods is null or empty the grid stays empty, but the click listener is still
        // attached.
        if (item.getGoods() != null && item.getGoods().size() > 0) {
            // getData() is the listOfGoods passed to the constructor, so the goods are copied into
            // it before the grid is told to redraw.
            goodsAdapter.getData().clear();
            goodsAdapter.getData().addAll(item.getGoods());
            goodsAdapter.notifyDataSetChanged();
        }

        //商品点击事件
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 跳转到商品详情
            ActivityUtil.create(getContext()).go(GoodDetailsActivity.class)
                    .put("goods_id", goodsAdapter.getData().get(position).getGoods_id())
                    .start();
        });
    }


}

/*
 * Binds each store search result to a card: logo, name, follower count, a sign tag, a five-star
 * rating, a horizontal row of labels and a three-column grid of the store's goods. convert builds
 * new label and goods adapters on every bind from that item's own data. It also sets each optional
 * view to shown or hidden, so a recycled holder keeps nothing from an earlier store. Label taps go
 * to the label's URL through NavigateUtils, goods taps open the goods detail screen, and the store
 * button, the store info area and the category line each open the store screen.
 */
package com.evdania.ddshop.view.adapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.evdania.ddshop.R;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.search.LabelMultiAdapter;
import com.evdania.ddshop.bean.SearchShopBean;
import com.evdania.ddshop.bean.search.LabelItem;
import com.evdania.ddshop.bean.store.StoreStreetGoodsBean;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.fragment.search.SearchStoreGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchShopRvAdapter extends BaseQuickAdapter<SearchShopBean.ListBeanX, BaseViewHolder> {

    public SearchShopRvAdapter(List<SearchShopBean.ListBeanX> data) {
        super(R.layout.item_new_store_street, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final SearchShopBean.ListBeanX item) {
        // Category starts hidden on every bind and is shown only when main_cate is non-empty, so a
        // recycled row never keeps an earlier store's category.
        helper.setGone(R.id.tv_category, true);
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        GlideEngine.loadImage(getContext(), item.getShop_logo(),ivLogo, 10.0F, R.drawable.icon_store_placeholder);
        TextView tvStoreName = helper.getView(R.id.tv_store_name);
        // A null or empty shop name becomes an empty string, so the recycled view's old text is
        // always replaced.
        tvStoreName.setText(TextUtils.isEmpty(item.getShop_name()) ? "" : item.getShop_name());
        TextView tvAttentionCount = helper.getView(R.id.tv_attention_count);
        tvAttentionCount.setText("关注数" + item.getFocus_counts());
        TextView tvType1 = helper.getView(R.id.tv_type1);
        TextView tvType2 = helper.getView(R.id.tv_type2);
        // The sign goes into exactly one of two tag views: tvType1 when getIs_ziying is 1, tvType2
        // for any other value. With no sign, both are hidden.
        if (!TextUtils.isEmpty(item.getShop_sign())) {
            String shopSign = item.getShop_sign();
            if (item.getIs_ziying() == 1) {
                tvType2.setVisibility(View.GONE);
                tvType1.setVisibility(View.VISIBLE);
                tvType1.setText(shopSign);
            } else {
                tvType2.setVisibility(View.VISIBLE);
                tvType1.setVisibility(View.GONE);
                tvType2.setText(shopSign);
            }
        } else {
            tvType1.setVisibility(View.GONE);
            tvType2.setVisibility(View.GONE);
        }
        ImageView ivStar1 = helper.getView(R.id.iv_star1);
        ImageView ivStar2 = helper.getView(R.id.iv_star2);
        ImageView ivStar3 = helper.getView(R.id.iv_star3);
        ImageView ivStar4 = helper.getView(R.id.iv_star4);
        ImageView ivStar5 = helper.getView(R.id.iv_star5);
        // rank 0 fills no stars, ranks 1 to 4 fill that many stars from the left, and any other
        // value falls to the last branch and fills all five. For example, rank 3 fills stars 1 to
        // 3 and leaves 4 and 5 empty, while rank 7 or -1 fills all five. Every branch sets all
        // five images, so no star keeps an older state.
        try {
            int rank = item.getRank();
            if (rank == 0) {
                ivStar1.setImageResource(R.drawable.ic_yellow_star_empty);
                ivStar2.setImageResource(R.drawable.ic_yellow_star_empty);
                ivStar3.setImageResource(R.drawable.ic_yellow_star_empty);
                ivStar4.setImageResource(R.drawable.ic_yellow_star_empty);
                ivStar5.setImageResource(R.drawable.ic_yellow_star_empty);
            } else if (rank == 1) {
                ivStar1.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar2.setImageResource(R.drawable.ic_yellow_star_empty);
                ivStar3.setImageResource(R.drawable.ic_yellow_star_empty);
                ivStar4.setImageResource(R.drawable.ic_yellow_star_empty);
                ivStar5.setImageResource(R.drawable.ic_yellow_star_empty);
            } else if (rank == 2) {
                ivStar1.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar2.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar3.setImageResource(R.drawable.ic_yellow_star_empty);
                ivStar4.setImageResource(R.drawable.ic_yellow_star_empty);
                ivStar5.setImageResource(R.drawable.ic_yellow_star_empty);
            } else if (rank == 3) {
                ivStar1.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar2.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar3.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar4.setImageResource(R.drawable.ic_yellow_star_empty);
                ivStar5.setImageResource(R.drawable.ic_yellow_star_empty);
            } else if (rank == 4) {
                ivStar1.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar2.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar3.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar4.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar5.setImageResource(R.drawable.ic_yellow_star_empty);
            } else {
                ivStar1.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar2.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar3.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar4.setImageResource(R.drawable.ic_yellow_star_fill);
                ivStar5.setImageResource(R.drawable.ic_yellow_star_fill);
            }
        } catch (Exception e) {
            // ignored
        }
        RecyclerView rvTags = helper.getView(R.id.recycler_tags);
        // Labels keep this order: the heat-rank label first, then the gray label, then one red
        // label per coupon, in coupon order.
        List<LabelItem> labelItemList = new ArrayList<>();
        if (item.getShop_rank() != null) {
            LabelItem labelItem = new LabelItem();
            labelItem.setText(item.getShop_rank().getHeat_name());
            // The hot rank is appended to a fixed prefix, so a hot rank of 3 gives the description
            // "TOP3".
            labelItem.setDesc(String.format("TOP%s", item.getShop_rank().getHot_rank()));
            labelItem.setUrl(item.getShop_rank().getTarget_url());
            labelItem.setItemType(LabelItem.TYPE_DEFAULT);
            labelItemList.add(labelItem);
        }
        // The gray label is added only when the object exists, is flagged to show and has a
        // non-empty label text.
        if (item.getVr_factory() != null && item.getVr_factory().isIs_show() && !TextUtils.isEmpty(item.getVr_factory().getLabel())) {
            labelItemList.add(new LabelItem(item.getVr_factory().getLabel(), "", LabelItem.TYPE_GRAY));
        }
        if (item.getCoupons() != null && item.getCoupons().size() > 0) {
            for (SearchShopBean.SearchStoreCouponBean couponBean : item.getCoupons()) {
                labelItemList.add(new LabelItem(couponBean.getDesc(), "", LabelItem.TYPE_RED));
            }
        }
        // The tag list gets a new adapter and a new horizontal layout manager on each bind. With
        // no labels the row is hidden rather than left showing the last store's tags.
        if (!labelItemList.isEmpty()) {
            rvTags.setVisibility(View.VISIBLE);
            LabelMultiAdapter labelMultiAdapter = new LabelMultiAdapter(labelItemList);
            rvTags.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rvTags.setAdapter(labelMultiAdapter);
            labelMultiAdapter.setOnItemClickListener((adapter, view, position) -> navigateLabelItem(labelMultiAdapter, adapter, view, position));
        } else {
            rvTags.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getMain_cate())) {
            helper.setText(R.id.tv_category, "主营类目：" + item.getMain_cate());
            helper.setVisible(R.id.tv_category,true);
        }
        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        // Each bind creates a three-column grid and a new goods adapter backed by its own empty
        // list, which is filled only from this item.
        rvGoods.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<StoreStreetGoodsBean> listGoodBean = new ArrayList<>();
        SearchStoreGoodsAdapter goodsAdapter = new SearchStoreGoodsAdapter(listGoodBean);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped goods item is read from this bind's adapter, and its goods_id is
                // passed to the detail screen under the key "goods_id".
                StoreStreetGoodsBean itemData = goodsAdapter.getItem(position);
                getContext().startActivity(new Intent(getContext(), GoodDetailsActivity.class)
                        .putExtra("goods_id", itemData.getGoods_id()));
            }
        });
        rvGoods.setAdapter(goodsAdapter);
        // A null goods list leaves the adapter empty, and the visibility check below then hides
        // the grid.
        if (item.getList() != null) {
            goodsAdapter.getData().clear();
            goodsAdapter.getData().addAll(item.getList());
            goodsAdapter.notifyDataSetChanged();
        }
        if (goodsAdapter.getData().size() > 0) {
            rvGoods.setVisibility(View.VISIBLE);
        } else {
            rvGoods.setVisibility(View.GONE);
        }
        // Only tv_store opens the store directly. The store info area and the category line
        // forward to it through callOnClick, so all three open the same store.
        helper.getView(R.id.tv_store).setOnClickListener(view1 -> openStoreActivity(item, view1));
        helper.getView(R.id.ll_store_msg).setOnClickListener(v -> clickStoreMsgView(helper,v));
        helper.getView(R.id.tv_category).setOnClickListener(v -> clickStoreTitleView(helper,v));
    }

    /**
     * The item is read from the LabelMultiAdapter passed in, not from adapter1. A null item or an
     * empty URL makes the tap do nothing.
     */
    private void navigateLabelItem(LabelMultiAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        LabelItem labelItem = adapter.getItem(position);
        if (labelItem == null || TextUtils.isEmpty(labelItem.getUrl())) {
            return;
        }
        NavigateUtils.navigate(getContext(), labelItem.getUrl());
    }



    /**
     * callOnClick runs the listener most recently set on this holder's tv_store, which opens the
     * store of the item last bound to the holder.
     */
    private static void clickStoreMsgView(BaseViewHolder helper, View v) {
        helper.getView(R.id.tv_store).callOnClick();
    }

    private static void clickStoreTitleView(BaseViewHolder helper, View v) {
        helper.getView(R.id.tv_store).callOnClick();
    }

    /**
     * The store screen receives the item's seller id under the key "storeId".
     */
    private void openStoreActivity(SearchShopBean.ListBeanX item, View view1) {
        Intent intent = new Intent(getContext(), StoreActivity.class);
        intent.putExtra("storeId", item.getSeller_id());
        getContext().startActivity(intent);
    }
}

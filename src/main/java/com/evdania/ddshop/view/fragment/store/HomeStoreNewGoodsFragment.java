/*
 * Shows a store's new goods as a two-column grouped grid, where each group from the server holds a
 * list of goods, and loads it one page at a time. initView reads storeId and storeName from the
 * arguments that newInstance stores, starts the first load, and connects the footer load-more
 * gesture back to loadData. loadData uses the shared page counter and appends each page's groups
 * to the list handed to the adapter, then notifies the adapter. Tapping a child item opens the
 * goods detail screen for that item's goods_id.
 */
package com.evdania.ddshop.view.fragment.store;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;


import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.store.StoreNewDateBean;
import com.evdania.ddshop.bean.store.StoreNewGoodsBean;
import com.evdania.ddshop.databinding.FragmentHomeStoreNewGoodsBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.group.BaseGroupViewHolder;
import com.evdania.ddshop.view.adapter.group.GroupedGridLayoutManager;
import com.evdania.ddshop.view.adapter.group.GroupedRecyclerViewAdapter;
import com.evdania.ddshop.view.adapter.store.StoreNewGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeStoreNewGoodsFragment extends BaseBindingFragment {


    public FragmentHomeStoreNewGoodsBinding binding;
    public String storeId, storeName;
    public StoreNewGoodsAdapter adapter;
    /**
     * Starts at 1 and only advances after a loaded page returns at least 9 groups.
     */
    public int page = 1;
    public List<StoreNewDateBean> list = new ArrayList<>();

    /**
     * Stores both values under "storeId" and "storeName", the same keys initView reads back, so
     * the two must stay in step.
     */
    public static HomeStoreNewGoodsFragment newInstance(String storeId, String storeName) {
        HomeStoreNewGoodsFragment fragment = new HomeStoreNewGoodsFragment();
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        args.putString("storeName", storeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_home_store_new_goods;
    }

    @Override
    public void initView() {
        binding = (FragmentHomeStoreNewGoodsBinding) viewBinding;
        // getArguments() returns null when no arguments were set, so creating the fragment other
        // than through newInstance fails here.
        storeId = getArguments().getString("storeId");
        storeName = getArguments().getString("storeName");

        loadData();

        // Each load-more gesture requests the current value of page, which onSuccess has already
        // moved past the last full page.
        binding.contentView.setOnLoadMoreListener(refreshLayout -> onRefresh(refreshLayout));

        adapter = new StoreNewGoodsAdapter(getActivity(), storeId, storeName, list, LayoutRes.rv_item_store_new_goods_header, 0, LayoutRes.item_store_all_goods);
        // The layout manager also receives the adapter, along with the column count of 2.
        GroupedGridLayoutManager manager = new GroupedGridLayoutManager(getActivity(), 2, adapter);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> onItemClick(adapter, holder, groupPosition, childPosition));

        // Pull-down refresh is off, so only load-more starts further requests, and page never goes
        // back to 1 after the first load.
        binding.contentView.setEnableRefresh(false);
    }

    public final void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", storeId);
        params.put("page", String.valueOf(page));
        // Sends the store id and page number as form params; onFinish runs after success or
        // failure, so its empty-view check also covers a failed first load.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/newGoods", this, params, new JsonCallback<ResponseListBean<StoreNewDateBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the footer's loading indicator before the view visibility is decided.
                binding.contentView.closeHeaderOrFooter();
                // Decided by everything loaded so far, not just this response, so an empty later
                // page keeps the grid visible.
                if (list.size() == 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    binding.contentView.setVisibility(View.GONE);
                } else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                    binding.contentView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseListBean<StoreNewDateBean>> response) {
                if (!response.body().getData().isEmpty()) {
                    // The first page replaces any groups already held, and later pages are
                    // appended after them.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(response.body().getData());
                    // Counts this page's groups only. A page of 5 groups takes the no-more-data
                    // branch and page stays; a page of 9 moves page on.
                    if (response.body().getData().size() < 9) {
                        binding.contentView.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                    }
                    adapter.notifyDataChanged();
                } else {
                    // An empty page ends load-more without touching page or list, so the groups
                    // already shown stay in place.
                    binding.contentView.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    public final void onItemClick(GroupedRecyclerViewAdapter adapter, BaseGroupViewHolder holder, int groupPosition, int childPosition) {
        // groupPosition indexes the outer list of groups and childPosition indexes that group's
        // own goods list, as reported by the adapter.
        String goodsId = list.get(groupPosition).getList().get(childPosition).getGoods_id();
        Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
        // The detail screen receives "type" set to "store" together with the tapped goods_id.
        intent.putExtra("type", "store");
        intent.putExtra("goods_id", goodsId);
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }
}

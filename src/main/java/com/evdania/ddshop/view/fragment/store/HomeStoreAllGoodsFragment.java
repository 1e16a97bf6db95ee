/*
 * Shows a store's goods in a two-column grid, posting the store id and page number and growing the
 * list one page at a time. onSuccess edits list, the list the adapter was built on, and then
 * notifies the adapter. onFinish switches between the empty layout and the refresh layout. page
 * advances only after a full page. A refresh resets page to 1 and clears the no-more-data flag.
 */
package com.evdania.ddshop.view.fragment.store;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.resources.LayoutRes;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.store.AllGoodsBean;
import com.evdania.ddshop.databinding.FragmentHomeStoreAllGoodsBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.store.StoreAllGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists all goods of a store in a two-column grid, one page per request; a tap opens the goods.
 */
public class HomeStoreAllGoodsFragment extends BaseBindingFragment {

    public FragmentHomeStoreAllGoodsBinding binding;
    public String storeId, storeName;
    public StoreAllGoodsAdapter adapter;
    public int page = 1;
    /**
     * Data the adapter was built on, also read by onItemClick; this class only changes it in
     * place.
     */
    public List<AllGoodsBean> list = new ArrayList<>();

    public static HomeStoreAllGoodsFragment newInstance(String storeId, String storeName) {
        HomeStoreAllGoodsFragment fragment = new HomeStoreAllGoodsFragment();
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        args.putString("storeName", storeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_home_store_all_goods;
    }

    @Override
    public void initView() {
        binding = (FragmentHomeStoreAllGoodsBinding) viewBinding;
        storeId = getArguments().getString("storeId");
        storeName = getArguments().getString("storeName");

        adapter = new StoreAllGoodsAdapter(list, storeId, storeName);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> onItemClick(position));

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Load-more requests the current page, which the last full page already advanced.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadGoods());
        loadGoods();
    }

    public final void loadGoods() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", storeId);
        params.put("page", String.valueOf(page));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/goods", this, params, new JsonCallback<ResponseListBean<AllGoodsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<AllGoodsBean>> response) {
                List<AllGoodsBean> data = response.body().getData();
                // Page 1 clears the old rows first, so a refresh does not duplicate goods.
                if (page == 1) {
                    list.clear();
                }
                // A null data adds nothing, and the check below then ends paging.
                if (data != null) {
                    list.addAll(data);
                }
                // A page shorter than 10 is the last one.
                if (data == null || data.size() < 10) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Page 1 returning 10 items moves page to 2. Page 2 returning 7 stops
                    // load-more and leaves page at 2.
                    page++;
                }
                // The whole grid is rebound, because both replacing and appending go through list.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Runs after success or failure. An empty list shows layoutEmpty and hides the
                // refresh layout; otherwise the reverse.
                binding.layoutEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                binding.refreshLayout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Re-enables load-more after an earlier short page.
        binding.refreshLayout.setNoMoreData(false);
        loadGoods();
    }

    private void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
        intent.putExtra("type", "store");
        // position indexes list directly, the same list the adapter was built on.
        intent.putExtra("goods_id", list.get(position).getGoods_id());
        startActivity(intent);
    }
}

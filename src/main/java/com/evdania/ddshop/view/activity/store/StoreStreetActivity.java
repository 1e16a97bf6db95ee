/*
 * Shows a paged list of stores with pull-to-refresh, load-more and a back-to-top button. The page
 * field drives every request: refresh resets it to 1, load-more increments it, and a failed
 * request rolls it back. A page-1 response replaces the list and hides the skeleton placeholder,
 * while later pages append. A scroll listener keeps a running offset to toggle the back-to-top
 * button. Tapping a row's tv_store view opens the store activity with that row's seller id.
 */
package com.evdania.ddshop.view.activity.store;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.PageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreStreetBean;
import com.evdania.ddshop.databinding.ActivityStoreStreetBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.StoreStreetAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreStreetActivity extends BaseBindingActivity {

    public ActivityStoreStreetBinding streetBinding;
    public StoreStreetAdapter adapter;
    /**
     * One-based page index. Load-more increments it before sending, so during a request it already
     * names the page being fetched.
     */
    public int page = 1;
    /**
     * The adapter is built on this list, and onSuccess edits it through adapter.getData().
     */
    public List<StoreStreetBean> dataList = new ArrayList<>();
    public SkeletonScreen skeletonScreen;
    /**
     * Running sum of vertical scroll deltas in pixels, not a position read from the layout
     * manager. Scrolling up subtracts, so 2000 down then 600 up gives 1400 and hides the button.
     */
    public int scrollY = 0;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_store_street;
    }

    public String getTitleText() {
        return "店铺街";
    }

    @Override
    public void initView() {
        streetBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        streetBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.addChildClickViewIds(IdRes.tv_store);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void initData() {
        streetBinding = (ActivityStoreStreetBinding) binding;
        setupHeaderWithTitle(streetBinding.headerLayout, getTitleText());
        streetBinding.headerLayout.viewGuide.setVisibility(View.GONE);
        streetBinding.rvStoreStreet.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreStreetAdapter(dataList);
        streetBinding.rvStoreStreet.setAdapter(adapter);
        // The skeleton is bound right after the first request is sent; it stays until a page-1
        // response with data hides it.
        loadStreetList();
        skeletonScreen = Skeleton.bind(streetBinding.rvStoreStreet)
                .load(LayoutRes.skeleton_item_store_street)
                .adapter(adapter)
                .shimmer(false)
                .show();
        streetBinding.imageBackTop.setOnClickListener(this::onBackTopClick);
        streetBinding.rvStoreStreet.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                Log.d("TAG", "onScrolled: " + scrollY);
                // The back-to-top button only shows after scrolling past 1500 px
                if (scrollY <= 1500) {
                    streetBinding.imageBackTop.setVisibility(View.GONE);
                } else {
                    streetBinding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onBackTopClick(View v) {
        streetBinding.rvStoreStreet.smoothScrollToPosition(0);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id1 = view.getId();
        if (id1 == IdRes.tv_store) {
            Intent intent = new Intent(this, StoreActivity.class);
            // Reads the row from the adapter's current data, so the position must match the list
            // as displayed.
            intent.putExtra("storeId", this.adapter.getData().get(position).getSeller_id());
            startActivity(intent);
        }
    }

    private void onLoadMore(RefreshLayout layout) {
        page++;
        loadStreetList();
    }

    private void onRefresh(RefreshLayout layout) {
        page = 1;
        loadStreetList();
    }

    private void loadStreetList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/streetlist", this, map, new DialogCallback<ResponseBean<PageBean<StoreStreetBean>>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Closing the header or footer in onFinish stops the refresh or load-more
                // indicator after both success and error.
                streetBinding.refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onError(Response<ResponseBean<PageBean<StoreStreetBean>>> response) {
                super.onError(response);
                // Undoing the increment means the next load-more retries the same page; page 1 is
                // never decremented.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<PageBean<StoreStreetBean>>> response) {
                if (response.body().getData() != null) {
                    PageBean<StoreStreetBean> body = response.body().getData();
                    if (body.getData() != null) {
                        // After a refresh the old rows are cleared before the new ones are added;
                        // other pages only append.
                        if (page == 1) {
                            skeletonScreen.hide();
                            adapter.getData().clear();
                        }
                        if (body.getData() != null) {
                            adapter.getData().addAll(body.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // This check runs even when the page's data list is null. With total_pages 3,
                    // pages 1 and 2 keep load-more on, and page 3 marks no more data. If the outer
                    // data is null, the footer state is left untouched.
                    if (page >= body.getTotal_pages()) {
                        streetBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        streetBinding.refreshLayout.setNoMoreData(false);
                    }
                }
            }
        });
    }
}

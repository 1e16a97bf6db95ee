/*
 * Loads and pages the user's buy requests for the status given to newInstance, and opens edit or
 * detail screens from row taps. initView binds the layout and builds the adapter; initData then
 * attaches the refresh and load-more handlers, asks for page 1 and subscribes to a reload event.
 * Refresh, both bus events and reload() reset page to 1 before calling requestList, while
 * load-more raises it first. requestList's callbacks clear or extend dataList and decide which
 * gestures stay enabled.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.MyBuyListBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.FragmentMyBuyLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.inquirySystem.PublishBuyActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MyBuyDetailsActivity;
import com.evdania.ddshop.view.adapter.inquirySystem.MyBuyListAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBuyFragment extends BaseRxFragment {

    /**
     * Assigned from viewBinding in initView; initData reads refreshLayout through it, so initView
     * must run first.
     */
    public FragmentMyBuyLayoutBinding binding;
    /**
     * Last page asked for, counting from 1; onError lowers it again when a later page fails.
     */
    public int page = 1;
    public MyBuyListAdapter adapter;
    /**
     * Handed to the adapter; a page-1 success replaces its contents, later pages append.
     */
    public List<MyBuyListBean> dataList = new ArrayList<>();

    /**
     * requestList reads the status back from the arguments on every request, so an instance not
     * built here has no arguments to read.
     */
    public static MyBuyFragment newInstance(String status) {
        MyBuyFragment fragment = new MyBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_my_buy_layout;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        page = 1;
        requestList(page);

        // Tied to this fragment's lifecycle; the payload is ignored and the list reloads from page
        // 1.
        LiveEventBus.get("refresh_inquiry_buy_order", String.class).observe(this, this::onBuyOrderRefresh);
    }

    private void onBuyOrderRefresh(String s) {
        page = 1;
        requestList(page);
    }

    @Override
    public void initView() {
        binding = (FragmentMyBuyLayoutBinding) viewBinding;

        initRecyclerView();

        //收到事件后刷新列表
        LiveEventBus.get("705", String.class).observe(this, this::onStatusEventRefresh);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyBuyListAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        // Only taps on these two child views reach onItemChildClick.
        adapter.addChildClickViewIds(IdRes.ll_delete_item, IdRes.cl_view);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }


    @Override
    public void onVisible() {
        initStatusBar();
    }

    @Override
    public Boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Reads the row from the fragment's adapter by position and passes its id under a different
     * extra key for each target screen.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyBuyListBean bean = this.adapter.getData().get(position);

        if (IdRes.ll_delete_item == view.getId()) {//重新编辑
            startActivity(new Intent(getActivity(), PublishBuyActivity.class)
                    .putExtra("id", bean.getId()));
        } else if (IdRes.cl_view == view.getId()) {//进入详情
            startActivity(new Intent(getActivity(), MyBuyDetailsActivity.class)
                    .putExtra("inquiry_detail_id", bean.getId()));
        }
    }

    private void loadMore(RefreshLayout refreshLayout) {
        ++page;
        requestList(page);
    }

    private void refresh(RefreshLayout refreshLayout) {
        page = 1;
        requestList(page);
    }

    private void onStatusEventRefresh(String s) {
        page = 1;
        requestList(page);
    }

    /**
     * The page parameter shadows the field, so each callback keeps the page it was sent for: if
     * refresh sets the field to 1 while page 3 is in flight and page 3 fails, the field stays 1.
     */
    private void requestList(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", getArguments().getString("status"));
        map.put("page", String.valueOf(page));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/index", this, map, new DialogCallback<ResponseListBean<MyBuyListBean>>(getActivity()) {

            // Runs after success or error; with zero rows both gestures are turned off, so an
            // empty list reloads only through the bus events or reload().
            @Override
            public void onFinish() {
                super.onFinish();
                if (adapter.getData().size() == 0) {
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onError(Response<ResponseListBean<MyBuyListBean>> response) {
                super.onError(response);
                // A failed later page rolls the counter back so the same page is asked for again.
                if (page > 1 && MyBuyFragment.this.page == page) {
                    MyBuyFragment.this.page = page - 1;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Response<ResponseListBean<MyBuyListBean>> response) {

                View view = LayoutInflater.from(getActivity()).inflate(LayoutRes.custom_empty_view, null);
                TextView statusHintContent = view.findViewById(IdRes.status_hint_content);
                statusHintContent.setText("暂无求购数据!");
                adapter.setEmptyView(view);

                // Tests the request's page, not the field, so a page-1 reply always drops the old
                // rows.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(response.body().getData());
                adapter.notifyDataSetChanged();

                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Clears any earlier end state first; a reply of 8 rows then marks the end, while
                // 9 or more keeps load-more open.
                binding.refreshLayout.setNoMoreData(false);
                if (response.body().getData().size() < 9) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Same as a refresh, for callers outside the fragment.
     */
    public void reload() {
        page = 1;
        requestList(page);
    }

}

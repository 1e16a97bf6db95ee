/*
 * Shows the user's quotes for the status passed to newInstance as a paged list and opens a quote's
 * details when a row is tapped. initView binds the layout, builds the adapter and subscribes to a
 * bus event; initData attaches the refresh and load-more handlers and requests page 1. Refresh,
 * the event and reload() restart at page 1, load-more advances the page, and every path goes
 * through requestList, whose callbacks merge the reply into dataList and set the gesture states.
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
import com.evdania.ddshop.bean.inqiruy.MyQuoteListBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.FragmentMyQuoteLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.inquiry_system.QuoteDetailsActivity;
import com.evdania.ddshop.view.adapter.inquirySystem.MyQuoteAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyQuoteFragment extends BaseRxFragment {

    /**
     * Cast from viewBinding in initView and used by initData and every callback afterwards.
     */
    public FragmentMyQuoteLayoutBinding binding;
    /**
     * 1-based page of the latest request; a failed later page is rolled back by onError.
     */
    public int page = 1;
    public MyQuoteAdapter adapter;
    /**
     * The list given to the adapter; replaced on a page-1 success and extended for later pages.
     */
    public List<MyQuoteListBean> dataList = new ArrayList<>();

    /**
     * The status is read from the arguments in requestList, so instances need to come from here.
     */
    public static MyQuoteFragment newInstance(String status) {
        MyQuoteFragment fragment = new MyQuoteFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_my_quote_layout;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        page = 1;
        requestList(page);
    }

    @Override
    public void initView() {
        binding = (FragmentMyQuoteLayoutBinding) viewBinding;

        initRecyclerView();

        //收到事件后刷新列表
        LiveEventBus.get("705", String.class).observe(this, this::onRefreshEvent);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyQuoteAdapter(dataList,getActivity());
        binding.recyclerView.setAdapter(adapter);
        // The whole row is the click target here, unlike the child-view clicks in the other lists.
        adapter.setOnItemClickListener(this::onItemClick);
    }


    @Override
    public void onVisible() {
        initStatusBar();
    }

    @Override
    public Boolean isStatusBarEnabled() {
        return true;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyQuoteListBean bean = this.adapter.getData().get(position);
        // The quote's id travels to the detail screen under the extra key "id".
        startActivity(new Intent(getActivity(), QuoteDetailsActivity.class).putExtra("id", bean.getId()));
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; if that page fails the counter is put back.
        ++page;
        requestList(page);
    }

    private void refresh(RefreshLayout refreshLayout) {
        page = 1;
        requestList(page);
    }

    //刷新列表
    private void onRefreshEvent(String s) {
        // Ignores the event's payload and reloads from page 1.
        page = 1;
        requestList(page);
    }

    /**
     * The parameter hides the field; callbacks compare the two so that only the request matching
     * the current page can roll it back.
     */
    private void requestList(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", getArguments().getString("status"));
        map.put("page", String.valueOf(page));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/quote/index", this, map, new DialogCallback<ResponseListBean<MyQuoteListBean>>(getActivity()) {

            @Override
            public void onFinish() {
                // With an empty adapter both refresh and load-more are disabled; any row enables
                // both again.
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
            public void onError(Response<ResponseListBean<MyQuoteListBean>> response) {
                super.onError(response);
                // A failed later page rolls the counter back so the same page is asked for again.
                if (page > 1 && MyQuoteFragment.this.page == page) {
                    MyQuoteFragment.this.page = page - 1;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Response<ResponseListBean<MyQuoteListBean>> response) {

                View view = LayoutInflater.from(getActivity()).inflate(LayoutRes.custom_empty_view, null);
                TextView statusHintContent = view.findViewById(IdRes.status_hint_content);
                statusHintContent.setText("暂无报价数据!");
                adapter.setEmptyView(view);

                // Page 1 replaces the rows, later pages add to them.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(response.body().getData());
                adapter.notifyDataSetChanged();

                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Resets the end state, then ends paging when a reply has fewer than 9 quotes, for
                // example 5.
                binding.refreshLayout.setNoMoreData(false);
                if (response.body().getData().size() < 9) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Public entry that restarts the list at page 1.
     */
    public void reload() {
        page = 1;
        requestList(page);
    }

}

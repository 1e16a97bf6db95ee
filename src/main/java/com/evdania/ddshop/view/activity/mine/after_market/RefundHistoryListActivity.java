/*
 * Shows a paged log of negotiation entries for one refund application, whose id comes from the
 * launching Intent extra "apply_refund_id". initData wires the header, the list and the refresh
 * layout, then requests page 1. Pull-to-refresh and load-more both go through loadHistory, whose
 * success callback merges results into the list shared with the adapter and records which page was
 * loaded. onFinish closes whichever indicator is showing, after success or failure.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.evdania.ddshop.bean.mine.RefundHistoryListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityRefundHistoryListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.mine.RefundHistoryListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 协商历史页面
 */
public class RefundHistoryListActivity extends BaseBindingActivity {

    private ActivityRefundHistoryListBinding historyBinding;

    /**
     * List passed to the adapter in setupRecyclerView; loadHistory clears or appends to this same
     * object and then notifies the adapter, rather than replacing it.
     */
    private List<RefundHistoryListBean> dataList = new ArrayList<>();
    private RefundHistoryListAdapter adapter;
    /**
     * Starts at 1; load-more requests the next page and advances it on success, and refresh
     * resets it to 1.
     */
    private int page = 1;

    public RefundHistoryListActivity() {
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_refund_history_list;
    }

    @Override
    public void initData() {
        // Must come first: every setup call below reads views through historyBinding, which is
        // null until this cast.
        historyBinding = (ActivityRefundHistoryListBinding) binding;
        setupHeaderWithTitle(historyBinding.headerLayout, getHeaderTitle());
        setupRecyclerView();
        setupRefresh();
        loadHistory(page);
    }

    public String getHeaderTitle() { return "协商历史"; }

    private void setupRecyclerView() {
        historyBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundHistoryListAdapter(dataList, this);
        historyBinding.recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        historyBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page without touching the field, which advances only in
                // onSuccess, so a failed load-more leaves it unchanged and the next swipe retries
                // the same page.
                loadHistory(page + 1);
            }

            // refresh
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadHistory(page);
            }
        });
    }

    /**
     * The parameter shadows the field; the request uses the parameter, and the field is
     * overwritten only after a successful response.
     */
    private void loadHistory(int page){
        HashMap<String,String> maps=new HashMap<>();
        maps.put("apply_refund_id",getIntent().getStringExtra("apply_refund_id"));
        maps.put("page",String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/log",this,maps, new DialogCallback<ResponseBean<List<RefundHistoryListBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<RefundHistoryListBean>>> response) {
                List<RefundHistoryListBean> listData=response.body().getData();

                // An empty-state view is built and installed on every success, so the adapter can
                // show "暂无协商历史!" whenever the list ends up empty.
                @SuppressLint("InflateParams") View view = LayoutInflater.from(RefundHistoryListActivity.this).inflate(LayoutRes.empty_data_layout, null);
                TextView tvDesc = view.findViewById(IdRes.tv_desc);
                tvDesc.setText("暂无协商历史!");
                adapter.setEmptyView(view);
                // Page 1 replaces the list and later pages append; after two pages of 10, a
                // refresh drops all 20 and keeps only the new first page.
                if(page == 1){
                    dataList.clear();
                }
                dataList.addAll(listData);
                RefundHistoryListActivity.this.page = page;
                adapter.notifyDataSetChanged();
                // The no-more-data flag is cleared first so that a refresh can re-arm loading;
                // then a page under 9 items, such as 5, is treated as the last one.
                historyBinding.refreshLayout.setNoMoreData(false);
                if (listData.size()<9){
                    historyBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (listData.size() == 0){
                    historyBinding.refreshLayout.setEnableLoadMore(false);
                }

            }

            @Override
            public void onFinish() {
                // Runs after success or error alike, so both indicators close even when the
                // request fails.
                super.onFinish();
                historyBinding.refreshLayout.finishLoadMore();
                historyBinding.refreshLayout.finishRefresh();
            }
        });
    }

}

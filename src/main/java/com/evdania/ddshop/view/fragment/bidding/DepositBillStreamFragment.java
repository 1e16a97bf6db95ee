/*
 * Pages the deposit transaction list from the server into a RecyclerView with pull-to-refresh and
 * load-more. newInstance stores the tab status, which loadPage sends as the type parameter
 * together with the page number. The first data load and a refresh start again at page 1, and
 * load-more asks for the next page. Each response replaces the shared dataList that the adapter
 * draws from (page 1) or extends it (later pages), and the footer is marked finished when a page
 * comes back shorter than the server's per_page. A failed or empty response goes through
 * finishFailedLoad, which stops the indicators and steps the page counter back.
 */
package com.evdania.ddshop.view.fragment.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.DepositBIllTypeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentDepositBillStreamBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.bidding.DepositFragmentSBillAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The income and expense stream of the auction deposit (first page of the deposit bill). A tap
 * on a row's arrow opens or folds its comment line.
 */
public class DepositBillStreamFragment extends BaseRxFragment {
    /**
     * Page last asked for. Load-more increments it before the request, so a failure has to undo
     * that step (see finishFailedLoad).
     */
    public int page = 1;
    public FragmentDepositBillStreamBinding binding;
    /**
     * The adapter is handed this list itself, so every change here needs a notify call on the
     * adapter before it shows.
     */
    public List<DepositBIllTypeBean> dataList = new ArrayList<>();
    public DepositFragmentSBillAdapter adapter;

    public static DepositBillStreamFragment newInstance(int status, String seckillId) {
        DepositBillStreamFragment fragment = new DepositBillStreamFragment();
        Bundle args = new Bundle();
        // Stored as a boxed Integer; Bundle.getInt in loadPage still reads it back as an int.
        args.putSerializable("status", status);
        args.putSerializable("seckill_id", seckillId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_deposit_bill_stream;
    }

    @Override
    public Boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initView() {
        binding = (FragmentDepositBillStreamBinding) super.viewBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DepositFragmentSBillAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        // Only the arrow icon raises child clicks, and the handler toggles that row's fold state.
        adapter.addChildClickViewIds(IdRes.iv_arraws_icon);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    @Override
    public void initData() {
        page = 1;
        loadPage(page);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DepositBIllTypeBean item = dataList.get(position);
        // Flips the row's flag and rebinds only that position, so the adapter redraws the comment
        // line open or folded.
        item.setNotSingleShow(!item.isNotSingleShow());
        adapter.notifyItemChanged(position);
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with page at 2 this requests page 3 and leaves the field at 3 until the
        // response decides whether it stays.
        loadPage(++page);
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPage(page);
    }

    public void stopRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    private void loadPage(int page) {
        HashMap<String, String> map = new HashMap<>();
        // The tab's status argument is sent as the server's type filter.
        map.put("type", getArguments().getInt("status") + "");
        map.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/transaction/index", this, map, new DialogCallback<ResponseBean<DepositBIllTypeBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<DepositBIllTypeBean>> response) {
                // The fragment may have been detached while the request ran; without an activity
                // there is nothing to inflate or update.
                if (getActivity() == null) {
                    return;
                }
                // The empty view is set again on every success, so the adapter shows the hint
                // whenever dataList ends up empty.
                View emptyView = LayoutInflater.from(getActivity()).inflate(LayoutRes.custom_empty_view, null);
                ((TextView) emptyView.findViewById(IdRes.status_hint_content)).setText("暂无保证金收支明细!");
                adapter.setEmptyView(emptyView);
                DepositBIllTypeBean bill = response.body().getData();
                // A body with no data is handled like a failed request.
                if (bill == null) {
                    finishFailedLoad(page);
                    return;
                }
                // This page is loadPage's parameter captured by the callback, not the field, so
                // each reply clears or appends according to the page it asked for.
                if (page == 1) {
                    dataList.clear();
                }
                if (bill.getData() != null) {
                    dataList.addAll(bill.getData());
                }
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // Clears any earlier no-more state first, so a refresh reopens loading after the
                // list had ended.
                binding.refreshLayout.setNoMoreData(false);
                // Example: per_page 20 with 7 rows returned marks the end; exactly 20 rows leaves
                // load-more open.
                if (bill.getData() == null || bill.getData().size() < bill.getPer_page()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<DepositBIllTypeBean>> response) {
                super.onError(response);
                if (getActivity() == null) {
                    return;
                }
                finishFailedLoad(page);
            }
        });
    }

    private void finishFailedLoad(int failedPage) {
        // Steps back only if no newer request has moved the field: a failed page 3 with the field
        // still at 3 sets it to 2, so the next load-more asks for page 3 again. If a refresh has
        // reset the field to 1, it is left alone. Page 1 is never stepped back.
        if (failedPage > 1 && page == failedPage) {
            page = failedPage - 1;
        }
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }
}

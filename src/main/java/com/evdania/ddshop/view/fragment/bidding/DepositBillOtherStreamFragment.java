/*
 * Shows a paged list of deposit transactions whose type comes from the integer "status" argument,
 * and opens a detail screen for the tapped row. initView binds the view and builds the adapter,
 * and initData requests page 1 and attaches the refresh and load-more handlers. Each response from
 * loadPage either appends rows or goes through finishFailedLoad, which rolls back the page counter
 * when the request fails or carries no data. The shared page field is advanced before a load-more
 * request and restored only when that exact page fails. onFinish then enables or disables both
 * gestures depending on whether any rows are shown.
 */
package com.evdania.ddshop.view.fragment.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.DepositBIllTypeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentDepositBillStreamBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.bidding.DepositEditInvestActivity;
import com.evdania.ddshop.view.activity.bidding.DepositShowWithdrawActivity;
import com.evdania.ddshop.view.adapter.bidding.DepositFragmentOBillAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepositBillOtherStreamFragment extends BaseRxFragment {


    public int page = 1;

    public FragmentDepositBillStreamBinding binding;
    /**
     * Raw list of DepositBIllTypeBean rows, which onItemClick casts back to that type.
     */
    public List dataList = new ArrayList<>();
    public DepositFragmentOBillAdapter adapter;
    public String seckillId;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DepositBillOtherStreamFragment.
     */
    public static DepositBillOtherStreamFragment newInstance(int param1, String s) {
        DepositBillOtherStreamFragment fragment = new DepositBillOtherStreamFragment();
        Bundle args = new Bundle();
        args.putSerializable("status", param1);
        args.putSerializable("seckill_id", s);
        fragment.setArguments(args);
        return fragment;
    }


    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter also receives the status, the same value that loadPage sends as the
        // request's type.
        adapter = new DepositFragmentOBillAdapter(dataList, getArguments().getInt("status"));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DepositBIllTypeBean dataDTO = (DepositBIllTypeBean) adapter.getData().get(position);
        dataDTO.getStatus();
        // Status 2 opens DepositEditInvestActivity and any other status opens
        // DepositShowWithdrawActivity, both with the row's deposit_apply_id.
        if (2 == getArguments().getInt("status")) {
            startActivity(new Intent(getActivity(), DepositEditInvestActivity.class).putExtra("deposit_apply_id", dataDTO.getDeposit_apply_id()));
        } else {
            startActivity(new Intent(getActivity(), DepositShowWithdrawActivity.class).putExtra("deposit_apply_id", dataDTO.getDeposit_apply_id()));
        }
    }

    @Override
    public void initView() {
        binding = (FragmentDepositBillStreamBinding) super.viewBinding;
        seckillId = getArguments().getString("seckill_id", "");
        initList();
    }


    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment moves the counter to the next page before the request, so from page 2 this
        // loads page 3.
        loadPage(++page);
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPage(page);
    }

    public void stopRefreshing() {// 使子 fragment 的刷新控件停止刷新
        // autoRefresh starts the layout's refresh; once bindRefreshListeners has run, that goes
        // through onRefresh and reloads from page 1.
        binding.refreshLayout.autoRefresh();
    }


    @Override
    public void initData() {
        page = 1;
        loadPage(page);
        // Handlers are bound after the first request is sent, and bound again in onFinish whenever
        // rows exist.
        bindRefreshListeners();
    }

    /**
     * Sends the status argument as type together with the given page, which the callbacks use in
     * place of the field.
     */
    private void loadPage(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", getArguments().getInt("status") + "");
        map.put("page", String.valueOf(page));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/transaction/index", this, map, new DialogCallback<ResponseBean<DepositBIllTypeBean>>(getActivity()) {

            @Override
            public void onFinish() {
                super.onFinish();
                // Rows present enable both gestures and set the handlers again; an empty list
                // disables both.
                if (adapter.getData().size() > 0) {
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setEnableRefresh(true);
                    bindRefreshListeners();
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setEnableRefresh(false);
                }

            }


            @Override
            public void onSuccess(Response<ResponseBean<DepositBIllTypeBean>> response) {
                // A detached fragment has no activity to inflate the empty view from, so the
                // response is dropped, and the layout's animations are not ended here.
                if (getActivity() == null) {
                    return;
                }
                View emptyView = LayoutInflater.from(getActivity()).inflate(LayoutRes.custom_empty_view, null);
                TextView content = (TextView) emptyView.findViewById(IdRes.status_hint_content);
                String type = getArguments().getInt("status") + "";
                // Status 2 gets the top-up hint; any other status gets the withdrawal hint.
                if ("2".equals(type)) {
                    content.setText("暂无保证金充值记录!");
                } else {
                    content.setText("暂无保证金提现值记录!");
                }
                adapter.setEmptyView(emptyView);

                DepositBIllTypeBean apiCartBean = response.body().getData();
                // Null data leaves the list unchanged.
                if (null != apiCartBean) {
                    // page here is the requested page, so a first-page response replaces the rows.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(apiCartBean.getData());

                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setNoMoreData(false);
                    // The last page is detected against the server's per_page value. For example,
                    // per_page 10 with 7 items calls refreshLayout.finishLoadMoreWithNoMoreData().
                    if (apiCartBean.getData().size() < apiCartBean.getPer_page()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A missing data object is handled like an error: the page is rolled back and
                    // the animations are ended.
                    finishFailedLoad(page);
                }
            }

            @Override
            public void onError(Response<ResponseBean<DepositBIllTypeBean>> response) {
                super.onError(response);
                finishFailedLoad(page);
            }
        });
    }

    /**
     * Undoes a load-more advance only if the field still equals the page that failed. Page 4
     * failing with the field at 4 sets it to 3, a failed page 1 changes nothing, and a field
     * already reset by a refresh is left alone. Both animations are ended in every case.
     */
    private void finishFailedLoad(int failedPage) {
        if (failedPage > 1 && page == failedPage) {
            page = failedPage - 1;
        }
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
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
    public void onVisible() {
        super.onVisible();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Each call sets the same two handlers again, replacing whatever handlers the layout held.
     */
    public final void bindRefreshListeners() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

}

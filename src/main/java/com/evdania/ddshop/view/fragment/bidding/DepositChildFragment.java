/*
 * Lists the deposit records of one status tab, paged from the server, and turns the adapter's row
 * buttons into navigation, a dialog or a cancel request. The status and seckill_id arguments from
 * newInstance go with every page request. refreshData resets to page 1 and load-more asks for the
 * next page, and both go through loadData. Page 1 replaces dataList, later pages append to it, and
 * each reply's server time is passed to the adapter. refreshData runs on the first data load, on
 * pull-to-refresh, on the refresh_deposit_list event and after a successful cancel; onDestroy
 * stops the adapter's timer.
 */
package com.evdania.ddshop.view.fragment.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.bidding.DepositBean;
import com.evdania.ddshop.bean.bidding.DepositListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.dialog.SellerBankInfoDialog;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.adapter.bidding.DepositChildAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Deposit records of one status tab ("-1" for all) on the my deposit screen.
 */
public class DepositChildFragment extends BaseBindingFragment {

    /**
     * Page last requested. Load-more increments it before calling loadData, and a failed request
     * steps it back.
     */
    public int page = 1;
    public List<DepositBean> dataList = new ArrayList<>();
    public DepositChildAdapter adapter;
    /**
     * Kept as a field so loadData's callback can close its header and footer.
     */
    public SmartRefreshLayout refreshLayout;

    public static DepositChildFragment newInstance(String status, String seckillId) {
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putString("seckill_id", seckillId);
        DepositChildFragment fragment = new DepositChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_deposit_child_layout;
    }

    @Override
    public void initView() {
        super.initView();
        RecyclerView recyclerView = contentView.findViewById(IdRes.recyclerView);
        refreshLayout = contentView.findViewById(IdRes.refreshLayout);
        adapter = new DepositChildAdapter(dataList, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The adapter reports the row position and the label of the tapped button, and onAction
        // picks the action by that label.
        adapter.setListener(this::onAction);
        refreshLayout.setOnRefreshListener(layout -> refreshData());
        refreshLayout.setOnLoadMoreListener(layout -> loadData(++page));
        // The adapter posts this when a countdown runs out, so the list is fetched again.
        LiveEventBus.get("refresh_deposit_list", String.class).observe(this, text -> refreshData());
    }

    @Override
    public void initData() {
        refreshData();
    }

    private void onAction(int position, String action) {
        // Each branch matches one fixed button label; any other label does nothing.
        DepositBean item = dataList.get(position);
        if ("竞拍详情".equals(action)) {
            Intent intent = new Intent(getActivity(), BiddingDetailActivity.class);
            intent.putExtra("id", item.getSeckill_id());
            startActivity(intent);
        } else if ("去支付".equals(action)) {
            startActivity(new Intent(getActivity(), CashierDeskActivity.class).putExtra("deposit_id", item.getDeposit_id()));
        } else if ("查看收款信息".equals(action)) {
            // Shows the row's seller bank details in a cancelable dialog owned by the child
            // fragment manager.
            new SellerBankInfoDialog.Builder().setSellerBankInfo(item.getSeller_bank_info()).setCancelable(true).build()
                    .show(getChildFragmentManager());
        } else if ("取消支付".equals(action)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("deposit_id", item.getDeposit_id());
            // A successful cancel reloads from page 1, so the row shows its new state.
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/deposit/cancel", this, map, new DialogCallback<BaseMessageBean>(getActivity()) {
                @Override
                public void onSuccess(Response<BaseMessageBean> response) {
                    refreshData();
                }
            });
        }
    }

    public void refreshData() {
        // A tab that has not built its views yet loads in initData.
        if (adapter == null) {
            return;
        }
        page = 1;
        loadData(page);
    }

    public void loadData(int page) {
        HashMap<String, String> map = new HashMap<>();
        // Read as strings, matching how newInstance stored them.
        map.put("status", getArguments().getString("status"));
        map.put("seckill_id", getArguments().getString("seckill_id"));
        map.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/index", this, map, new JsonCallback<ResponseBean<DepositListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<DepositListBean>> response) {
                DepositListBean bean = response.body().getData();
                // This is the requested page captured from the parameter, which shadows the field:
                // page 1 replaces the list and any other page appends.
                if (page == 1) {
                    dataList.clear();
                }
                if (bean.getData() != null) {
                    dataList.addAll(bean.getData());
                }
                // Hands the reply's server time to the adapter before the redraw.
                adapter.setServerTime(bean.getServer_time());
                adapter.notifyDataSetChanged();
                // A full page is taken as 10 rows: 10 rows keep load-more open, while 7 rows or a
                // missing list mark the end.
                refreshLayout.setNoMoreData(bean.getData() == null || bean.getData().size() < 10);
            }

            @Override
            public void onError(Response<ResponseBean<DepositListBean>> response) {
                super.onError(response);
                // Steps the field back only if no newer request has changed it. For example, a
                // failed page 4 with the field still at 4 leaves it at 3, but after a refresh has
                // reset it to 1, the reset stands.
                if (page > 1 && DepositChildFragment.this.page == page) {
                    DepositChildFragment.this.page = page - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the indicators stop here either way.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter exists only after initView has run, so a tab whose views were never built
        // has no timer to stop.
        if (adapter != null) {
            adapter.stopTimer();
        }
    }
}

/*
 * Shows one status tab of exchange orders as a paged, pull-to-refresh list. initView wires the
 * adapter, the refresh and load-more listeners and an event-bus observer, then loads page 1. Every
 * path ends in loadData, which builds the query from the shared position and keyword fields and
 * merges the response into the orders list that the adapter displays. The page field advances only
 * when a response succeeds, so a failed load-more is retried with the same page number. Row
 * buttons open the logs or take-delivery dialog, or the store or goods screen.
 */
package com.evdania.ddshop.view.fragment.exchange;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.adapter.exchange.ExchangeOrderRvAdapter;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.FragmentExchangeListChildBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ExchangeLogsDialog;
import com.evdania.ddshop.dialog.ExchangeTakeDeliveryDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExchangeRecordListFragment extends BaseBindingFragment {


    /**
     * Cast from the base class's viewBinding in initView. It stays null until then, which is what
     * setFilter checks before loading.
     */
    public FragmentExchangeListChildBinding binding;
    /**
     * Last page that loaded successfully, counted from 1. A pull-to-refresh, the refresh event and
     * setFilter each reset it to 1.
     */
    public int page = 1;
    public ExchangeOrderRvAdapter adapter;
    /**
     * Tab index read from the "position" argument. Values 0, 1 and 2 map to status filters in
     * loadData.
     */
    public int position;
    public String keyword = "";
    /**
     * The adapter shares this list by reference, so loadData changes it in place and then notifies
     * the adapter.
     */
    public List<ExchangeOrderBean> orders = new ArrayList<>();


    /**
     * Puts the tab index in the arguments so it survives re-creation of the fragment; initView
     * reads it back.
     */
    public static ExchangeRecordListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        ExchangeRecordListFragment fragment = new ExchangeRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_exchange_list_child;
    }

    @Override
    public void initView() {
        super.initView();
        binding = (FragmentExchangeListChildBinding) super.viewBinding;
        adapter = new ExchangeOrderRvAdapter(orders);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(IdRes.stv_logs, IdRes.stv_submit, IdRes.iv_shop_icon1, IdRes.iv_shop_icon2, IdRes.tv_shop_name, IdRes.ll_goods_msg);
        // The lambda's adapter parameter is the adapter that was clicked, not the field, though
        // both hold the same list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                page = 1;
                loadData(page);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Requests the next page without changing the field. onSuccess stores the new
                // number, so after a failed request the field still points at the last loaded
                // page.
                loadData(page + 1);
            }
        });
        // Any post to this key reloads from page 1, whatever its text. Observing with this
        // fragment as owner ties the observer to its lifecycle.
        LiveEventBus.get("refresh_exchange_order_list", String.class).observe(this, (text) -> {
            onRefreshEvent(text);
        });

        // position must be set before the first loadData, because the status filter is derived
        // from it.
        position = getArguments().getInt("position");
        loadData(page);
    }

    private void onRefreshEvent(String text) {
        page = 1;
        loadData(page);
    }

    /**
     * Looks up the row by the clicked position, so one bean feeds both dialogs and both navigation
     * targets. The store and goods screens open only when their id is non-empty.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExchangeOrderBean orderBean = (ExchangeOrderBean) adapter.getData().get(position);
        if (IdRes.stv_logs == view.getId()) {
            ExchangeLogsDialog exchangeLogsDialog = new ExchangeLogsDialog.Builder().setCancelable(false).setOrder(orderBean).build();
            exchangeLogsDialog.show(getChildFragmentManager());
        } else if (IdRes.stv_submit == view.getId()) {
            ExchangeTakeDeliveryDialog exchangeTakeDeliveryDialog = new ExchangeTakeDeliveryDialog.Builder().setCancelable(false).setOrder(orderBean).build();
            exchangeTakeDeliveryDialog.show(getChildFragmentManager());
        } else if (IdRes.iv_shop_icon1 == view.getId() || IdRes.iv_shop_icon2 == view.getId() || IdRes.tv_shop_name == view.getId()) {
            if (orderBean.getShop() != null && !TextUtils.isEmpty(orderBean.getShop().getSeller_id())) {
                Intent intent = new Intent(getActivity(), StoreActivity.class);
                intent.putExtra("storeId", orderBean.getShop().getSeller_id());
                startActivity(intent);
            }
        } else if (IdRes.ll_goods_msg == view.getId() && orderBean.getGoods() != null && !TextUtils.isEmpty(orderBean.getGoods().getGoods_id())) {
            Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
            intent.putExtra("goods_id", orderBean.getGoods().getGoods_id());
            startActivity(intent);
        }

    }


    /**
     * The page parameter is the page to request; the field changes to it only in onSuccess. A
     * position outside 0 to 2 sends no status key, so that request is unfiltered. keyword is sent
     * even when it is empty.
     */
    public void loadData(int page) {
        HashMap<String, String> map = new HashMap<>();

        // The tab position selects the order status filter
        if (position == 0) {
            map.put("status", "1");
        } else if (position == 1) {
            map.put("status", "2");
        } else if (position == 2) {
            map.put("status", "3");
        }
        map.put("page", String.valueOf(page));
        map.put("keyword", keyword);
        CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/giftCard/order", this, map, new JsonCallback<ResponseListBean<ExchangeOrderBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so the refresh indicator, the
                // loading dialog and the empty or content state are settled either way. For
                // example, a failed first load with no rows shows the empty view.
                binding.refreshLayout.closeHeaderOrFooter();
                CommonUtils.cancelLoadingDialog();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseListBean<ExchangeOrderBean>> response) {
                List<ExchangeOrderBean> list = response.body().getData();
                // Page 1 replaces the list and later pages append to it. For example, page 2 with
                // 15 rows brings the list to 30.
                if (page == 1) {
                    orders.clear();
                }
                ExchangeRecordListFragment.this.page = page;
                orders.addAll(list);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // Turns load-more back on after an earlier load reached the end. The check below
                // turns it off again when the page is short.
                binding.refreshLayout.setNoMoreData(false);
                // A page shorter than 15 items means there is nothing more to load
                if (list.size() < 15) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Stores the filter and reloads from page 1. When binding or refreshLayout is null, only the stored
     * values change and the next load picks them up.
     */
    public void setFilter(int position, String keyword) {
        this.position = position;
        this.keyword = keyword;
        if (binding != null && binding.refreshLayout != null) {
            page = 1;
            this.loadData(page);
        }
    }

}

/*
 * Lists quotations page by page, filtered by a status from the arguments and a keyword, with
 * pull-to-refresh and load-more. Every load goes through loadQuotations with a page number. Its
 * success callback clears dataList for page 1 and appends otherwise, and the adapter wraps that
 * same list, so notifyDataSetChanged picks up the changes. The page field is advanced before a
 * load-more request and rolled back if it fails; refresh, filterQuotations and the bus event reset
 * it to 1. Item buttons open the order details, the buy-now screen or the store.
 */
package com.evdania.ddshop.view.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.QuotationBean;
import com.evdania.ddshop.databinding.FragmentQuotationBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.QuotationBuyNowActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.QuotationRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 报价单列表
 */
public class QuotationFragment extends BaseBindingFragment {

    public FragmentQuotationBinding binding;
    public String status;
    /**
     * Last page requested, not last page received; it runs ahead until a success or a rollback
     * settles it.
     */
    public int page = 1;
    public QuotationRvAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    public List dataList = new ArrayList();
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_quotation;
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        //监听下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::refreshPage);
        // Observed with the fragment's view as owner, so it follows the view's lifecycle rather than
        // the activity's.
        LiveEventBus.get("refresh_quotation_data_list")
                .observe(getViewLifecycleOwner(), this::onRefreshEvent);
    }

    @Override
    public void initView() {
        binding = (FragmentQuotationBinding) viewBinding;
        // Gives the status view a state before the first response; onFinish then picks empty or
        // content.
        binding.statusView.showEmpty();
        if (getArguments() != null) {
            // Stays null when the fragment was not built through newInstance, and null is then
            // sent as the status parameter.
            status = getArguments().getString("status");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuotationRvAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        loadQuotations(page);
    }

    public final void onRefreshEvent(Object event) {
        // autoRefresh plays the header animation and calls the refresh listener, which resets page
        // to 1 and reloads.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * The parameter shadows the field; the callbacks compare the two to tell whether a newer
     * request has changed the field meanwhile.
     */
    public void loadQuotations(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("page", String.valueOf(page));
        map.put("keyword", keyword);

        CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/order/quotation/index", this, map, new JsonCallback<ResponseBean<List<QuotationBean>>>() {
            @Override
            public void onError(Response<ResponseBean<List<QuotationBean>>> response) {
                super.onError(response);
                // A failed later page rolls the counter back so the same page is asked for again.
                if (page > 1 && QuotationFragment.this.page == page) {
                    QuotationFragment.this.page = page - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                CommonUtils.cancelLoadingDialog();
                // Decided from the adapter's rows, so a failed later page keeps the earlier rows
                // and shows content.
                if (adapter.getData().size() == 0) {
                    if (TextUtils.isEmpty(keyword)) {
                        binding.statusView.showEmpty("暂无报价单");
                    } else {
                        binding.statusView.showEmpty("暂无报价单");
                    }
                    CommonUtils.hideSoftInput(getActivity(), binding.recyclerView);
                } else {
                    binding.statusView.showContent();
                }

            }

            @Override
            public void onSuccess(Response<ResponseBean<List<QuotationBean>>> response) {
                List<QuotationBean> list = response.body().getData();
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // The no-more-data flag is cleared first and then set again only for a short page.
                // With per_page 15, a page of 12 ends loading, while a page of 15 leaves load-more
                // open.
                binding.refreshLayout.setNoMoreData(false);
                try {
                    if (list.size() < response.body().getMeta().getPagination().getPer_page()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (list.size() < 15) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }
        });

    }


    public static QuotationFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        QuotationFragment fragment = new QuotationFragment();
        fragment.setArguments(args);

        return fragment;
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == IdRes.stv_right_btn) {
            // Without an order id the quotation has not been ordered yet, so the buy-now screen
            // gets the quotation number under the order_id extra; otherwise the order details
            // open.
            if (TextUtils.isEmpty(this.adapter.getData().get(position).getOrder_id())) {
                startActivity(new Intent(getActivity(), QuotationBuyNowActivity.class).putExtra("order_id", this.adapter.getData().get(position).getQuotation_sn()));

            } else {
                startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("order_id", this.adapter.getData().get(position).getOrder_id()));
            }
        } else if (IdRes.tv_shop_name == view.getId()) {
            startActivity(new Intent(getActivity(), StoreActivity.class).putExtra("storeId", this.adapter.getData().get(position).getSeller_id()));
        }
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // page advances before the request; a failed request gives it back.
        page++;
        loadQuotations(page);
    }

    private void refreshPage(RefreshLayout refreshLayout) {
        page = 1;
        loadQuotations(page);
    }


    /**
     * Stores the new filters first so that any later load uses them; the immediate reload from
     * page 1 happens only when the refresh layout is bound.
     */
    public void filterQuotations(String status, String keyword) {
        this.status = status;
        this.keyword = keyword;
        if (binding.refreshLayout != null) {
            page = 1;
            loadQuotations(page);
        }
    }
}

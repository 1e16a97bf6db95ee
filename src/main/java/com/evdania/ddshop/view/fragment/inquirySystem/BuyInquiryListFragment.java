/*
 * Loads the inquiry list page by page into a RecyclerView, and a card's submit button opens the
 * quote form. requestList sends the page number and shows a loading dialog. Its callback replaces
 * dataList on page 1 or appends to it, and learns the page size from the server's per_page.
 * onFinish, which follows success or error, closes the indicators and the dialog and turns
 * load-more off while the list is empty. Pull-to-refresh is disabled, so page 1 is reloaded by the
 * first data load and by the refresh_inquiry_buy_order event.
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

import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentBuyChildInquiryBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.inquirySystem.SubmitQuoteActivity;
import com.evdania.ddshop.view.adapter.inquirySystem.BuyInquiryChildRvAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paged list of the buyers' inquiries (the buy tab of the inquiry hall); a card opens BuyDetailActivity, its
 * 立即报价 the quote form.
 */
public class BuyInquiryListFragment extends BaseRxFragment {

    public FragmentBuyChildInquiryBinding binding;
    public BuyInquiryChildRvAdapter adapter;
    public List<BuyInquiryListBean.InquiryDataBean> dataList = new ArrayList<>();
    /**
     * Page last requested. loadMore raises it before the request, and onError lowers it again.
     */
    public int page = 1;
    /**
     * Rows in a full page. It starts at 10, and each reply with a positive per_page replaces it;
     * the new value then holds for later requests.
     */
    public int pageSize = 10;

    public static BuyInquiryListFragment newInstance(int index) {
        BuyInquiryListFragment fragment = new BuyInquiryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_buy_child_inquiry;
    }

    @Override
    public void initView() {
        binding = (FragmentBuyChildInquiryBinding) viewBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BuyInquiryChildRvAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(IdRes.stv_submit);
        // The lambda's own adapter parameter goes unused; the inquiry id comes from dataList at
        // the tapped position.
        adapter.setOnItemChildClickListener((a, view, position) -> startActivity(new Intent(getActivity(), SubmitQuoteActivity.class).putExtra("inquiry_price_id", dataList.get(position).getId())));
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initData() {
        // Registered in initData, after initView has set binding, which the reload it triggers
        // depends on.
        LiveEventBus.get("refresh_inquiry_buy_order", String.class).observe(this, this::onRefreshEvent);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        page = 1;
        requestList(page);
    }

    @Override
    public Boolean isStatusBarEnabled() {
        return true;
    }

    private void onRefreshEvent(String s) {
        page = 1;
        requestList(page);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        ++page;
        requestList(page);
    }

    private void refresh(RefreshLayout refreshLayout) {
        page = 1;
        requestList(page);
    }

    public void requestList(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Every request opens the loading dialog, and onFinish closes it whatever the outcome.
        CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/list", this, map, new JsonCallback<ResponseBean<BuyInquiryListBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                CommonUtils.cancelLoadingDialog();
                // With no rows and an attached activity, the empty view is inflated and load-more
                // is turned off; any other case turns load-more back on.
                if (getActivity() != null && adapter.getData().size() == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(LayoutRes.custom_empty_view, null);
                    TextView statusHintContent = view.findViewById(IdRes.status_hint_content);
                    statusHintContent.setText("暂无求购数据");
                    adapter.setEmptyView(view);
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<BuyInquiryListBean>> response) {
                BuyInquiryListBean data = response.body().getData();
                // The requested page captured from the parameter decides between replacing and
                // appending.
                if (page == 1) {
                    dataList.clear();
                }
                if (data != null && data.getData() != null) {
                    dataList.addAll(data.getData());
                    if (data.getPer_page() > 0) {
                        pageSize = data.getPer_page();
                    }
                }
                adapter.notifyDataSetChanged();
                // Example: pageSize 10 with 6 rows returned marks the end, and so does a missing
                // list on any page.
                binding.refreshLayout.setNoMoreData(data == null || data.getData() == null || data.getData().size() < pageSize);
            }

            @Override
            public void onError(Response<ResponseBean<BuyInquiryListBean>> response) {
                super.onError(response);
                // Undoes loadMore's increment only when no newer request has changed the field, so
                // a refresh that reset it to 1 is kept.
                if (page > 1 && BuyInquiryListFragment.this.page == page) {
                    BuyInquiryListFragment.this.page = page - 1;
                }
            }
        });
    }
}

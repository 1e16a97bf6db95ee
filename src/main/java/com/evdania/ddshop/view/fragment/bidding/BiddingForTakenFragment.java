/*
 * Shows the user's paged auction participation records for the status string passed in the
 * arguments, loading them into a BiddingForTakenAdapter. initView binds the view, builds the list
 * and subscribes to two events; initData then sets the refresh and load-more handlers and requests
 * page 1. Every reload goes through loadPage, whose callbacks append rows and end the layout's
 * animations. They also turn refresh, load-more and the tip message on or off depending on whether
 * any rows are shown. Taps on an item's content areas open the bid detail, and a tap on its status
 * label can open the order detail.
 */
package com.evdania.ddshop.view.fragment.bidding;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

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
import com.evdania.ddshop.bean.bidding.BiddingForTakenBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentBiddingForTakenLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.adapter.bidding.BiddingForTakenAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BiddingForTakenFragment extends BaseRxFragment {

    /**
     * Field holding the last requested page. loadPage's parameter of the same name hides it inside
     * the callbacks.
     */
    public int page = 1;
    public FragmentBiddingForTakenLayoutBinding binding;
    /**
     * Rows shown by the adapter; they are cleared on a first-page response and appended to on
     * later ones.
     */
    public List<BiddingForTakenBean.DataBean> dataList = new ArrayList<>();
    public BiddingForTakenAdapter adapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static BiddingForTakenFragment newInstance(String order) {
        BiddingForTakenFragment fragment = new BiddingForTakenFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable but read back with getString in loadPage, which returns it
        // because the value is a String.
        args.putSerializable("status", order);
        fragment.setArguments(args);
        return fragment;
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BiddingForTakenAdapter(dataList, getActivity());
        binding.recyclerView.setAdapter(adapter);
        // Only these three child views report clicks to the listener below.
        adapter.addChildClickViewIds(IdRes.tv_status_name,
                IdRes.ll_binding_content,
                IdRes.ll_binding_content0
        );

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //处理ItemChildClick事件
                BiddingForTakenBean.DataBean dataBean = ((List<BiddingForTakenBean.DataBean>) adapter.getData()).get(position);
                // Both content areas open the bid detail with the row's seckill id.
                if (view.getId() == IdRes.ll_binding_content || view.getId() == IdRes.ll_binding_content0) {
                    Intent intent = new Intent(getActivity(), BiddingDetailActivity.class);
                    intent.putExtra("id", dataBean.getSeckill_id());
                    startActivity(intent);
                } else if (view.getId() == IdRes.tv_status_name) {
                    // The status label opens the order detail only when its text is exactly 查看订单;
                    // any other label text does nothing.
                    if ("查看订单".equals(((TextView) view).getText().toString())) {
                        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                        intent.putExtra("order_id", String.valueOf(dataBean.getOrder_id()));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        binding = (FragmentBiddingForTakenLayoutBinding) super.viewBinding;
        initList();

        // "bid_taken_event" reloads from page 1, while "refreshCar" only calls refreshLayout.autoRefresh().
        LiveEventBus.get("bid_taken_event").observe(this, this::onBidTakenEvent);
        LiveEventBus.get("refreshCar", String.class).observe(this, this::onRefreshCarEvent);

        // The tip starts hidden; onFinish shows it once the list has rows.
        binding.stvTipMsg.setVisibility(View.GONE);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadPage(page);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPage(page);
    }


    private void onBidTakenEvent(Object o) {
        page=1;
        loadPage(page);
    }


    private void onRefreshCarEvent(String charSequence) {
        binding.refreshLayout.autoRefresh();
    }


    @Override
    public void initData() {
        // Listeners are set here, after initView has built the list, and page 1 is requested right
        // away.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        page = 1;
        loadPage(page);
    }

    /**
     * Sends the fragment's status and the given page. The callbacks compare against this
     * parameter, not the field.
     */
    private void loadPage(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", getArguments().getString("status"));
        map.put("page", String.valueOf(page));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/index", this, map, new DialogCallback<ResponseBean<BiddingForTakenBean>>(getActivity()) {

            @Override
            public void onFinish() {
                super.onFinish();
                // After each request, an empty list disables refresh and load-more and hides the
                // tip; once rows exist, both are enabled and the tip is shown.
                if (adapter.getData().size() == 0) {
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.stvTipMsg.setVisibility(View.GONE);
                } else {
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.stvTipMsg.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onSuccess(Response<ResponseBean<BiddingForTakenBean>> response) {
                // The empty view is inflated and set again on every success, always with the same
                // hint.
                View emptyView = LayoutInflater.from(getActivity()).inflate(LayoutRes.custom_empty_view, null);
                TextView content = (TextView) emptyView.findViewById(IdRes.status_hint_content);
                content.setText("暂无参拍记录!");
                adapter.setEmptyView(emptyView);
                BiddingForTakenBean apiCartBean = response.body().getData();
                // This is the requested page, so a first-page response replaces the rows even if
                // the field has since moved.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(apiCartBean.getData());
                adapter.setServerTime(apiCartBean.getServer_time());
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // No-more-data is reset before the size check, so a refresh can reopen load-more
                // after an earlier short page.
                binding.refreshLayout.setNoMoreData(false);
                // A page of fewer than 9 records calls refreshLayout.finishLoadMoreWithNoMoreData().
                if (apiCartBean.getData().size() < 9) {
                    // For example, 9 records keep load-more open while 8 close it.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onError(Response<ResponseBean<BiddingForTakenBean>> response) {
                super.onError(response);
                // Rolls the field back only if it still points at the failed page. A failed page 3
                // with the field at 3 sets it to 2, but if a refresh already reset the field to 1,
                // it stays 1.
                if (page > 1 && BiddingForTakenFragment.this.page == page) {
                    BiddingForTakenFragment.this.page = page - 1;
                }
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }
        });

    }


    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_bidding_for_taken_layout;
    }


    @Override
    public Boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * Public entry point that reloads from page 1, as the bid_taken_event handler does.
     */
    public void reloadPage() {
        page = 1;
        loadPage(page);
    }

}

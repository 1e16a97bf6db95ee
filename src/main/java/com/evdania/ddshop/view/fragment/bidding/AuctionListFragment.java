/*
 * Shows a paged, pull-to-refresh list of auction goods for one status tab, and opens a bid detail
 * screen when a row is tapped. initData reads the tab type, builds the adapter, and wires refresh,
 * load-more and two LiveEventBus channels. Each request then goes through loadPage: its success
 * handler rebuilds the adapter on page 1 and appends rows, and its finish handler calls
 * updateStatusView. The fields page, dataList and adapter are shared by all of these. setData may
 * prefill dataList, serviceTime and useFixedHeight before the adapter is set up.
 */
package com.evdania.ddshop.view.fragment.bidding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentAuctionListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.adapter.bidding.AuctionListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuctionListFragment extends BaseBindingFragment {

    /**
     * Cast from the base class's viewBinding in initData; every method that touches views assumes
     * that has already run.
     */
    public FragmentAuctionListBinding binding;
    /**
     * Rows for the list. It is handed to each new AuctionListAdapter, and the item click handler
     * reads it by position.
     */
    public List<AuctionListBean.GoodsDataDTO> dataList = new ArrayList<>();
    /**
     * 1-based number of the last requested page. Refresh resets it to 1, load-more increments it,
     * and a failed later page decrements it.
     */
    public int page = 1;
    /**
     * Tab selector from the "type" argument, mapped to the request's status value in loadPage.
     */
    public int listType = 0;
    public AuctionListAdapter adapter;
    /**
     * Server time as a decimal string; when it is non-empty, setupAdapter parses it and passes it
     * to adapter.setTimeBase.
     */
    public String serviceTime="";
    /**
     * Chooses the empty-state height in updateStatusView: dip2px(300) when true, otherwise the
     * real screen height less that amount.
     */
    public boolean useFixedHeight = false;

    /**
     * Packs both values into the arguments bundle so they are available again after the fragment
     * is recreated.
     */
    public static AuctionListFragment newInstance(String param1, int param2) {
        AuctionListFragment fragment = new AuctionListFragment();
        Bundle args = new Bundle();
        args.putString("act_id", param1);
        args.putInt("type", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public AuctionListFragment() {
        // Required empty public constructor
    }

    /**
     * Requests the current value of page, with a status that follows listType: type 0 sends "1",
     * type 1 sends "0", type 2 sends "2", and any other type sends an empty string.
     */
    private void loadPage() {
        String statusStr = "";
        switch (listType) {
            case 0:
                statusStr = "1";
                break;
            case 1:
                statusStr = "0";
                break;
            case 2:
                statusStr = "2";
                break;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("status", statusStr);
        map.put("page", page + "");
        // The callbacks below read the page field when the response arrives, not the value it had
        // when the request was sent.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/auction/getPageData",
                this,
                map,
                new DialogCallback<ResponseBean<AuctionListBean>>(getActivity()) {
                    @Override
                    public void onFinish() {
                        // Runs after the request ends, so the refresh and load-more animations are
                        // stopped and the empty state is recomputed whether the call succeeded or
                        // failed.
                        super.onFinish();
                        updateStatusView();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<AuctionListBean>> response) {

                        // A null body or null data leaves the list untouched; only onFinish then
                        // updates the view.
                        if (response.body() != null && response.body().getData() != null) {
                            if (page == 1) {
                                dataList.clear();
                                // A first page builds a fresh adapter over the cleared list,
                                // stopping the old adapter's countdown, before any rows are
                                // appended.
                                setupAdapter();
                            }
                            if (response.body().getData() != null && response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                                dataList.addAll(response.body().getData().getData());
                            } else {
                                // An empty first page clears both dataList and adapter.getData(), so no
                                // rows from an earlier load remain.
                                if (1 == page) {
                                    if (adapter != null) {
                                        dataList.clear();
                                        adapter.getData().clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                            }
                            // A page of fewer than 9 items calls refreshLayout.finishLoadMoreWithNoMoreData(). For example, 4
                            // items triggers it, while 9 does not.
                            if (response.body().getData().getData() == null || response.body().getData().getData().size() < 9) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // The server time from this response replaces any base taken from
                            // setData; it must parse as an int.
                            adapter.setTimeBase(Integer.parseInt(response.body().getData().getService_time()));
                            adapter.setList(dataList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<AuctionListBean>> response) {
                        super.onError(response);
                        // A failed later page is requested again on the next load-more.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Replaces any existing adapter with a new one over dataList, calling stopCountDown on the old
     * adapter first. serviceTime is applied only when it is non-empty, so an empty value leaves
     * the new adapter's time base as constructed.
     */
    private void setupAdapter() {
        if (adapter != null) {
            adapter.stopCountDown();
            adapter = null;
        }

        adapter = new AuctionListAdapter(dataList, getActivity());
        binding.recyclerView.setAdapter(adapter);

        if (!TextUtils.isEmpty(serviceTime)) {
            adapter.setTimeBase(Integer.parseInt(serviceTime));
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows without a seckill id do nothing on tap; otherwise the id is passed to
                // BiddingDetailActivity under "id".
                if (TextUtils.isEmpty(dataList.get(position).getSeckill_id())) {
                    return;
                }
                Intent intent = new Intent(getContext(), BiddingDetailActivity.class);
                intent.putExtra("id", dataList.get(position).getSeckill_id());
                getContext().startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is stopped only if an adapter was ever created.
        if (adapter != null) {
            adapter.stopCountDown();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_auction_list;
    }

    @Override
    public void initData() {
        binding = (FragmentAuctionListBinding) super.viewBinding;
        // Defaults to tab 0 when "type" is absent; getArguments() must be non-null, as it is after
        // newInstance.
        listType = getArguments().getInt("type", 0);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setupAdapter();

        // This must run after setupAdapter, because updateStatusView reads adapter.getData().
        updateStatusView();

        // Messages on "refresh_auction_list" are dispatched by onRefreshEvent according to their
        // text.
        LiveEventBus.get("refresh_auction_list", String.class).observe(this, this::onRefreshEvent);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, which makes the success handler clear the
                // rows and rebuild the adapter.
                page = 1;
                loadPage();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back if that page
                // fails.
                page++;
                loadPage();
            }
        });


        // Any "scroll_to_top" message, whatever its payload, scrolls the nested scroll view back
        // to the top.
        LiveEventBus.get("scroll_to_top").observe(this, this::scrollToTop);

    }


    @Override
    public void onVisible() {
        super.onVisible();
    }


    /**
     * Ends any refresh or load-more animation, then picks the empty or content state from the
     * adapter's row count; the adapter must already exist. In the empty state both gestures are
     * disabled, so the list can then reload only through a "current" or "un_empty" event.
     */
    public final void updateStatusView() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (adapter.getData().size() == 0) {
            ViewGroup.LayoutParams layoutParams = binding.statusView.getLayoutParams();
            if (useFixedHeight) {
                layoutParams.height = ScreenUtil.dip2px(300);
            } else {
                // For example, if dip2px(300) returns 900 and the real height is 2400, the empty
                // view is 1500 pixels tall.
                layoutParams.height = ScreenUtil.getRealHeight() - ScreenUtil.dip2px(300);
            }

            binding.statusView.setLayoutParams(layoutParams);
            binding.statusView.showEmpty("抱歉，没有发现竞拍数据");
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            ViewGroup.LayoutParams layoutParams = binding.statusView.getLayoutParams();
            // The content state restores a match-parent height, undoing the size set for the empty
            // state.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.statusView.setLayoutParams(layoutParams);
            binding.statusView.showContent();
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);

        }
    }

    private void onRefreshEvent(String s) {
        // The text is trimmed first, so " current " also matches. "current" always reloads page 1,
        // and "un_empty" reloads only when the adapter has no rows. Any other text posts
        // DelayedRefreshStop to run after 3000 ms, which calls autoRefresh on the layout.
        if ("current".equals(s.trim().toString())) {
            page = 1;
            loadPage();
        } else if ("un_empty".equals(s.trim().toString())) {
            if (adapter != null && adapter.getData() != null && adapter.getData().size() == 0) {
                page = 1;
                loadPage();
            }
        } else {
            binding.refreshLayout.postDelayed(new DelayedRefreshStop(this), 3000);
        }

    }


    private void scrollToTop(Object o) {
        binding.nestedScrollView.scrollTo(0, 0);
    }

    /**
     * Copies the rows into dataList and stores the two settings without notifying any adapter.
     * They take effect through the next setupAdapter and updateStatusView calls, such as those in
     * initData.
     */
    public void setData(List<AuctionListBean.GoodsDataDTO> data, String serviceTime, boolean useFixedHeight) {
        dataList.clear();
        dataList.addAll(data);
        this.useFixedHeight = useFixedHeight;
        this.serviceTime = serviceTime;
    }


}

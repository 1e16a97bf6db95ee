/*
 * Shows a paged, pull-to-refresh list of entries fetched with type 1. loadData requests the
 * current page and appends the results, advancing the page counter until the server's total page
 * count is reached. Initial setup, pull-to-refresh, load-more and an external event all funnel
 * into it. A scroll listener sums the vertical offset to toggle a back-to-top button.
 */
package com.evdania.ddshop.view.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.LayoutRes;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.evdania.ddshop.bean.OemOneListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentOemBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.OemOneListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OemOneFragment extends BaseBindingFragment {
    public FragmentOemBinding binding;

    public OemOneListAdapter adapter;

    /**
     * Next page to request, starting at 1; it advances only after a successful load that was not
     * the last page.
     */
    public int page = 1;

    /**
     * Running sum of vertical scroll deltas in pixels, standing in for the list's offset from the
     * top.
     */
    public int scrollY=0;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_oem;
    }

    @Override
    public void initView() {
        binding = (FragmentOemBinding) viewBinding;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.recyclerView.setAdapter(adapter = new OemOneListAdapter(new ArrayList<>()));


        loadData();

        binding.imageBackTop.setOnClickListener(this::scrollToTop);

        //recyclerview添加滚动监听
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so after 1600 pixels down the button shows,
                // and scrolling back below the 1500 mark hides it again.
                scrollY+=dy;

                Log.d("TAG", "onScrolled: "+scrollY);
                // 滚动距离超过1500时显示返回顶部按钮
                if (scrollY<=1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initListener() {
        binding.contentView.setOnRefreshListener(this::onRefresh);
        binding.contentView.setOnLoadMoreListener(this::onLoadMore);
        // Any post on the 702 channel triggers the same refresh as a user's pull-down.
        LiveEventBus.get("702", String.class).observe(this, this::onRefreshEvent);
    }

    @Override
    public void showNoNetwork() {
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>(2);
        map.put("type", "1");
        map.put("page", page + "");
        OkUtil.getRequest("https://api.exampleshop.example/api/app/v3/oem", this, map, new DialogCallback<ResponseBean<OemOneListBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls this when the request ends, after success or failure, so the refresh
                // or load-more indicator is closed either way.
                binding.contentView.closeHeaderOrFooter();

                if (adapter.getData().size() == 0) {
                    // With an empty list, the empty view is shown unless the status view already
                    // reports status 4.
                    if (4 != binding.statusView.getViewStatus()) {
                        binding.statusView.showEmpty();
                    }
                } else {
                    binding.statusView.showContent();
                }
            }
            @Override
            public void onSuccess(Response<ResponseBean<OemOneListBean>> response) {
                // Page 1 means a fresh load, so old rows are dropped before the new ones are
                // added.
                if (page==1){
                    adapter.getData().clear();//下拉刷新清空数据
                }
                LiveEventBus.get("activity_show_title").post(response.body().getData().getPage_title());
                // With 3 total pages: page 1 loads and the counter becomes 2, page 2 makes it 3,
                // and page 3 meets the limit, so load-more is switched off and the counter stays
                // at 3.
                if(page >= response.body().getData().getMeta().getPagination().getTotal_pages()){
                    binding.contentView.finishLoadMoreWithNoMoreData();
                } else {
                    page = page + 1;
                }

                adapter.addData(response.body().getData().getData());

            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables load-more, which the last-page case turned off, before restarting at page 1.
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the page already advanced by the last success, so a failed load-more asks for the
        // same page again.
        loadData();
    }

    private void onRefreshEvent(String s) {
        binding.contentView.autoRefresh();
    }

    private void scrollToTop(View view) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

}

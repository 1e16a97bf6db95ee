/*
 * Runs the same paged list flow as the type 1 screen but requests type 2 entries. initView loads
 * the first page, refresh and the 702 event restart from page 1, and load-more fetches the page
 * advanced by the previous success. It also wires the status view's retry so a no-network screen
 * can reload.
 */
package com.evdania.ddshop.view.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.evdania.ddshop.bean.OemTwoListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentOemBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.OemTwoListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OemTwoFragment extends BaseBindingFragment {
    public FragmentOemBinding binding;

    public OemTwoListAdapter adapter;

    /**
     * Page sent with the next request; refresh and retry both reset it to 1.
     */
    public int page = 1;

    /**
     * Accumulated vertical scroll distance; smooth scrolling to the top sends negative deltas that
     * bring it back down.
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
        binding.recyclerView.setAdapter(adapter = new OemTwoListAdapter(new ArrayList<>()));


        loadData();
        binding.imageBackTop.setOnClickListener(this::scrollToTop);

        //recyclerview添加滚动监听
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down, so at 1501 or more the button appears, and
                // at 1500 or less it hides.
                scrollY+=dy;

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
        LiveEventBus.get("702", String.class).observe(this, this::onRefreshEvent);

        // Retry clicks reach loadData only from the no-network retry view.
        binding.statusView.setOnRetryClickListener(this::onRetryClick);
    }

    @Override
    public void showNoNetwork() {
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>(2);
        map.put("type", "2");
        map.put("page", page + "");
        OkUtil.getRequest("https://api.exampleshop.example/api/app/v3/oem", this, map, new DialogCallback<ResponseBean<OemTwoListBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Closes whichever header or footer animation started this request.
                binding.contentView.closeHeaderOrFooter();

                if (adapter.getData().size() == 0) {
                    // An empty list shows the empty view, except when the status view is at status
                    // 4.
                    if (4 != binding.statusView.getViewStatus()) {
                        binding.statusView.showEmpty();
                    }
                } else {
                    binding.statusView.showContent();
                }
            }
            @Override
            public void onSuccess(Response<ResponseBean<OemTwoListBean>> response) {
                // A refresh has reset page to 1, so previous rows are cleared first.
                if (page==1){
                    adapter.getData().clear();//下拉刷新清空数据
                }
                // The response's page title is posted on the activity_show_title channel.
                LiveEventBus.get("activity_show_title").post(response.body().getData().getPage_title());
                // With 2 total pages: after page 1 the counter becomes 2, and after page 2
                // no-more-data is flagged while page stays 2.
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
        // Clears the no-more-data state so load-more works again after the last page was reached.
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    private void onRefreshEvent(String s) {
        binding.contentView.autoRefresh();
    }

    private void onRetryClick(View v) {
        // Clicks from other views are ignored; a retry restarts at page 1 and leaves the
        // no-more-data state as it is.
        if (v.getId() == IdRes.no_network_retry_view) {
            page = 1;
            loadData();
        }
    }

    private void scrollToTop(View view) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

}

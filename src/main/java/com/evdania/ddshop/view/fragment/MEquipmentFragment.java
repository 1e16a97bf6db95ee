/*
 * Shows a paged list of equipment entries for one type argument, each page fetched by GET and
 * appended to MEquipmentAdapter. Refresh, a retry from the no-network view and the public reload()
 * each reset page to 1 and clear the no-more-data flag before loading. Load-more requests the
 * current page, which success advances only while rows remain. Every success posts the response's
 * page title on activity_show_title, and any event on channel "701" starts an automatic refresh. A
 * back-to-top button appears after 1500 pixels of net downward scroll.
 */
package com.evdania.ddshop.view.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.evdania.ddshop.bean.mine.MEquipmentListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentMEquipmentBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.MEquipmentAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备tab fragment
 */

public class MEquipmentFragment extends BaseBindingFragment {

    public FragmentMEquipmentBinding binding;
    public MEquipmentAdapter adapter;
    /**
     * Read from the arguments in initView and sent with every list request.
     */
    public int type = 0;
    // 上拉刷新页码数
    public int page = 1;

    /**
     * Net vertical scroll in pixels; scrolling up subtracts from it.
     */
    public int scrollDistance = 0;//recyclerView 滑动的距离

    public static MEquipmentFragment newInstance(int type) {
        Bundle args = new Bundle();
        MEquipmentFragment fragment = new MEquipmentFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_m_equipment;
    }

    @Override
    public void initView() {
        binding = (FragmentMEquipmentBinding) super.viewBinding;
        // Expects arguments set by newInstance, because getArguments() is dereferenced directly.
        type = getArguments().getInt("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        List<MEquipmentListBean.DataBean> list = new ArrayList<>();
        adapter = new MEquipmentAdapter(list);
        binding.recyclerView.setAdapter(adapter);

        loadData();
        binding.imageBackTop.setOnClickListener(this::scrollToTop);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, 1600 pixels down shows the button, and 200 back up leaves 1400,
                // which hides it.
                scrollDistance += dy;
                if (scrollDistance <= 1500) {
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
        // The observer is tied to this fragment's lifecycle, and each received message leads to
        // showError.
        LiveEventBus
                .get("701", String.class)
                .observe(this, this::showError);
        binding.statusView.setOnRetryClickListener(this::onRetryClick);
    }
    /**
     * 点击页面上的返回顶部按钮
     */
    private void scrollToTop(View v) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void onRetryClick(View view) {
        // Only the no-network retry view reloads here, starting again from page 1.
        if (view.getId() == IdRes.no_network_retry_view) {
            binding.contentView.setNoMoreData(false);
            page = 1;
            loadData();
        }
    }

    @Override
    public void showNoNetwork() {
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    private void showError(String msg) {
        // The message is ignored; autoRefresh plays the header and reaches onRefresh through the
        // listener.
        binding.contentView.autoRefresh();
    }

    /**
     * Page was already advanced by the previous success, so the next page is requested unchanged.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadData();
    }

    /**
     * 从第一页重新加载数据
     */
    public void reload() {
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadData();
    }

    /**
     * 获取数据
     */
    private void loadData() {
        Map<String, String> params = new HashMap<>(2);
        params.put("type", type + "");
        params.put("page", page + "");
        // The request is tagged with this fragment and sends type and page.
        OkUtil.getRequest("https://api.shop.example/api/app/v3/mechanical/list", this, params, new DialogCallback<ResponseBean<MEquipmentListBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                binding.contentView.closeHeaderOrFooter();
                // With no rows, the empty message is shown unless getViewStatus() returns 4, in
                // which case the current status view stays.
                if (adapter.getData().size() == 0) {
                    if (4 != binding.statusView.getViewStatus())
                        binding.statusView.showEmpty("暂无发布的设备数据！");
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<MEquipmentListBean>> response) {
                // A page-1 response replaces the list, because the old rows are dropped before
                // addData.
                if (page == 1) adapter.getData().clear();
                // 发送page_title
                LiveEventBus.get("activity_show_title").post(response.body().getData().getPage_title());
                // For example, 20 held plus 5 new against a total of 25 stops load-more, while a
                // total of 40 moves page from 2 to 3.
                if (adapter.getData().size() + response.body().getData().getData().size() >= response.body().getData().getTotal()) {
                    binding.contentView.finishLoadMoreWithNoMoreData();
                } else {
                    page += 1;
                }
                // Rows are appended after the check, which is why the check counts the incoming
                // rows itself.
                adapter.addData(response.body().getData().getData());
            }
        });
    }
}

/*
 * Shows an order's shipments as a paged list with pull-to-refresh and load-more, using the order
 * id from an intent extra or a link query parameter. A skeleton covers the page until the first
 * request finishes. The page field is shared state: refresh resets it to 1, load-more increments
 * it, and a failed load-more steps it back. A page-1 success replaces the list, while later pages
 * append. Tapping an entry of type 0 or 1 opens its m_url, and an expired session triggers a
 * refetch of the current page.
 */
package com.evdania.ddshop.view.activity.order;

import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderLogisticsBean;
import com.evdania.ddshop.databinding.ActivityOrderLogisticsLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.adapter.order.OrderLogisticsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 物流详情界面
 */
public class OrderLogisticsActivity extends BaseBindingActivity {
    private ActivityOrderLogisticsLayoutBinding binding;
    private OrderLogisticsAdapter adapter;
    /**
     * Raw list shared with the adapter; only loadLogistics fills it.
     */
    private List dataList = new ArrayList();
    /**
     * Page number sent with the next request, starting at 1.
     */
    private int page = 1;

    private String orderId;

    private SkeletonScreen skeletonScreen;  //  骨架页

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_order_logistics_layout;
    }

    public String getPageTitle() {
        return "查看物流";
    }

    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadLogistics();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadLogistics();
            }
        });
    }

    @Override
    public void initData() {
        binding = (ActivityOrderLogisticsLayoutBinding) super.binding;
        setupHeaderWithTitle(binding.headerLayout, getPageTitle());
        skeletonScreen = Skeleton.bind(binding.rootview)
                .load(LayoutRes.skeleton_activity_order_logistics).shimmer(false).show();

        if (getIntent() != null) {
            if (getIntent().hasExtra("order_id")) {
                orderId = getIntent().getStringExtra("order_id");
            } else if (getIntent().getData() != null) {
                orderId = getIntent().getData().getQueryParameter("order_id");
            }
        }
        // initRecyclerView runs after the request is started, so the adapter must exist before
        // onSuccess calls notifyDataSetChanged.
        loadLogistics();
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderLogisticsAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);

        });
    }

    private void loadLogistics() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("page", page + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/deliveryShip/weblist",
                this, params, new DialogCallback<ResponseBean<OrderLogisticsBean>>(this) {

                    @Override
                    public void onFinish() {
                        // Runs after both success and error, ending whichever indicator is active
                        // and removing the skeleton.
                        super.onFinish();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        skeletonScreen.hide();
                    }

                    @Override
                    public void onError(Response<ResponseBean<OrderLogisticsBean>> response) {
                        super.onError(response);
                        // A failed load-more returns to the last page that was loaded.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<OrderLogisticsBean>> response) {
                        OrderLogisticsBean data = response.body().getData();
                        showTotal(data);
                        // Page 1 means a first load or a refresh, so old rows are dropped; later
                        // pages are appended.
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                        // Once the server reports no more pages, load-more is marked as having no
                        // more data.
                        if (!data.isHasMorePages()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    private void showTotal(OrderLogisticsBean data) {
        // Counts only the entries in this response, not the whole list. For example, a second page
        // of 3 entries loaded after 10 shows 3.
        binding.tvTotal.setText(String.format("%d", data.getData().size()));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        //按类型打开物流链接
        if (this.adapter.getItem(position).getType() == 0) {
            NavigateUtils.navigate(OrderLogisticsActivity.this,
                    this.adapter.getItem(position).getM_url());

        } else if (this.adapter.getItem(position).getType() == 1) {
            NavigateUtils.navigate(OrderLogisticsActivity.this,
                    this.adapter.getItem(position).getM_url());
        }
    }

    @Override
    public void onSessionExpired() {
        super.onSessionExpired();
        // Repeats the request with the current page value after the base handling.
        loadLogistics();
    }
}

/*
 * Shows the logged-in user's deleted orders as a paged list with pull-to-refresh and load-more,
 * and lets the user restore an order after confirming it in a dialog. initData checks login, wires
 * the adapter and asks for page 1. onRefresh and onLoadMore set the shared page counter before
 * calling loadDeletedOrders, whose callback replaces the list for page 1 and appends for later
 * pages. Restoring posts the order id, signals the event bus and then reloads from page 1.
 */
package com.evdania.ddshop.view.activity.mine.order;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.share.TitleMenuPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDeletedBean;
import com.evdania.ddshop.databinding.ActivityOrderDeletedBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.adapter.OrderDeletedRvAdapter;
import com.evdania.ddshop.view.adapter.OrderRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDeletedActivity extends BaseBindingActivity {


    public ActivityOrderDeletedBinding binding;
    /**
     * Set in initData to the screen that was initialised most recently, which exposes it through a
     * static field.
     */
    public static OrderDeletedActivity instance;

    /**
     * The adapter gets this same list, so clearing and appending in place lets
     * notifyDataSetChanged show the new rows.
     */
    public List orders = new ArrayList();
    public OrderDeletedRvAdapter adapter;
    /**
     * Holds the last page requested, counted from 1. totalPages stays 0 until the first successful
     * response gives it a value.
     */
    public int page = 1;
    public int totalPages = 0;


    @Override
    public int getLayoutId() {
        return LayoutRes.activity_order_deleted;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.titleRight.setOnClickListener(this::onMoreClick);
    }


    @Override
    public void initData() {
        instance = this;
        // A logged-out user is sent to the fast-login flow, and this screen closes before any list
        // request is made.
        if (!PreferencesManger.isLogin()){
            GlobalRequest.tryToFastLogin(this, this, true);
            this.finish();
            return;
        }
        // The typed binding comes from the base class's viewBinding, so the binding fields below
        // can be used only after this cast.
        binding = (ActivityOrderDeletedBinding) viewBinding;
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true
        );

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDeletedRvAdapter(orders);
        adapter.setListener(new OrderRvAdapter.OnOrderButtonClickListener() {
            @Override
            public void onButtonClick(String type, String orderId, int position) {
                // Only the "rollback" button type is handled, and every other type is ignored.
                switch (type) {
                    case "rollback":
                        // The dialog cannot be cancelled, so it stays until the user taps confirm
                        // or cancel, and only confirm restores the order.
                        new MessageDialog(OrderDeletedActivity.this).build()
                                .setCancelable(false)
                                .setTitle("确定还原订单？")
                                .setMessage("还原后，可在“订单”中查找。")
                                .setPositiveListener("确定", v -> confirmRestore(orderId, v))
                                .setNegativeListener("取消", OrderDeletedActivity.this::onCancelClick)
                                .show();
                        break;
                }
            }

            private void confirmRestore(String orderId, View v) {
                restoreOrder(orderId);
            }

        });
        binding.rvOrderList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Starting at page 1 makes the first success clear the list before it fills it.
        page = 1;
        loadDeletedOrders(page);

    }



    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderDeletedActivity.class));
    }

    /**
     * The page number is sent as the string "page" parameter, and the callback captures it to tell
     * a first-page reload from an append.
     */
    public void loadDeletedOrders(int order_list_page) {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(order_list_page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/deletedOrderList", this, map, new DialogCallback<ResponseBean<List<OrderDeletedBean>>>(this) {


            @Override
            public void onFinish() {
                super.onFinish();
                // Closing the header or footer in onFinish stops the refresh or load-more spinner
                // on both success and failure.
                binding.refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onError(Response<ResponseBean<List<OrderDeletedBean>>> response) {
                super.onError(response);
                // A failed later page is requested again on the next load-more.
                if (order_list_page > 1 && page == order_list_page) {
                    page = order_list_page - 1;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<OrderDeletedBean>>> response) {
                List<OrderDeletedBean> newOrders = response.body().getData();
                totalPages = response.body().getMeta().getPagination().getTotal_pages();
                // Page 1 replaces the contents, so a refresh or a restore does not duplicate rows.
                // For example, after three pages are loaded, a refresh clears the list and adds
                // only page 1.
                if (order_list_page == 1) {
                    orders.clear();

                }
                orders.addAll(newOrders);
                adapter.notifyDataSetChanged();

                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // The footer is reset first and set to "no more" only on the last page. With
                // totalPages 3, a success for page 2 leaves load-more available, and page 3 turns
                // it off.
                binding.refreshLayout.setNoMoreData(false);

                if (order_list_page == totalPages) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // A new empty view is inflated on each success and handed to the adapter, which
                // can show it when the list has no rows.
                View emptyView = LayoutInflater.from(OrderDeletedActivity.this)
                        .inflate(LayoutRes.custom_empty_view_order_list, null);
                emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView tvStatusContent = emptyView.findViewById(IdRes.status_hint_content);

                tvStatusContent.setText("您还没有相关订单");

                adapter.setEmptyView(emptyView);
                // The tip text is visible only while at least one deleted order is listed.
                if (orders.size() > 0) {

                    binding.tvTips.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTips.setVisibility(View.GONE);
                }
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {

        page = 1;
        loadDeletedOrders(page);
    }

    /**
     * The counter goes up before the request, so loadDeletedOrders gets the next page number.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        loadDeletedOrders(page);
    }


    /**
     * Posts the order id with a confirmation dialog shown during the request, and on success
     * reloads the deleted list.
     */
    public void restoreOrder(String orderId) {

        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/restoreOrder", this, map, new DialogCallback<ResponseBean>(this) {


            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean> response) {
                ToastUtils.show(response.body().getMessage());
                // Posts an empty payload on the "704" event-bus key for its subscribers.
                LiveEventBus.get("704").post("");
                // Reloading from page 1 drops the restored order from the list and resets paging.
                page = 1;
                loadDeletedOrders(page);
            }
        });
    }

    private void onCancelClick(View view) {
    }

    /**
     * The popup menu is anchored under the title's right-hand view.
     */
    private void onMoreClick(View view) {
        new TitleMenuPopup(OrderDeletedActivity.this, false, false).show(binding.titleRight);
    }

    private void onBackClick(View view) {
        finish();
    }

}

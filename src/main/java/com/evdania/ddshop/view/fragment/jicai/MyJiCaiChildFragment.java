/*
 * Shows one tab of the user's jicai orders with pull-to-refresh and paging, and lets each order be
 * cancelled, paid through WeChat or opened in detail. The tab position from newInstance becomes
 * orderStatus, which loadOrders turns into a server status code and sends with the current page.
 * Refresh resets page to 1, load-more increments it, and onError rolls that increment back.
 * Cancelling and a successful payment both post refresh_jicai_my_order_list, and every live
 * instance answers it by auto-refreshing. Payment has two steps: requestWxPay fetches signed
 * parameters, then startWxPay hands them to the WeChat SDK.
 */
package com.evdania.ddshop.view.fragment.jicai;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.jicai.MyJiCaiOrderBean;
import com.evdania.ddshop.bean.jicai.MyJiCaiOrderListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentMyJiCaiChildBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.view.activity.jicai.JiCaiOrderDetailsActivity;
import com.evdania.ddshop.view.adapter.jicai.JiCaiMyChildListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;


import java.util.HashMap;
import java.util.Map;

public class MyJiCaiChildFragment extends BaseBindingFragment {


    /**
     * Tab position read from the arguments, or -1 if absent; loadOrders sends "-1" for any value
     * outside 0 to 5.
     */
    public int orderStatus;
    public FragmentMyJiCaiChildBinding binding;
    public JiCaiMyChildListAdapter adapter;
    /**
     * 1-based page of the next request; it only moves back on error and never below 1.
     */
    public int page = 1;

    /**
     * The position is stored under "position", and initView reads it back into orderStatus.
     */
    public static MyJiCaiChildFragment newInstance(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        MyJiCaiChildFragment fragment = new MyJiCaiChildFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_my_ji_cai_child;
    }

    @Override
    public void initView() {
        binding = (FragmentMyJiCaiChildBinding) viewBinding;
        orderStatus = getArguments().getInt("position", -1);
        adapter = new JiCaiMyChildListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSuccess clear the adapter before adding results.
                page = 1;
                loadOrders();
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before loading, and onError steps it back on failure so the
                // next pull asks for the same page again.
                page++;
                loadOrders();
            }
        });

        // Child clicks are only reported for the ids registered here, and the listener below
        // switches on those three.
        adapter.addChildClickViewIds(IdRes.tv_cancel_order, IdRes.tv_change_address, IdRes.tv_go_details);
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            if (IdRes.tv_cancel_order == view.getId()) {
                showCancelDialog("确定要取消订单吗?", "", "确认", "取消", true, adapter.getData().get(position).getOrder_id());
            } else if (IdRes.tv_change_address == view.getId()) {
                // The tv_change_address button starts WeChat payment for this row's order.
                requestWxPay(adapter.getData().get(position).getOrder_id());
            } else if (IdRes.tv_go_details == view.getId()) {
                startActivity(new Intent(getActivity(), JiCaiOrderDetailsActivity.class).putExtra("id", adapter.getData().get(position).getOrder_id()));
            }
        });

        loadOrders();

        // Observers are tied to this fragment's lifecycle. Every live instance receives each post,
        // so all tabs refresh together.
        LiveEventBus.get("refresh_jicai_my_order_list", String.class).observe(this, event -> onRefreshOrderListEvent(event));
        LiveEventBus.get("710", String.class).observe(this, event -> onPaySuccessEvent(event));
        LiveEventBus.get("705", String.class).observe(this, event -> onFinishRefreshEvent(event));
    }

    private void onRefreshOrderListEvent(String event) {
        page = 1;
        // autoRefresh plays the header animation and calls onRefresh, which resets page and
        // reloads.
        binding.smartRefreshLayout.autoRefresh();
    }

    private void onPaySuccessEvent(String event) {
        showPaySuccess();
    }

    private void onFinishRefreshEvent(String event) {
        binding.smartRefreshLayout.autoRefresh();
    }

    private void showPaySuccess() {
        // This post also reaches this fragment's own onRefreshOrderListEvent, so the paid order's
        // tab reloads.
        LiveEventBus.get("refresh_jicai_my_order_list").post("");
        ToastUtils.show("支付成功");
    }

    /**
     * Lets a host switch the fragment to another tab's status; resetting page to 1 makes the new
     * results replace the old list.
     */
    public void setStatusAndReload(int status) {
        this.orderStatus = status;
        page = 1;
        loadOrders();
    }

    /**
     * Only the positive button sends the cancel request for orderId. The negative button runs a
     * no-op handler.
     */
    public final void showCancelDialog(String title, String msg, String btn, String nagBtn, boolean cancelable, String orderId) {
        new MessageDialog(getActivity())
                .build()
                .setCancelable(cancelable)
                .setTitle(title)
                .setPositiveListener(btn, v -> cancelOrder(orderId))
                .setNegativeListener(nagBtn, MyJiCaiChildFragment::onDialogDismiss)
                .show();
    }

    public static void onDialogDismiss(View v) {
    }

    private void loadOrders() {
        HashMap<String, String> maps = new HashMap<>();
        // map the tab position to the order status the server expects
        String status = "-1";
        // For example, tab 1 sends "4" and tab 2 sends "0". Positions without a case keep "-1".
        switch (orderStatus) {
            case 0:
                status = "-1"; break;
            case 1:
                status = "4"; break;
            case 2:
                status = "0"; break;
            case 3:
                status = "1"; break;
            case 4:
                status = "2"; break;
            case 5:
                status = "3"; break;
        }
        maps.put("status", status);
        maps.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/order/jicai/index", this, maps, new DialogCallback<ResponseBean<MyJiCaiOrderListBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after both success and error, so the header or footer always
                // closes and the empty view matches the final adapter contents.
                binding.smartRefreshLayout.closeHeaderOrFooter();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onError(Response<ResponseBean<MyJiCaiOrderListBean>> response) {
                super.onError(response);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<MyJiCaiOrderListBean>> response) {
                Log.d("TAG", "onSuccess: " + response.body().getData().toString());
                // The first page replaces the list, and later pages append to it.
                if (1 == page) {
                    adapter.getData().clear();
                }
                adapter.getData().addAll(response.body().getData().getList());
                adapter.notifyDataSetChanged();
                // When the server reports no further page, load-more is switched to its
                // no-more-data state.
                if (!response.body().getData().isHasPage()) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    public final void cancelOrder(String orderId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", orderId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/order/jicai/cancel", getActivity(), maps, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                // The server message is toasted either way, but only code 200 broadcasts the list
                // refresh.
                if (200 == (response.body().getCode())) {
                    LiveEventBus.get("refresh_jicai_my_order_list").post("");
                }

            }
        });
    }


    private void requestWxPay(String orderId) {
        Map<String, String> maps = new HashMap<>(2);
        maps.put("order_id", orderId);
        maps.put("platform", "1");

        // The body is taken as a raw String and parsed with Gson, so code and message can be
        // checked before the payment data is read.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/jicai/pay", this, maps, new DialogCallback<String>(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                WxPayParamsBean wxPayBean;
                try {
                    wxPayBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                    if (200 == wxPayBean.getCode()) {
                        startWxPay(wxPayBean.getData().getPayment());
                    } else {
                        ToastUtils.show(wxPayBean.getMessage());
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }
    private void startWxPay(WxPayParamsBean.DataBean.PaymentBean wxPayResBean) {
        // Returns silently unless the appid in the response equals the id registered below.
        if (!"YOUR_WECHAT_APP_ID".equals(wxPayResBean.getAppid())) {
            return;
        }
        IWXAPI wxapi;
        wxapi = WXAPIFactory.createWXAPI(getActivity(), null);
        // Registration comes before the install check and sendReq.
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        PayReq payReq;

        payReq = new PayReq();
        // Server fields are copied one to one, with packageX going into packageValue.
        payReq.appId = wxPayResBean.getAppid();
        payReq.partnerId = wxPayResBean.getPartnerid();
        payReq.prepayId = wxPayResBean.getPrepayid();
        payReq.nonceStr = wxPayResBean.getNoncestr();
        payReq.timeStamp = wxPayResBean.getTimestamp();
        payReq.packageValue = wxPayResBean.getPackageX();
        payReq.sign = wxPayResBean.getSign();
        payReq.extData = "app data";
        wxapi.sendReq(payReq);
    }

}

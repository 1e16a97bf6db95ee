/*
 * Shows one tab of the user's orders with paged loading, and a paged grid of recommended goods
 * once the orders run out. Page 1 comes from the full order endpoint, which also reports
 * has_recommend and the page count; later pages come from the orderPage endpoint and are appended.
 * Refresh and load-more gestures, event-bus events, activity results and onResume reset or advance
 * orderPage and recommendPage, then call loadOrderList or loadRecommend. Taps on each order row's
 * buttons are routed by button type to cancel, delete, receipt, address, ship, pay, share or
 * buy-again actions, several of which reload page 1 when they succeed. A deposit payment stores
 * payOrderId and starts WeChat Pay, and a later pay-success event reads that id. observeEvents
 * uses the binding that initView sets, so initView has to run first.
 */
package com.evdania.ddshop.view.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseBean1;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.bean.order.OrderRecommendBean;
import com.evdania.ddshop.databinding.FragmentOrderBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ChangeAddressDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.activity.order.OrderApplyDeliveryActivity;
import com.evdania.ddshop.view.activity.order.OrderCommentBillActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.OrderRvAdapter;
import com.evdania.ddshop.view.adapter.order.NewUiOrderRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.view.fragment.order.OrderVerifyPhoneDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseBindingFragment {
    /**
     * Set from the base class's viewBinding in initView; null before that, which is what
     * updateFilter checks.
     */
    public FragmentOrderBinding binding;
    public OrderRvAdapter orderAdapter;
    /**
     * The same list instance is handed to orderAdapter, so clearing or appending here and then
     * notifying the adapter is how rows change.
     */
    public List<OrderBean.OrderListBean.DataBean> orders = new ArrayList<>();
    /**
     * 1-based page of orders last requested; reset to 1 by every reload and rolled back when a
     * later page fails.
     */
    public int orderPage = 1;
    /**
     * Taken from the pagination of the last order response; 0 until the first response arrives.
     */
    public int totalPages = 0;
    /**
     * Starts at 1 but is set to 0 by a receipt reload, so the first increment asks for recommend
     * page 1.
     */
    public int recommendPage=1;
    public List<OrderRUGoodsBean> recommendGoods = new ArrayList<>();
    /**
     * Wraps recommendGoods, so loadRecommend changes the list in place and then notifies this
     * adapter.
     */
    public NewUiOrderRecommendAdapter recommendAdapter = new NewUiOrderRecommendAdapter(recommendGoods);
    /**
     * Only the page-1 order response updates this; later pages keep the value from the last page-1
     * load.
     */
    public boolean hasRecommend;
    /**
     * Tab index from the "position" argument; loadOrderList maps it to the server's order_type
     * value.
     */
    public int orderType = 0;
    /**
     * Here the search keyword and filter only choose the empty-view text, and only when both are
     * non-blank.
     */
    public String searchKeyword = "";
    public String searchFilter = "";
    /**
     * Sent as order_id with every order-list request, including when it is null or empty.
     */
    public String queryOrderId = "";
    public ChangeAddressDialog addressDialog;
    public IUiListener shareListener;
    /**
     * Cleared on every row button tap and set only after a deposit payment succeeds, so the
     * pay-success screen opens only when the last action was a deposit payment.
     */
    public String payOrderId;

    /**
     * True when the recommend response flags its last page; the load-more footer then reports no
     * more data.
     */
    public boolean noLastPage;

    /**
     * Order id held between a button tap and the later network callbacks and dialogs of
     * confirmReceipt and editAddress, which read it instead of taking a parameter.
     */
    public String selectedOrderId;

    /**
     * Adapter position of the order being received, passed on to the phone-verify dialog.
     */
    public int clickedPosition;

    /**
     * Set when shipping goes through the web page, so the next onResume reloads page 1 once and
     * then clears it.
     */
    public boolean needsRefresh;

    /**
     * Launches the in-app delivery-apply screen; its result goes to onDeliveryResult.
     */
    public ActivityResultLauncher deliveryLauncher;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_order;
    }

    @Override
    public void observeEvents() {

        // Both observers use this fragment as lifecycle owner: "710" runs the pay-success flow,
        // and "704" reloads page 1 of the orders.
        LiveEventBus.get("710", String.class).observe(this, event -> onPaySuccessEvent(event));
        LiveEventBus.get("704", String.class).observe(this, event -> onReset(event));
        // Refresh and load-more gestures on the same layout drive the order and recommend paging.
        binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));

        binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        // The first load passes receipt as true, which clears any recommend state and shows the
        // loading dialog.
        orderPage = 1;
        loadOrderList(1, true);
        // A selected address reloads page 1 without the loading dialog.
        LiveEventBus.get("get_my_address", String.class).observe(this, evt -> onAddressSelected(evt));

    }

    /**
     * The event's payload is not used; only its arrival matters.
     */
    private void onPaySuccessEvent(String event) {
        openPaySuccess();
    }

    /**
     * Reloads page 1 without the loading dialog or a reset of the recommend list.
     */
    private void onReset(String event) {
        orderPage = 1;
        loadOrders(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // At or past the last order page, including a totalPages of 0 from an empty result, the
        // recommend list pages further.
        if (orderPage >= totalPages && hasRecommend) {
            // The page number is advanced before the request; loadRecommend's error handler moves
            // it back if this page fails.
            recommendPage++;
            loadRecommend(recommendPage);
        } else {
            // Example: with totalPages 3 and orderPage 2, this asks for page 3; with hasRecommend
            // false, it keeps asking beyond totalPages.
            orderPage++;
            loadOrders(orderPage);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        orderPage = 1;
        loadOrders(orderPage);

        // Also asks other listeners of this event to refresh their gift content.
        LiveEventBus.get("refresh_order_gift_content").post("");
    }

    private void onAddressSelected(String evt) {
        orderPage = 1;
        loadOrders(orderPage);
    }

    /**
     * The "integral_shop" store type opens the integral mall without a store id; every other type
     * opens the store screen with storeId. A null storeType throws here.
     */
    private void openStore(String storeId, String storeType) {
        if (storeType.equals("integral_shop")) {
            startActivity(new Intent(getActivity(), IntegralMallActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), StoreActivity.class);
            intent.putExtra("storeId", storeId);
            startActivity(intent);
        }
    }

    private void onDeliveryResult(ActivityResult result) {
        // Only result code 200 from the delivery screen reloads the list; any other result,
        // including a back press, leaves it as it is.
        if (200 == result.getResultCode()) {
            orderPage = 1;
            loadOrders(orderPage);
        }
    }

    private class OrderButtonClickListener implements OrderRvAdapter.OnOrderButtonClickListener {
        @Override
        public void onButtonClick(String buttonType, String orderId, int position) {
            // Clearing payOrderId first means a later pay-success event only opens the success
            // screen if this tap leads to a successful deposit payment.
            payOrderId="";
            // Read before the switch for the address, ship and buy-again cases; position has to be
            // inside the adapter's data.
            OrderBean.OrderListBean.DataBean dataBean = orderAdapter.getData().get(position);
            switch (buttonType) {
                case "canShareGroup":
                    // The login check reports through the last lambda; its boolean decides between
                    // showing the share dialog and posting "outLogin", and the NormalCallback
                    // methods do nothing.
                    GlobalRequest.checkLogin(getActivity(), new CallbackUtils.NormalCallback() {
                        @Override
                        public void onFailed(int code, String message) {
                        }

                        @Override
                        public void onSuccess(int code, String message) {

                        }
                    }, aBoolean -> {
                        if (aBoolean) {
                            // The order is looked up again by id, not by position, and the first
                            // match's group share data is used.
                            Iterator<OrderBean.OrderListBean.DataBean> iterator = orderAdapter.getData().iterator();
                            while (iterator.hasNext()) {
                                OrderBean.OrderListBean.DataBean next = iterator.next();
                                if (orderId.equals(next.getOrder_info().getOrder_id())) {
                                    showShareDialog(next.getGroup().getShare_data());
                                    break;
                                }
                            }
                        } else {
                            LiveEventBus.get("outLogin").post("");
                        }
                    });
                    break;
                case "deposit_can_pay":
                    requestDepositPay(orderId);
                    break;
                case "can_dealer_receipt":
                case "is_show_receipt":
                    // Position and id are stored in fields because confirmReceipt and its dialog
                    // callbacks read them later.
                    clickedPosition = position;
                    selectedOrderId = orderId;
                    confirmReceipt();
                    break;

                case "can_cancel":
                    // The dialog asks whether to cancel the order; confirming calls cancelOrder,
                    // which first asks without deducting the deposit.
                    showConfirmDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, false);
                    break;

                case "small_order_can_cancel":
                    // The same confirmation dialog, but confirming goes to the small-order cancel
                    // endpoint.
                    showConfirmDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, true);
                    break;

                case "is_show_change_address_new":
                    // selectedOrderId is set before editAddress, which sends it and passes it on
                    // to the address dialog.
                    clickedPosition = position;
                    selectedOrderId = orderId;
                    editAddress(dataBean.getOrder_info().getAddress_id());
                    break;

                case "can_delete":
                    // The dialog cannot be dismissed by back or outside taps; only the confirm
                    // button deletes, and the cancel listener does nothing.
                    new MessageDialog(getActivity()).build().setCancelable(false).setTitle("确定删除订单？").setPositiveListener("确定", v -> {
                        deleteOrder(orderId);
                    }).setNegativeListener("取消", view -> {

                    }).show();
                    break;
                case "can_pay":
                    // Plain payment goes through the cashier screen, not through
                    // requestDepositPay, so payOrderId stays cleared.
                    startActivity(new Intent(getContext(), CashierDeskActivity.class).putExtra("orderId", orderId));
                    break;
                case "show_ship":
                    GlobalRequest.checkOrderLogistics(getActivity(), orderId);
                    break;
                case "can_ship":
                    // Shipping uses the in-app screen when the order says not to use the web form,
                    // and the result is checked in onDeliveryResult. Otherwise it navigates to the
                    // order's delivery_apply target and relies on onResume to reload.
                    if (!dataBean.getOrder_info().isUse_h5_apply_ship()) {
                        deliveryLauncher.launch(new Intent(getActivity(), OrderApplyDeliveryActivity.class).putExtra("order_id", orderId).putExtra("address_id", dataBean.getOrder_info().getAddress_id()));
                    } else {
                        needsRefresh = true;
                        NavigateUtils.navigate(getActivity(), dataBean.getOrder_info().getDelivery_apply());
                    }
                    break;
                case "can_evaluate":
                    startActivity(new Intent(getActivity(), OrderCommentBillActivity.class).putExtra("order_id", orderId));
                    break;

                case "show_again":
                    // Buy again opens the details of the first goods item only; with a null or
                    // empty goods list the tap does nothing.
                    if (dataBean.getGoods() != null && dataBean.getGoods().size() > 0) {
                        Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
                        intent.putExtra("goods_id", dataBean.getGoods().get(0).getGoods_id());
                        startActivity(intent);
                    }
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * The "position" argument becomes orderType and "order_id" becomes queryOrderId in initView,
     * so the fragment should be built here.
     */
    public static OrderFragment newInstance(int position, String orderId) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("order_id", orderId);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        binding = (FragmentOrderBinding) super.viewBinding;
        // getArguments() is not null-checked, so a fragment created without newInstance fails
        // here.
        orderType = getArguments().getInt("position");
        queryOrderId = getArguments().getString("order_id");
        // The phone-verify banner starts hidden.
        binding.rlPhoneVerify.setVisibility(View.GONE);
        // orderAdapter is created around the orders field, so later list changes show up after a
        // notify call.
        orderAdapter = new OrderRvAdapter(orders);
        binding.rvOrderList.setAdapter(orderAdapter);
        // Rows are stacked vertically; the next line turns off change animations so a rebound row
        // does not cross-fade.
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) binding.rvOrderList.getItemAnimator()).setSupportsChangeAnimations(false);

        orderAdapter.setSellerClickListener((storeId, storeType) -> {
            openStore(storeId, storeType);
        });

        orderAdapter.setButtonClickListener(new OrderButtonClickListener());
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                // The order id comes from the tapped adapter item, and the detail screen gets it
                // as "order_id".
                intent.putExtra("order_id", orderAdapter.getItem(i).getOrder_info().getOrder_id());
                startActivity(intent);
            }
        });

        // Recommended goods are shown in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerviewRecommend.setLayoutManager(gridLayoutManager);
        binding.recyclerviewRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's data, which is the recommendGoods list, by
                // the clicked position.
                OrderRUGoodsBean goodsBean = (OrderRUGoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", goodsBean.getGoods_id());
                getContext().startActivity(intent);
            }
        });
        // Until this runs, deliveryLauncher is null, so the in-app ship button needs initView to
        // have run.
        deliveryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), evt -> onDeliveryResult(evt));

    }



    /**
     * Reloads without the loading dialog and without clearing the recommend section.
     */
    public void loadOrders(int page) {
        loadOrderList(page, false);
    }

    public void loadOrderList(int page, boolean receipt) {
        // Only a page-1 load with receipt set resets the recommend state; recommendPage becomes 0
        // so the page-1 success handler's increment asks for recommend page 1.
        if (1 == page && receipt) {
            recommendPage=0;
            binding.llRecommendParent.setVisibility(View.GONE);
            recommendGoods.clear();
            recommendAdapter.setList(recommendGoods);
        }

        HashMap<String, String> map = new HashMap<>();
        // Tabs 0 to 5 map to fixed order_type values; any other orderType sends no order_type at
        // all.
        if (0 == orderType) {
            map.put("order_type", "0");
        } else if (1 == orderType) {
            map.put("order_type", "5");
        } else if (2 == orderType) {
            map.put("order_type", "1");
        } else if (3 == orderType) {
            map.put("order_type", "4");
        } else if(4==orderType) {
            map.put("order_type", "2");
        } else if (5 == orderType) {
            map.put("order_type", "7");
        }
        map.put("page", String.valueOf(page));
        map.put("order_id", queryOrderId);
        // Only receipt loads show the loading dialog; both onFinish handlers cancel it either way.
        if (receipt) {
            CommonUtils.showLoadingDialog(getContext());
        }
        // Page 1 uses the full endpoint, which also returns has_recommend and the user's buy/sell
        // summary; later pages use the lighter orderPage endpoint.
        if (page == 1) {
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order", this, map, new JsonCallback<ResponseBean<OrderBean>>() {
                @Override
                public void onSuccess(Response<ResponseBean<OrderBean>> response) {
                    // The buy/sell summary is posted on the bus for other views before the list is
                    // processed.
                    LiveEventBus.get("my_order_usual_data").post(response.body().getData().getUser_buy_sell());
                    List<OrderBean.OrderListBean.DataBean> data = response.body().getData().getOrder_list().getData();
                    hasRecommend = response.body().getData().isHas_recommend();
                    totalPages = response.body().getData().getOrder_list().getMeta().getPagination().getTotal_pages();
                    // Page 1 replaces the whole list, so a refresh drops rows from earlier pages.
                    orders.clear();
                    orders.addAll(data);
                    // The adapter's countdown is restarted after each load; onDestroy stops it.
                    orderAdapter.startCountdown(0L, getActivity());
                    orderAdapter.notifyDataSetChanged();

                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // The no-more-data flag is cleared first, then set again only on the last page
                    // when there is nothing to recommend. With recommendations, the footer stays
                    // active so load-more can switch to recommend pages.
                    binding.refreshLayout.setNoMoreData(false);
                    if (page == totalPages) {
                        if (!hasRecommend) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // The empty view is rebuilt only while the fragment still has an activity; the
                    // adapter shows it when the list is empty.
                    if (getActivity() != null) {
                        View view = LayoutInflater.from(getActivity()).inflate(LayoutRes.custom_empty_view_order_list, null);
                        if (!CommonUtils.isBlank(searchKeyword) && !CommonUtils.isBlank(searchFilter)) {
                            ((TextView) view.findViewById(IdRes.status_hint_content)).setText("没有搜索到符合条件的订单！");
                        } else {
                            ((TextView) view.findViewById(IdRes.status_hint_content)).setText("您还没有相关订单");
                        }
                        orderAdapter.setEmptyView(view);
                    }
                    // Recommendations start here when page 1 returns no orders or is also the last
                    // page. Example: totalPages 0 with an empty list still starts them, because
                    // the list is empty even though 1 is not 0.
                    if ((!CommonUtils.isNotEmpty(orders) || page == totalPages) && hasRecommend) {
                        recommendPage++;
                        loadRecommend(recommendPage);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs after success or failure, so the header, footer and loading dialog
                    // never stay open.
                    binding.refreshLayout.closeHeaderOrFooter();
                    CommonUtils.cancelLoadingDialog();

                    // The tab's orderType is posted so that only that tab's skeleton placeholder
                    // is hidden.
                    LiveEventBus.get("hide_my_order_skeleton").post(orderType);
                }
            });
        } else {
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/orderPage", this, map, new JsonCallback<ResponseBean1<List<OrderBean.OrderListBean.DataBean>>>() {
                @Override
                public void onSuccess(Response<ResponseBean1<List<OrderBean.OrderListBean.DataBean>>> response) {
                    List<OrderBean.OrderListBean.DataBean> data = response.body().getData();
                    // The later-page response reads its pagination from "mate", while page 1 uses
                    // "meta".
                    totalPages = response.body().getMate().getPagination().getTotal_pages();
                    // Later pages are appended to the rows already shown.
                    orders.addAll(data);
                    orderAdapter.startCountdown(0L, getActivity());
                    orderAdapter.notifyDataSetChanged();

                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.setNoMoreData(false);
                    // Unlike the page-1 handler, this one does not start recommendations; the next
                    // load-more does, through onLoadMore.
                    if (page == totalPages) {
                        if (!hasRecommend) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    if (getActivity() != null) {
                        View view = LayoutInflater.from(getActivity()).inflate(LayoutRes.custom_empty_view_order_list, null);
                        if (!CommonUtils.isBlank(searchKeyword) && !CommonUtils.isBlank(searchFilter)) {
                            ((TextView) view.findViewById(IdRes.status_hint_content)).setText("没有搜索到符合条件的订单！");
                        } else {
                            ((TextView) view.findViewById(IdRes.status_hint_content)).setText("您还没有相关订单");
                        }
                        orderAdapter.setEmptyView(view);
                    }
                }

                @Override
                public void onError(Response<ResponseBean1<List<OrderBean.OrderListBean.DataBean>>> response) {
                    super.onError(response);
                    // A failed later page rolls the counter back so the same page is asked for again.
                    if (orderPage == page) {
                        orderPage = page - 1;
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    binding.refreshLayout.closeHeaderOrFooter();
                    CommonUtils.cancelLoadingDialog();
                }
            });
        }


    }

    /**
     * The parameter shadows the recommendPage field; the error handler compares the two
     * explicitly.
     */
    public void loadRecommend(int recommendPage){
        HashMap<String, String> map = new HashMap<>();
        map.put("page",String.valueOf(recommendPage));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/recommend", this, map, new JsonCallback<ResponseBean<OrderRecommendBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<OrderRecommendBean>> response) {
                OrderRecommendBean recommendBean = response.body().getData();
                // noLastPage is false when the data block is missing, so the footer keeps offering
                // more.
                noLastPage = recommendBean.getData() != null && recommendBean.getData().isNo_last_page();
                // An empty or missing goods list leaves the current recommendations and title as
                // they are.
                if (recommendBean.getData() != null && recommendBean.getData().getGoods() != null && recommendBean.getData().getGoods().size() > 0) {
                    // Recommend page 1 replaces the list; later pages append to it.
                    if (recommendPage == 1) {
                        recommendGoods.clear();
                    }
                    recommendGoods.addAll(recommendBean.getData().getGoods());
                    recommendAdapter.notifyDataSetChanged();
                    // The section title is shown only when the response has a non-empty name.
                    if (TextUtils.isEmpty(recommendBean.getName())) {
                        binding.llRecommendTitle.setVisibility(View.GONE);
                    } else {
                        binding.llRecommendTitle.setVisibility(View.VISIBLE);
                        binding.tvRecommendTitle.setText(recommendBean.getName());
                    }
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(false);
                if (noLastPage) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<OrderRecommendBean>> response) {
                super.onError(response);
                // A failed page rolls the counter back so the same page is asked for again.
                if (OrderFragment.this.recommendPage == recommendPage) {
                    OrderFragment.this.recommendPage = recommendPage - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                // The recommend section is visible only while the adapter holds at least one item,
                // whether or not this request succeeded.
                if (recommendAdapter.getData().size() > 0) {
                    binding.llRecommendParent.setVisibility(View.VISIBLE);
                } else {
                    binding.llRecommendParent.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown started by each successful load is stopped here; the adapter may be null
        // if initView never ran.
        if (orderAdapter != null) {
            orderAdapter.stopCountdown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set by the web shipping path; the reload uses receipt, so it shows the loading dialog
        // and resets recommendations.
        if (needsRefresh) {
            orderPage = 1;
            loadOrderList(orderPage, true);
        }
        needsRefresh = false;
    }

    /**
     * A new tab, search or order id filter replaces the current one. Before the view exists, the
     * values are only stored and used by the first load in observeEvents.
     */
    public void updateFilter(int orderType, String searchKeyword, String searchFilter, String queryOrderId) {
        this.orderType = orderType;
        this.searchKeyword = searchKeyword;
        this.searchFilter = searchFilter;
        this.queryOrderId = queryOrderId;
        if (binding != null && binding.refreshLayout != null) {
            orderPage = 1;
            loadOrders(orderPage);
        }
    }

    private void openPaySuccess() {
        // Posting "704" makes this fragment, and any other observer, reload page 1 before the
        // success screen opens.
        LiveEventBus.get("704").post("");
        // The success screen opens only when payOrderId was set by a deposit payment since the
        // last button tap.
        if (!TextUtils.isEmpty(payOrderId)){
            Intent intent = new Intent(getActivity(), CashierPaySuccessActivity.class).putExtra("mType", "dealerOrder").putExtra("order_id", payOrderId);
            startActivity(intent);
        }
    }

    private void confirmReceipt() {
        HashMap<String, String> map = new HashMap<>();
        // Uses selectedOrderId rather than a parameter; the row button handler sets it before
        // calling.
        map.put("order_id", selectedOrderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/verify_order_goods", getContext(), map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The server check passed, so the user confirms receipt; confirming opens the
                // phone-verify dialog with the current rows, the clicked position and the order
                // id.
                new MessageDialog(getContext()).build().setCancelable(false)
                        .setTitle("确认收货")
                        .setMessage("确认收到货了吗？")
                        .setNegativeListener("取消", view -> {

                        })
                        .setPositiveListener("确认收货", view -> {
                            OrderVerifyPhoneDialogFragment orderVerifyPhoneDialogFragment = OrderVerifyPhoneDialogFragment.newInstance(orderAdapter.getData(), clickedPosition, selectedOrderId);
                            orderVerifyPhoneDialogFragment.show(getChildFragmentManager(), "OrderVerifyPhoneDialogFragment");
                        }).show();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The casts throw if the failure is not a MyException or carries no error
                    // bean; the catch then falls back to the default error handling.
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    String errorMsg = ((MyException) response.getException()).getErrorBean().getMessage();
                    // Code 403 uses the inherited error handling.
                    if (403 == errorCode) {
                        super.onError(response);
                    } else if (404 == errorCode) {
                        new MessageDialog(getContext()).build().setCancelable(false)
                                .setTitle("确认收货")
                                .setMessage(errorMsg)
                                .setNegativeListener("取消",view -> {

                                })
                                .setPositiveListener("确认收货", view -> {
                                    OrderVerifyPhoneDialogFragment orderVerifyPhoneDialogFragment = OrderVerifyPhoneDialogFragment.newInstance(orderAdapter.getData(), clickedPosition, selectedOrderId);
                                    orderVerifyPhoneDialogFragment.show(getChildFragmentManager(), "OrderVerifyPhoneDialogFragment");
                                }).show();
                    } else {
                        // Any other code only shows the message with an OK button.
                        new MessageDialog(getActivity()).build().setPositiveText("确定").setMessage(errorMsg).setCancelable(false).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    private void deleteOrder(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/deleted", this, map, new DialogCallback<BaseMessageBean>(getContext()) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The server's message is shown, then page 1 is reloaded with the loading dialog
                // and the recommend reset.
                ToastUtils.show(response.body().getMessage());
                orderPage = 1;
                loadOrderList(orderPage, true);
            }

        });
    }

    private void editAddress(String addressId){
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", selectedOrderId);
        // The server's editable-address data for the selected order is fetched before the
        // change-address dialog opens.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/edit_address",getContext(),map,new DialogCallback<ResponseBean<OrderEditAddressBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
                // The address id comes from the tapped row, not from this response.
                showChangeAddress(selectedOrderId,addressId,response.body().getData());
            }

            @Override
            public void onError(Response<ResponseBean<OrderEditAddressBean>> response) {
                try {
                    // gives up silently when the failure carries no server error bean
                    ((MyException) response.getException()).getErrorBean().getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // These reads are repeated after the probe above has shown that they do not throw.
                int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                String errorMsg = ((MyException) response.getException()).getErrorBean().getMessage();
                if (403 == errorCode) {
                    super.onError(response);
                } else if (4000 == errorCode) {
                    new MessageDialog(getActivity())
                            .build()
                            .setPositiveListener("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LiveEventBus.get("704").post("");
                                }
                            })
                            .setMessage(errorMsg)
                            .setCancelable(false)
                            .show();
                } else {
                    // Other codes only show a toast with the message.
                    ToastUtils.show(errorMsg);
                }
            }

        });
    }

    private void cancelSmallOrder(String orderId){
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        // Small orders use their own cancel endpoint, with no deposit choice.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/small_order/cancel", this, map, new DialogCallback<BaseMessageBean>(getContext()) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("取消订单成功");
                orderPage = 1;
                loadOrderList(orderPage, true);
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    String errorMsg = ((MyException) response.getException()).getErrorBean().getMessage();
                    // Code 4000 shows the message and reloads page 1 when the user confirms; any
                    // other error, or one without an error bean, gets the default handling.
                    if(4000==errorCode){
                        new MessageDialog(getActivity())
                                .build()
                                .setCancelable(false)
                                .setMessage(errorMsg)
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderPage = 1;
                                        loadOrderList(orderPage, true);
                                    }
                                })
                                .show();
                    }else {
                        super.onError(response);
                    }
                }catch (Exception e){
                    super.onError(response);
                }

            }

        });
    }

    /**
     * The flag is sent as the string "true" or "false" in sure_deduct_deposit.
     */
    private void cancelOrder(String orderId,boolean sureDeletDeposit) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("sure_deduct_deposit",""+sureDeletDeposit);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/cancel", this, map, new DialogCallback<BaseMessageBean>(getContext()) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("取消订单成功");
                orderPage = 1;
                loadOrderList(orderPage, true);
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    String errorMsg = ((MyException) response.getException()).getErrorBean().getMessage();
                    // Code 1003 asks the user, with the server message as title, whether to cancel
                    // anyway. Confirming resends the request with the flag set. Example:
                    // cancelOrder(id, false) gets 1003, then cancelOrder(id, true) is sent.
                    if(errorCode==1003) {
                        new MessageDialog(getActivity())
                                .build()
                                .setCancelable(false)
                                .setTitle(errorMsg)
                                .setPositiveListener("确定", view -> {
                                    cancelOrder(orderId, true);
                                })
                                .setNegativeListener("取消", view -> {

                                }).show();
                    }else {
                        super.onError(response);
                    }
                }catch (Exception e){
                   super.onError(response);
                }

            }

        });
    }


    /**
     * clickMsg is accepted but not used. isSmall picks the small-order cancel endpoint over the
     * regular one.
     */
    private void showConfirmDialog(String title, String clickMsg, String positiveText, String negativeText, boolean isCancelable, String orderId, boolean isSmall) {
        new MessageDialog(getActivity())
                .build()
                .setCancelable(isCancelable)
                .setTitle(title)
                .setNegativeText(negativeText)
                .setPositiveListener(positiveText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isSmall){
                            cancelSmallOrder(orderId);
                        }else {
                            cancelOrder(orderId,false);
                        }
                    }
                })
                .show();
    }

    private void showChangeAddress(String orderId, String addressId, OrderEditAddressBean orderEditAddressBean) {
        // A null address payload opens no dialog.
        if (orderEditAddressBean == null) {
            return;
        }
        selectedOrderId = orderId;
        addressDialog = null;
        // A new dialog is built on every call, holding the order id, the editable-address data and
        // the current address id.
        addressDialog = new ChangeAddressDialog.Builder().setCancelable(true).setOrderId(orderId).setOrderEditAddress(orderEditAddressBean).setAddressId(addressId).build();
        addressDialog.showDialog(getFragmentManager());
    }

    private void showShareDialog(OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean shareDataBean ) {
        CommonShareData commonShareData = new CommonShareData();
        // Without share data, the dialog gets an empty CommonShareData. With it, each null or
        // empty field becomes "" and the logo is always "".
        if (shareDataBean != null) {
            commonShareData.setShare_title(TextUtils.isEmpty(shareDataBean.getShare_title()) ? "" : shareDataBean.getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(shareDataBean.getShare_desc()) ? "" : shareDataBean.getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(shareDataBean.getShare_url()) ? "" : shareDataBean.getShare_url());
            commonShareData.setLogo("");
        }
        // The listener is created once and reused by later share dialogs; all its callbacks do
        // nothing.
        if (null == shareListener) {
            shareListener = new IUiListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onComplete(Object o) {
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onWarning(int i) {
                }

            };
        }
        ShareCommonDialog.newInstance(commonShareData, shareListener).showDialog(getChildFragmentManager());
    }

    /**
     * The deposit payment is requested with pay_code "wechat". This inline callback sets
     * payOrderId before starting the payment.
     */
    private void requestDepositPay(String orderId){
        Map<String, String> params = new HashMap<>(2);
        params.put("order_id", orderId);
        // The map's initial capacity of 2 fits the two fixed parameters.
        params.put("pay_code", "wechat");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/depositPay", this, params, new DialogCallback<String>(getContext()) {
            @Override
            public void onSuccess(Response<String> response) {
                // The body arrives as a raw string, so the code field is checked here rather than
                // by the callback's own error path.
                WxPayParamsBean wxPayParamsBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                if (wxPayParamsBean.getCode() == 200) {
                    payOrderId = orderId;
                    startWechatPay(wxPayParamsBean.getData().getPayment());
                } else {
                    ToastUtils.show(wxPayParamsBean.getMessage());
                }
            }
        });
    }

    void startWechatPay(WxPayParamsBean.DataBean.PaymentBean payBean) {
        // The payment goes ahead only when the app id in the server's parameters matches the one
        // registered below; otherwise it returns without any message.
        if (!"YOUR_WECHAT_APP_ID".equals(payBean.getAppid())) {
            return;
        }
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Without the WeChat app installed, a toast says it is missing and no request is sent.
        if (msgApi.isWXAppInstalled()) {
            PayReq request = new PayReq();
            // Every PayReq field except extData is copied from the server's payment parameters;
            // extData is fixed to "app data".
            request.appId = payBean.getAppid();
            request.partnerId = payBean.getPartnerid();
            request.prepayId = payBean.getPrepayid();
            request.nonceStr = payBean.getNoncestr();
            request.timeStamp = payBean.getTimestamp();
            request.packageValue = payBean.getPackageX();
            request.sign = payBean.getSign();
            request.extData = "app data";
            msgApi.sendReq(request);

        } else {
            ToastUtils.show("您没有安装微信");
        }
    }



}

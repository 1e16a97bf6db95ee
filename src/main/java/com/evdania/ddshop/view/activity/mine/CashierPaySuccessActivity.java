/*
 * Shows the result screen after a payment, choosing one of three flows from the launch intent: a
 * dealer order, an auction deposit or a regular goods order. initData reads the intent extras,
 * covers the page with a skeleton placeholder and fires the success request (at once, or after six
 * seconds when needDelay is set) along with the coupon and gift requests. Each success callback
 * stores its bean in a field and calls renderPage, which fills the title, message, two action
 * buttons and, for orders, a two-column recommendation grid from the bean that matches the flow.
 * Most buttons open another screen and finish this one. The apply-delivery path finishes it on
 * return, either through the result launcher or through a flag checked in onResume.
 */
package com.evdania.ddshop.view.activity.mine;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.PaySuccessCouponBean;
import com.evdania.ddshop.bean.bidding.AuctionDepositPaySuccessBean;
import com.evdania.ddshop.bean.goods.DealerOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.databinding.ActivityCashierPaySuccessLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.DrawALotteryOrRaffleDialog;
import com.evdania.ddshop.dialog.PaySuccessAutoCouponDialog;
import com.evdania.ddshop.dialog.PaySuccessManualCouponDialog;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.bidding.MyDepositActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.order.OrderApplyDeliveryActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsOrderDownRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import text.SpanTextBuilder;

/**
 * Of the three bean fields, only the one matching the current flow is filled by
 * requestPaySuccessData; the other two stay null for the life of the screen.
 */
public class CashierPaySuccessActivity extends BaseBindingActivity<ActivityCashierPaySuccessLayoutBinding> {
    /**
     * When true, the success request waits six seconds, and the coupon request moves from initData
     * into renderPage so it runs after the success data arrives.
     */
    public boolean needDelay;
    /**
     * Compared only against "dealerOrder"; any other value, including null, falls through to the
     * deposit or goods-order branches.
     */
    public String orderType;
    public GoodsOrderDoneSuccessBean goodsOrderInfo;
    public DealerOrderDoneSuccessBean dealerOrderInfo;
    public AuctionDepositPaySuccessBean auctionDepositInfo;
    public String orderId;
    public String depositId;
    /**
     * Derived in initData from depositId being non-empty; it picks the deposit flow over the goods
     * flow whenever orderType is not the dealer type.
     */
    public boolean isDeposit;
    public PaySuccessCouponBean couponBean;
    /**
     * Built on the first tap of the coupon banner and reused on later taps, so it keeps the order
     * id, activity id and coupon list from that first build.
     */
    public PaySuccessManualCouponDialog manualCouponDialog;

    /**
     * Shown in initData and hidden only in renderPage once a non-null bean has been rendered; if
     * the bean comes back null, the placeholder stays up.
     */
    public SkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier_pay_success_layout;
    }

    @Override
    public void onPostCreate() {
        // The result launcher is registered here, during setup, because AndroidX requires
        // registration before the activity reaches the started state; every result is routed to
        // onDeliveryApplyResult.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onDeliveryApplyResult);
    }

    public String getTitleText() {
        return "支付成功";
    }

    @Override
    public void initData() {
        setupHeaderWithTitle(binding.headerLayout, getTitleText());
        // Overlays the root view with the skeleton layout, with the shimmer animation turned off,
        // until renderPage calls hide.
        skeletonScreen = Skeleton.bind(binding.rootview)
                .load(R.layout.skeleton_activity_pay_success)
                .shimmer(false)
                .show();

        binding.ivRightGift.setVisibility(View.GONE);
        // Either id may be missing; requestPaySuccessData returns early without any request when
        // both order_id and deposit_id are empty.
        orderId = getIntent().getStringExtra("order_id");//订单id
        depositId = getIntent().getStringExtra("deposit_id");
        needDelay = getIntent().getBooleanExtra("needDelay", false);
        orderType = getIntent().getStringExtra("mType");
        isDeposit = !TextUtils.isEmpty(depositId);

        binding.llPayGiftCoupon.setVisibility(View.GONE);
        // Example: with needDelay true, requestPaySuccessData runs 6000 ms later and the coupon
        // request follows from renderPage; with needDelay false, both start at once.
        if (needDelay) {
            // The no-argument Handler binds to the looper of the calling thread, which is the main
            // thread here, so the delayed request starts on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestPaySuccessData();
                }
            }, 6 * 1000);
        } else {
            requestPaySuccessData();//支付成功回调的数据，展示页面数据文本
            requestCouponData();//请求优惠券的数据，判断是否需要展示领取优惠券的按钮
        }
        // The gift request runs in both branches and is not delayed, so the gift pendant and
        // dialog can appear before the success data.
        requestGiftInfo();//请求礼物数据
    }

    @Override
    public void initView() {
    }

    /**
     * Posts order_id to the gift endpoint and hands non-null data to showGiftInfo; on failure it
     * only logs. The try block keeps a missing body from throwing while the error code is logged.
     */
    public final void requestGiftInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/payment/gift", this, map, new JsonCallback<ResponseBean<OrderGiftInfo>>() {
            @Override
            public void onError(Response<ResponseBean<OrderGiftInfo>> response) {
                try {
                    Log.d("TAG", "onError: " + response.body().getCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<OrderGiftInfo>> response) {
                if (null != response && null != response.body() && null != response.body().getData()) {
                    showGiftInfo(response.body().getData());
                }
            }
        });
    }

    /**
     * Fetches coupon data for order_id and chooses between an auto-send dialog and a manual-claim
     * banner; a null body or null data leaves the banner hidden.
     */
    public final void requestCouponData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/paySuccess/welfare", this, map, new JsonCallback<ResponseBean<PaySuccessCouponBean>>() {

            @Override
            public void onError(Response<ResponseBean<PaySuccessCouponBean>> response) {
                try {
                    Log.d("TAG", "onError: " + response.body().getCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<PaySuccessCouponBean>> response) {
                if (null != response.body() && null != response.body().getData()) {
                    couponBean = response.body().getData();

                    // Example: is_auto_send "1" with send_count "3" shows the auto dialog with
                    // text "3"; send_count "0" or empty shows nothing; is_auto_send "false" with
                    // two coupons in the list shows the banner with count 2.
                    if ("1".equals(couponBean.getIs_auto_send()) || "true".equals(couponBean.getIs_auto_send())) {//自动领取
                        if (!TextUtils.isEmpty(couponBean.getSend_count()) && !"0".equals(couponBean.getSend_count())) {

                            PaySuccessAutoCouponDialog dialog = new PaySuccessAutoCouponDialog.Builder().setCancelable(false)
                                    .setText(couponBean.getSend_count() + "")
                                    .build();
                            dialog.showDialog(getSupportFragmentManager());
                            // Keeps the manual banner hidden in the auto-send case, so the two
                            // coupon UIs never show together.
                            binding.llPayGiftCoupon.setVisibility(View.GONE);
                        }

                    } else {//手动领取

                        if (couponBean.getList() != null && couponBean.getList().size() > 0) {
                            // Builds the banner text with the coupon count in red between two
                            // plain segments; the count is the list size, not send_count.
                            CharSequence spanText = new SpanTextBuilder()
                                    .append("送您 ")
                                    .appendWithColor(couponBean.getList().size() + "", Color.parseColor("#f71111"))
                                    .append(" 张优惠券，快去领取哦~")
                                    .build();
                            binding.tvCouponMsg.setText(spanText);
                            binding.llPayGiftCoupon.setVisibility(View.VISIBLE);
                            binding.llPayGiftCoupon.setOnClickListener(v -> {
                                // Lazy build: later taps reuse the same dialog instance instead of
                                // building a new one.
                                if (manualCouponDialog == null) {
                                    manualCouponDialog = new PaySuccessManualCouponDialog.Builder().setCancelable(false)
                                            .setOrderId(orderId)
                                            .setActivityId(couponBean.getActivity_id())
                                            .setCouponList(couponBean.getList())
                                            .build();
                                }
                                manualCouponDialog.showDialog(getSupportFragmentManager());
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Called from each success callback in requestPaySuccessData; it branches on orderType, then
     * on isDeposit, and binds the bean for that branch.
     */
    public final void renderPage() {
        // In delayed mode the coupon request was skipped in initData, so it is issued here after
        // the success data has arrived.
        if (needDelay) {
            requestCouponData();
        }
        if ("dealerOrder".equals(orderType)) {
            if (null != dealerOrderInfo) {
                if (null != dealerOrderInfo.getContent()) {
                    binding.paySuccessTitle.setText(dealerOrderInfo.getContent().getTitle());
                    // A null message hides the description block; a non-null one shows it with the
                    // composed text below.
                    if (null != dealerOrderInfo.getContent().getMessage()) {
                        binding.llOrderDesc.setVisibility(View.VISIBLE);
                        DealerOrderDoneSuccessBean.MessageBean msg = dealerOrderInfo.getContent().getMessage();
                        // Joins five message parts, using "" for any null or empty part; the
                        // contact part is red and the other four are dark gray.
                        binding.tvServicePhone.setText(new SpanTextBuilder().appendWithColor(TextUtils.isEmpty(msg.getMessage_first()) ? "" : msg.getMessage_first(), Color.parseColor("#333333"))
                                .appendWithColor(TextUtils.isEmpty(msg.getShop_name()) ? "" : msg.getShop_name(), Color.parseColor("#333333"))
                                .appendWithColor(TextUtils.isEmpty(msg.getMessage_sec()) ? "" : msg.getMessage_sec(), Color.parseColor("#333333"))
                                .appendWithColor(TextUtils.isEmpty(msg.getContact()) ? "" : msg.getContact(), Color.parseColor("#F71111"))
                                .appendWithColor(TextUtils.isEmpty(msg.getMessage_last()) ? "" : msg.getMessage_last(), Color.parseColor("#333333"))
                                .build());
                    } else {
                        binding.llOrderDesc.setVisibility(View.GONE);
                    }

                }
                // Dealer orders always get both buttons: the order list and back to home.
                binding.tvMyOrder.setVisibility(View.VISIBLE);
                binding.tvMyOrder.setText("我的订单");
                binding.tvBackHome.setText("返回首页");
                binding.tvBackHome.setOnClickListener(this::onBackHomeDealerClick);
                binding.tvMyOrder.setOnClickListener(view -> onOpenOrderListDealerClick(view));

                //设置推荐配置
                binding.llRecommendLayout.setVisibility(View.VISIBLE);
                // Two-column grid for the recommended goods returned with the dealer success data.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                GoodsOrderDownRecommendAdapter adapter = new GoodsOrderDownRecommendAdapter(dealerOrderInfo.getRecommend());
                binding.recyclerView.setAdapter(adapter);
                // The typed adapter is captured so the click handler can read the goods id of the
                // tapped item.
                adapter.setOnItemClickListener((adapter1, view, position) -> onRecommendItemDealerClick(adapter, adapter1, view, position));
                // Hidden only after the dealer bean has been bound.
                skeletonScreen.hide();
            } else {
                // A null dealer bean hides the recommendations and leaves the skeleton showing.
                binding.llRecommendLayout.setVisibility(View.GONE);
            }
        } else {
            // Deposit flow: no recommendation grid; the buttons lead back to the auction and to
            // the deposit list.
            if (isDeposit) {
                binding.llRecommendLayout.setVisibility(View.GONE);
                if (null != auctionDepositInfo) {
                    // Falls back to the built-in success title when the server title is empty.
                    binding.paySuccessTitle.setText(!TextUtils.isEmpty(auctionDepositInfo.getTitle()) ? auctionDepositInfo.getTitle() : "订单支付成功!");
                    // The description block is visible only when the deposit message is non-empty.
                    binding.llOrderDesc.setVisibility(TextUtils.isEmpty(auctionDepositInfo.getMessage()) ? View.GONE : View.VISIBLE);
                    binding.tvServicePhone.setText(auctionDepositInfo.getMessage());
                    binding.tvBackHome.setText("返回竞拍详情");
                    // Wired only when auctionDepositInfo is non-null, which onAuctionDetailClick
                    // relies on when it reads the auction id.
                    binding.tvBackHome.setOnClickListener(view -> onAuctionDetailClick(view));

                    binding.tvMyOrder.setVisibility(View.VISIBLE);
                    binding.tvMyOrder.setText("查看保证金");
                    binding.tvMyOrder.setOnClickListener(view -> onDepositClick(view));
                    skeletonScreen.hide();
                } else {
                    binding.llRecommendLayout.setVisibility(View.GONE);
                }
            } else {
                //设置推荐配置
                binding.llRecommendLayout.setVisibility(View.VISIBLE);
                // Goods-order flow: the title, message and buttons depend on the integral,
                // self-operated and partial-payment flags and on the status.
                if (null != goodsOrderInfo) {
                    binding.paySuccessTitle.setText(!TextUtils.isEmpty(goodsOrderInfo.getTitle()) ? goodsOrderInfo.getTitle() : "订单支付成功!");
                    // Uses the server data string as the message; when it is empty, builds a
                    // fallback that appends the service_phone value stored in preferences.
                    binding.tvServicePhone.setText(TextUtils.isEmpty(goodsOrderInfo.getData()) ?
                            "订单提交成功！等待平台管理员审核，审核结果会以短信形式告知。如有疑问，请联系采购员 或 拨打客服热线：" +
                                    PreferencesManger.getValue("service_phone", String.class) + "。" : goodsOrderInfo.getData());

                    //无内容时隐藏
                    binding.llOrderDesc.setVisibility(TextUtils.isEmpty(goodsOrderInfo.getData()) ? View.GONE : View.VISIBLE);

                    // Each flag is checked as both "true" and "1", so either server encoding
                    // selects the branch; any other value, including null, does not.
                    if ("true".equals(goodsOrderInfo.isIs_integral()) || "1".equals(goodsOrderInfo.isIs_integral())) {
                        //积分支付
                        binding.tvMyOrder.setVisibility(View.VISIBLE);
                        binding.tvMyOrder.setText("我的订单");
                        binding.tvBackHome.setText("返回首页");
                        binding.tvBackHome.setOnClickListener(this::onBackHomeAltClick);
                        binding.tvMyOrder.setOnClickListener(this::onOpenOrderListStatusClick);
                    } else {
                        // Self-operated orders turn the first button into an order-detail link;
                        // the second button depends on partial payment and status.
                        if ("true".equals(goodsOrderInfo.getIs_ziying()) || "1".equals(goodsOrderInfo.getIs_ziying())) {//自营商品-返回详情-查看详情
                            //订单详情
                            binding.tvBackHome.setText("查看详情");
                            binding.tvBackHome.setOnClickListener(this::onOrderDetailClick);

                            // Example: partial payment "1" shows continue-pay; otherwise status
                            // "2" shows apply-delivery, status "0" hides the second button, and
                            // any other status shows the order list.
                            if ("true".equals(goodsOrderInfo.getIs_partial_payment()) || "1".equals(goodsOrderInfo.getIs_partial_payment())) {
                                //支付定金
                                binding.tvMyOrder.setVisibility(View.VISIBLE);
                                binding.tvMyOrder.setText("继续付款");
                                binding.tvMyOrder.setOnClickListener(this::onContinuePayClick);
                            } else {
                                //其他不非定金支付的订单
                                //申请发货
                                if ("2".equals(goodsOrderInfo.getStatus())) {
                                    binding.tvMyOrder.setVisibility(View.VISIBLE);
                                    binding.tvMyOrder.setText("申请发货");
                                    binding.tvMyOrder.setOnClickListener(this::onApplyDeliveryClick);
                                } else if ("0".equals(goodsOrderInfo.getStatus())) {
                                    //隐藏
                                    binding.tvMyOrder.setVisibility(View.GONE);
                                } else {
                                    //显示我的订单
                                    binding.tvMyOrder.setVisibility(View.VISIBLE);
                                    binding.tvMyOrder.setText("我的订单");
                                    binding.tvMyOrder.setOnClickListener(this::onOpenOrderListClick);
                                }
                            }

                        } else {
                            // Orders that are neither integral nor self-operated get the order
                            // list and back-to-home buttons.
                            binding.tvMyOrder.setVisibility(View.VISIBLE);
                            binding.tvMyOrder.setText("我的订单");
                            binding.tvMyOrder.setOnClickListener(this::onOpenOrderListAltClick);
                            binding.tvBackHome.setText("返回首页");
                            binding.tvBackHome.setOnClickListener(this::onBackHomeClick);
                        }
                    }
                    //设置推荐配置
                    binding.llRecommendLayout.setVisibility(View.VISIBLE);
                    // The recommendation grid is built for every goods branch once the bean is
                    // non-null.
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    GoodsOrderDownRecommendAdapter adapter = new GoodsOrderDownRecommendAdapter(goodsOrderInfo.getRecommend());
                    binding.recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener((adapter1, view, position) -> onRecommendItemClick(adapter, adapter1, view, position));
                    skeletonScreen.hide();
                } else {
                    binding.llRecommendLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Picks one of three endpoints: dealer by orderType, then deposit by isDeposit, else goods
     * order. Each success handler stores the bean, posts a bus event and calls renderPage.
     */
    public final void requestPaySuccessData() {
        if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(depositId)) {
            return;
        }
        if ("dealerOrder".equals(orderType)) {
            //经销商订单支付成功的回调接口
            HashMap<String, String> map = new HashMap();
            map.put("order_id", orderId);
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/dealer/pay/success", this, map, new DialogCallback<ResponseBean<DealerOrderDoneSuccessBean>>(this) {
                @Override
                public void onSuccess(Response<ResponseBean<DealerOrderDoneSuccessBean>> response) {
                    // The stored data may be null; renderPage checks it before binding anything.
                    dealerOrderInfo = response.body().getData();
                    // Posts an empty payload on the "704" channel; the same key is posted after
                    // goods success, after the delivery result and on return from the external
                    // delivery page.
                    LiveEventBus.get("704").post("");
                    renderPage();
                }
            });
        } else {
            if (isDeposit) {
                // Only the deposit flow sets the root background to white before its request.
                binding.rootview.setBackgroundColor(Color.parseColor("#ffffff"));
                HashMap<String, String> map = new HashMap<>();
                map.put("deposit_id", depositId);
                OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auctionDeposit/paySuccess", this, map, new DialogCallback<ResponseBean<AuctionDepositPaySuccessBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<AuctionDepositPaySuccessBean>> response) {
                        auctionDepositInfo = response.body().getData();
                        // Signals deposit list subscribers to refresh; order flows post on "704"
                        // instead.
                        LiveEventBus.get("refresh_deposit_list").post("");
                        renderPage();
                    }
                });
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("order_id", orderId);
                OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/paymentMethod/paySuccess", this, map, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                        goodsOrderInfo = response.body().getData();
                        LiveEventBus.get("704").post("");
                        renderPage();
                    }
                });
            }
        }
    }

    /**
     * Opens the bidding detail for the auction in the deposit bean, then finishes; the depositId
     * guard stops it outside the deposit flow.
     */
    public final void onAuctionDetailClick(View v) {
        if (TextUtils.isEmpty(depositId)) {
            return;
        }
        startActivity(new Intent(CashierPaySuccessActivity.this, BiddingDetailActivity.class)
                .putExtra("id", auctionDepositInfo.getAuction_id()));
        finish();

    }

    /**
     * Opens the deposit list at its first tab, index 0, then finishes this screen.
     */
    public final void onDepositClick(View v) {
        if (TextUtils.isEmpty(depositId)) {
            return;
        }
        startActivity(new Intent(CashierPaySuccessActivity.this, MyDepositActivity.class)
                .putExtra("fragmentIndex", 0));
        finish();

    }

    /**
     * Reads the goods id from the captured typed adapter at position i rather than from the
     * untyped BaseQuickAdapter argument.
     */
    public final void onRecommendItemDealerClick(GoodsOrderDownRecommendAdapter adapter, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", adapter.getItem(i).getGoods_id());
        startActivity(intent);
    }

    /**
     * Opens the order list with type "0" and finishes this screen, so Back does not return to the
     * result page.
     */
    public final void onOpenOrderListDealerClick(View v) {
        Intent intent = new Intent(CashierPaySuccessActivity.this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        finish();
    }

    /**
     * Same as the dealer variant, wired to the goods-order recommendation grid.
     */
    public final void onRecommendItemClick(GoodsOrderDownRecommendAdapter adapter, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", adapter.getItem(i).getGoods_id());
        startActivity(intent);
    }

    /**
     * Posts "home" on go_cart_event, then starts MainActivity with CLEAR_TASK plus NEW_TASK;
     * CLEAR_TASK only takes effect with NEW_TASK, and together they drop the whole back stack.
     */
    public final void onBackHomeDealerClick(View v) {
        LiveEventBus.get("go_cart_event").post("home");
        Intent intent=new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);//清空activity栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
        startActivity(intent);
        finish();
    }

    /**
     * Wired for self-operated goods orders whose status is neither "2" nor "0".
     */
    public final void onOpenOrderListClick(View v) {
        Intent intent = new Intent(CashierPaySuccessActivity.this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        finish();
    }

    /**
     * Wired for integral-paid goods orders.
     */
    public final void onOpenOrderListStatusClick(View v) {
        Intent intent = new Intent(CashierPaySuccessActivity.this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        finish();
    }

    /**
     * Home navigation for integral-paid orders; same event and flags as the dealer version.
     */
    public final void onBackHomeAltClick(View v) {
        LiveEventBus.get("go_cart_event").post("home");
        Intent intent=new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);//清空activity栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Wired for goods orders that are neither integral nor self-operated.
     */
    public final void onOpenOrderListAltClick(View v) {
        Intent intent = new Intent(CashierPaySuccessActivity.this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        finish();

    }

    /**
     * Set just before leaving for the external delivery page; onResume consumes it to refresh and
     * close on return.
     */
    public boolean awaitingDeliveryReturn = false;

    /**
     * Wired only when goodsOrderInfo is non-null and status is "2". If in-app shipping is off, it
     * opens the delivery form with address and order ids through the launcher; otherwise it
     * follows the server's delivery_apply target.
     */
    public final void onApplyDeliveryClick(View v) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        if (!goodsOrderInfo.isUse_app_apply_ship()) {
            activityResultLauncher.launch(new Intent(CashierPaySuccessActivity.this, OrderApplyDeliveryActivity.class)
                    .putExtra("address_id", goodsOrderInfo.getAddress_id())
                    .putExtra("order_id", orderId));
        } else {
            //从外部页面返回后，在onResume中通知刷新订单并关闭本界面
            awaitingDeliveryReturn = true;
            // Navigation does not finish this screen; closing waits until onResume sees the flag.
            NavigateUtils.navigate(this, goodsOrderInfo.getDelivery_apply());
        }
    }

    /**
     * Home navigation for orders that are neither integral nor self-operated.
     */
    public final void onBackHomeClick(View v) {
        LiveEventBus.get("go_cart_event").post("home");
        Intent intent=new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);//清空activity栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the order detail for orderId and finishes; with no orderId it does nothing.
     */
    public final void onOrderDetailClick(View v) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
        finish();
    }

    /**
     * Reopens the cashier for the remaining payment; the extra key here is "orderId", unlike the
     * "order_id" used elsewhere in this class.
     */
    public final void onContinuePayClick(View v) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent(CashierPaySuccessActivity.this, CashierDeskActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    /**
     * Raw-typed launcher assigned in onPostCreate; onApplyDeliveryClick uses it to start the
     * delivery form.
     */
    public ActivityResultLauncher activityResultLauncher;

    /**
     * The result code is not checked: a finished or a cancelled delivery form both post the "704"
     * event and close this screen.
     */
    private void onDeliveryApplyResult(ActivityResult result) {
        LiveEventBus.get("704").post("");
        finish();
    }

    /**
     * Retry only shows the no-network toast; no request is reissued.
     */
    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before finishing, so the refresh and close run once; on the first
        // resume after creation it is false, so nothing happens.
        if (awaitingDeliveryReturn) {
            awaitingDeliveryReturn = false;
            LiveEventBus.get("704").post("");
            finish();
        }
    }

    /**
     * Hides the pendant first, so a response with is_show false leaves it hidden; otherwise it
     * shows the image, adds a click target when a URL is present and always opens the lottery
     * dialog.
     */
    private void showGiftInfo(OrderGiftInfo giftInfo) {

        binding.ivRightGift.setVisibility(View.GONE);
        Log.d("TAG", "initGiftInfo: isShow==" + giftInfo.isIs_show());
        //礼物挂件不展示时，直接返回
        if (!giftInfo.isIs_show()){
            return;
        }

        binding.ivRightGift.setVisibility(View.VISIBLE);
        //图片
        if (!TextUtils.isEmpty(giftInfo.getGift_image())){
            // A server image URL takes priority; the bundled animated GIF is the fallback when the
            // URL is empty.
            GlideEngine.loadUrlImage(this, giftInfo.getGift_image(), binding.ivRightGift);
        }else {
            Glide.with(this).asGif().load(R.drawable.gift_right).into(binding.ivRightGift);
        }
        //点击事件
        if (!TextUtils.isEmpty(giftInfo.getGift_url())){
            // With no gift URL, no click listener is attached, so tapping the pendant does
            // nothing.
            binding.ivRightGift.setOnClickListener(v -> openGiftUrl(giftInfo,v));
        }
        //弹框展示
        DrawALotteryOrRaffleDialog dialog = new DrawALotteryOrRaffleDialog.Builder()
                .setGiftInfo(giftInfo).build();
        // Shown whenever is_show is true, whether or not a gift URL exists.
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Hands the gift URL to NavigateUtils, which chooses the destination screen.
     */
    public final void openGiftUrl(OrderGiftInfo giftInfo, View v) {
        NavigateUtils.navigate(this,giftInfo.getGift_url());
    }
}

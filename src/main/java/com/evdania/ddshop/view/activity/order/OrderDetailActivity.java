/*
 * Shows the full detail of one order. The order id comes from an intent extra or a URI query
 * parameter, and a skeleton placeholder covers the content while the detail, gift and
 * recommendation requests run. The detail response drives a chain of bind methods that show or
 * hide each section and fill its views, then the skeleton is hidden. Two one-second Timers post
 * messages to main-thread Handlers that count down the group-buy and payment deadlines; when a
 * countdown runs out, stopTimers cancels both and schedules a fresh detail load, which binds
 * everything again and may restart the timers. The loaded OrderDetailBean stays in orderDetail for
 * the later click handlers for sharing, customer service, copying and navigation, so most of them
 * depend on a successful load.
 */
package com.evdania.ddshop.view.activity.order;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.Styles;

import app.resources.ColorRes;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.OrderShareBean;
import com.evdania.ddshop.databinding.ActivityOrderDetailLayoutBinding;
import com.evdania.ddshop.databinding.ItemGoodsGroupShareLayoutBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.KefuChooseDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.OrderRefundCertificationDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.mine.assets.MoreMoneyActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.order.OrderDetailGoodsAdapter;
import com.evdania.ddshop.view.adapter.order.OrderDetailPayDetailAdapter;
import com.evdania.ddshop.view.adapter.order.OrderDetailRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import qrcode.QrCodeEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.share.TitleMenuPopup;

import text.SpanTextBuilder;

/**
 * The overridden hooks getLayoutId, initView, initData, onSessionExpired and onRetry are this
 * screen's entry points from the base class; initData starts all network work.
 */
public class OrderDetailActivity extends BaseBindingActivity<ActivityOrderDetailLayoutBinding> {

    /**
     * Seconds left on the group-buy countdown. startCountdown sets it and each groupHandler
     * message takes one off, so one timer tick removes one second.
     */
    private int groupCountdown = 0;
    /**
     * Seconds left before the payment-side deadline, kept the same way through payHandler.
     */
    private int payCountdown = 0;
    /**
     * Set once by IntentData. It stays null if the intent carries neither the extra nor the query
     * parameter, and is then sent unchanged as the order_id request value.
     */
    private String orderId;
    /**
     * Appended after the payment countdown. bindSignStatus picks it from the order sign, and the
     * red span in updateCountdownDisplay looks for its leading full-width comma, so it must be set
     * before the payment countdown is drawn.
     */
    private String statusSuffix = "";
    /**
     * Created in a field initializer, so it binds to the looper of the thread that builds the
     * activity; this lets the Timer thread hand each tick to the UI thread as a message. It also
     * carries the delayed reload posted by stopTimers.
     */
    @SuppressLint("HandlerLeak")
    private Handler groupHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The count drops before the redraw, so the display shows the value after this tick;
            // the share dialog then copies the new texts from the main countdown views.
            groupCountdown--;
            updateCountdownDisplay("group");
            syncGroupShareCountdown();
        }
    };
    /**
     * Same tick mechanism for the payment deadline, fed by refreshTimer; it only redraws the
     * status line.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            payCountdown--;
            updateCountdownDisplay("normal");
        }
    };
    /**
     * Group countdown timer. It is non-null only while running, which is how startGroupTimer
     * avoids starting a second timer on reload.
     */
    private Timer countdownTimer;
    private String emptyText = "";
    private String orderTitle = "订单详情";

    /**
     * Backing list given to goodsAdapter. bindGoods refills it in place so the adapter keeps
     * seeing the same list object; the recommend and pay-detail lists below work the same way with
     * their adapters.
     */
    private List<OrderDetailBean.GoodsBean> goodsList = new ArrayList<>();
    private List<OrderDetailRecommendBean> recommendList = new ArrayList<>();
    private List<OrderDetailBean.PayDetailsBean> payDetailList = new ArrayList<>();
    /**
     * Up to two portrait URLs for the main screen's avatar view, cleared and rebuilt by bindGroup.
     */
    private ArrayList<String> groupPortraits = new ArrayList<>();
    /**
     * Portrait URLs for the avatar view inside the group-share dialog, rebuilt each time that
     * dialog opens.
     */
    private ArrayList<String> shareDialogPortraits = new ArrayList<>();
    private OrderDetailGoodsAdapter goodsAdapter;
    private OrderDetailRecommendAdapter recommendAdapter;
    private OrderDetailPayDetailAdapter payDetailAdapter;
    /**
     * Assigned at the start of each successful detail response and read by the click handlers;
     * null until the first load succeeds.
     */
    private OrderDetailBean orderDetail;
    private String servicePhone;
    private SkeletonScreen skeletonScreen;
    private Tencent tencent;
    private IUiListener shareListener;
    /**
     * Payment countdown timer. Like countdownTimer it is null when stopped, so reloads do not
     * stack timers.
     */
    private Timer refreshTimer;
    private AlertDialog groupShareDialog;
    /**
     * Bound to the group-share dialog's view only while the group is in progress. Once set it
     * stays set, so later group ticks keep copying the countdown into the most recent dialog's
     * views.
     */
    private ItemGoodsGroupShareLayoutBinding groupShareBinding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_order_detail_layout;
    }

    @Override
    public void onSessionExpired() {
        // When the session expires the countdowns stop. stopTimers also schedules a detail reload
        // one second later, and the recommendations are fetched again right away.
        stopTimers();
        loadRecommendGoods();
    }

    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    @Override
    public void initView() {
        // Any post on this channel reloads the detail while the activity is observing, whatever
        // the string payload is.
        LiveEventBus.get("refresh_order_details", String.class)
                .observe(this, event -> {
                    onRefreshEvent(event);
                });
        binding.tvContractCustomer.setOnClickListener(this::onContactCustomerClick);
        binding.tvContractPlantformCustomer.setOnClickListener(this::onPlatformContactClick);
    }

    @Override
    public void initData() {
        // The skeleton covers the scroll content until the detail response's onSuccess hides it;
        // an error response leaves it showing.
        skeletonScreen = Skeleton.bind(binding.nestedScrollViewContent)
                .load(LayoutRes.skeleton_activity_order_details)
                .shimmer(false)
                .color(ColorRes.shimmer_color)
                .show();
        // The order id must be read before the detail and gift requests are built and before
        // initRecyclerViews passes it to goodsAdapter.
        IntentData();
        binding.llCompanyRemit.setVisibility(View.GONE);
        // Sections start hidden, and only the bind methods that find data for them reveal them, so
        // a section missing from the response never shows.
        hideAllSections();
        loadOrderDetail();
        loadRecommendGoods();
        // The response callbacks refill the adapters' lists and notify them, so goodsAdapter,
        // recommendAdapter and payDetailAdapter must exist before any response is handled, even
        // though they are created after the requests are sent.
        initRecyclerViews();
        initTencent();
        binding.sllBottomOpenMsg.setOnClickListener(this::expandMsg);
        binding.sllBottomCloseMsg.setOnClickListener(this::collapseMsg);
        binding.titleRight.setOnClickListener(this::onMoreClick);
        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.bannerAd.setVisibility(View.GONE);
        binding.tvIntegralName.setText(CommonUtils.getIntegralName());
    }

    /**
     * An explicit order_id extra wins. The URI query parameter is read only when the extra is
     * absent.
     */
    private void IntentData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("order_id")) {
                orderId = getIntent().getStringExtra("order_id");
            } else if (getIntent().getData() != null) {
                orderId = getIntent().getData().getQueryParameter("order_id");
            }
        }
    }

    /**
     * Every call, including each reload from stopTimers or the refresh event, also fetches the
     * gift banner again before sending the detail request.
     */
    private void loadOrderDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        loadGifts();

        String url = "https://api.mall.example/api/app/v4/order/detail";

        OkUtil.getHeaderRequest(url, this, map, new DialogCallback<ResponseBean<OrderDetailBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<OrderDetailBean>> response) {
                try {
                    // Errors without a server message are dropped silently. The cast assumes the
                    // failure is a MyException; any other exception type, or a missing error bean,
                    // falls through to the catch below.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    // A 403 code is ignored too, which leaves the skeleton on screen.
                    if (((MyException) response.getException()).getErrorBean().getCode() == 403) {
                        return;
                    }

                    // Any other server message appears in a dialog whose only button closes the
                    // activity.
                    MessageDialog messageDialog = new MessageDialog(OrderDetailActivity.this);
                    messageDialog.build()
                            .setPositiveListener("确定", v -> OrderDetailActivity.this.finish())
                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                            .show();
                } catch (Exception e) {
                    // For failures the cast or the error bean cannot handle, the parent callback's
                    // own error handling runs.
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<OrderDetailBean>> response) {
                // orderDetail is assigned before any bind call because several binds, such as
                // bindCompanyRemit, bindPayDetails and bindGroup, read the field rather than their
                // argument.
                OrderDetailBean data = response.body().getData();
                orderDetail = data;
                // An empty server title falls back to the fixed default title.
                binding.titleTitle.setText(TextUtils.isEmpty(orderDetail.getOrder_title()) ? "订单详情" : orderDetail.getOrder_title());
                // Sets statusSuffix and may start the payment countdown; in every branch the
                // suffix is assigned before startOrderTimeout runs.
                bindSignStatus(data);
                bindOrderSn(data);
                // Needs orderDetail already set, since the refund certificates are checked on the
                // field.
                bindCompanyRemit(data.getCompany_remit());
                bindAddress(data);
                bindStore(data);
                // Points-shop orders show a fixed label and open the points mall instead of a
                // store page. getType must be non-null because equals is called on it.
                binding.tvShopName.setText(data.getType().equals("integral_shop") ? "积分商城" : data.getShop_name());
                binding.tvShopName.setOnClickListener(v -> {
                    if (data.getType().equals("integral_shop")) {
                        startActivity(new Intent(OrderDetailActivity.this, IntegralMallActivity.class));
                    } else {
                        Intent intent = new Intent(OrderDetailActivity.this, StoreActivity.class);
                        intent.putExtra("storeId", data.getShop_id());
                        startActivity(intent);
                    }
                });
                bindPresell(data);
                bindGoods(data.getGoods());
                servicePhone = data.getService_phone();
                binding.tvPostscript.setText(data.getPostscript());
                binding.tvHowOos.setText(data.getHow_oos());
                // When both conditions hold, the dealer shipping name set just below replaces the
                // delivery method text.
                if (!TextUtils.isEmpty(data.getDelivery_method())) {
                    binding.tvDeliveryType.setText(data.getDelivery_method());
                    binding.llTransportType.setVisibility(View.VISIBLE);
                }
                if (data.isIs_dealer_order() && !TextUtils.isEmpty(data.getDealer_ship_name())) {
                    binding.tvDeliveryType.setText(data.getDealer_ship_name());
                    binding.llTransportType.setVisibility(View.VISIBLE);
                }
                // Fills the amounts for either a deposit pre-sale or a regular order before
                // bindGroup, which may start the group countdown.
                bindPayAmounts(data);
                bindGroup(data.getGroup());
                if (!TextUtils.isEmpty(orderDetail.getPay_name())) {
                    binding.tvPayType.setText(orderDetail.getPay_name());
                    binding.llPayType.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(orderDetail.getPay_time())) {
                    binding.llPayTime.setVisibility(View.VISIBLE);
                    binding.tvPayTime.setText(orderDetail.getPay_time());
                }
                // getPay_details must be non-null because bindPayDetails calls size() on it.
                bindPayDetails(data.getPay_details());
                bindLogistics(data);
                bindShareVisibility(data);
                bindDeliveryNum(data.getDeliverynum());

                bindDealerMessage(data);
                // This check runs after every bind that can reveal one of these four rows, so the
                // divider shows only when at least one payment row is visible.
                if (binding.llPayTime.getVisibility() == View.VISIBLE || binding.llPayType.getVisibility() == View.VISIBLE || binding.llCompanyRemit.getVisibility() == View.VISIBLE || binding.llPayDetail.getVisibility() == View.VISIBLE) {
                    binding.viewDividerLine1.setVisibility(View.VISIBLE);
                } else {
                    binding.viewDividerLine1.setVisibility(View.GONE);
                }

                // Both help buttons are reset first, so a reload without help entries hides them.
                binding.tvContractCustomer.setVisibility(View.GONE);
                binding.tvContractPlantformCustomer.setVisibility(View.GONE);
                // An entry with is_platform "1" fills the platform button and any other entry
                // fills the shop button. If several entries share a kind, the last one's name
                // wins.
                if (orderDetail.getHelp_button_data() != null && orderDetail.getHelp_button_data().size() > 0) {
                    for (OrderDetailBean.PlatformBean detailBean : orderDetail.getHelp_button_data()) {
                        if ("1".equals(detailBean.getIs_platform())) {
                            binding.tvContractPlantformCustomer.setText(detailBean.getButton_name());
                            binding.tvContractPlantformCustomer.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvContractCustomer.setText(detailBean.getButton_name());
                            binding.tvContractCustomer.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Only a successful response removes the skeleton.
                skeletonScreen.hide();
            }
        });
    }

    /**
     * Fetches gift entries for the banner; a null or empty list keeps the banner hidden. There is
     * no onError override here, so a failure leaves the banner as it was.
     */
    private void loadGifts() {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/order/gifts", this, map, new JsonCallback<ResponseListBean<OrderGiftInfo>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<OrderGiftInfo>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    setupGiftBanner(response.body().getData());
                } else {
                    binding.bannerAd.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The banner loops automatically. Each page shows the gift image URL, or a bundled GIF when
     * that URL is empty, and a tap navigates only when the gift has a URL.
     */
    private void setupGiftBanner(List<OrderGiftInfo> gifts) {
        binding.bannerAd.setAdapter(new BannerImageAdapter<OrderGiftInfo>(gifts) {
            @Override
            public void onBindView(BannerImageHolder holder, OrderGiftInfo data, int position, int size) {
                if (!TextUtils.isEmpty(data.getGift_image())) {
                    GlideEngine.loadUrlImage(OrderDetailActivity.this, data.getGift_image(), holder.imageView);
                } else {
                    Glide.with(OrderDetailActivity.this).asGif().load(DrawableRes.gift_right).into(holder.imageView);
                }
            }
        }).isAutoLoop(true).setOrientation(0).start();

        binding.bannerAd.setOnBannerListener(new OnBannerListener<OrderGiftInfo>() {
            @Override
            public void OnBannerClick(OrderGiftInfo data, int position) {
                if (!TextUtils.isEmpty(data.getGift_url())) {
                    NavigateUtils.navigate(OrderDetailActivity.this, data.getGift_url());
                }
            }
        });
        binding.bannerAd.setVisibility(View.VISIBLE);
    }

    /**
     * Goods and pay details use vertical lists and recommendations use a two-column grid. Each
     * adapter is built over the activity's own list, so later refills only need a notify call.
     */
    private void initRecyclerViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new OrderDetailGoodsAdapter(goodsList);
        // goodsAdapter receives the id read by IntentData; a null id is passed on unchanged.
        goodsAdapter.setOrderId(orderId);
        binding.recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(this::onGoodsClick);

        binding.recyclerViewRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter = new OrderDetailRecommendAdapter(recommendList);
        binding.recyclerViewRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this::onRecommendClick);
        // The recommend adapter reports a shop id through setListener, and that opens the store
        // page.
        recommendAdapter.setListener(this::onStoreClick);

        binding.recyclerViewPayDetails.setLayoutManager(new LinearLayoutManager(this));
        payDetailAdapter = new OrderDetailPayDetailAdapter(payDetailList);
        binding.recyclerViewPayDetails.setAdapter(payDetailAdapter);
    }

    /**
     * A new bottom sheet is built on every tap. The QR code is generated from the share URL only
     * when one exists; otherwise the image view keeps its layout default.
     */
    private void showShareDialog() {
        BottomSheetDialog shareDialog = new BottomSheetDialog(this, Styles.dialog_bottom_full);
        View shareView = LayoutInflater.from(this).inflate(LayoutRes.dialog_share_common_layout, null);
        shareView.findViewById(IdRes.text_cancel).setOnClickListener(v -> shareDialog.dismiss());
        shareView.findViewById(IdRes.text_wx).setOnClickListener(v -> shareWechat(shareDialog, v));
        shareView.findViewById(IdRes.text_pyq).setOnClickListener(v -> shareCircle(shareDialog, v));
        shareView.findViewById(IdRes.text_qq).setOnClickListener(v -> shareQq(shareDialog, v));
        shareView.findViewById(IdRes.text_copy).setOnClickListener(this::copyShareLink);
        shareView.findViewById(IdRes.text_more).setOnClickListener(v -> shareMore(shareDialog, v));
        if (orderDetail != null && orderDetail.getShare_data() != null && !TextUtils.isEmpty(orderDetail.getShare_data().getShare_url())) {
            ImageFilterView ivShareImageXcode = shareView.findViewById(IdRes.iv_share_image_xcode1);
            ivShareImageXcode.setImageBitmap(QrCodeEncoder.encode(orderDetail.getShare_data().getShare_url()));
        }
        shareDialog.setContentView(shareView);
        shareDialog.show();
    }

    /**
     * The share actions assume orderDetail.getShare_data() is non-null, which holds because
     * bindShareVisibility wires the share icon only when share data exists. The only difference
     * from shareCircle is scene 0 here versus scene 1 there.
     */
    private void shareWechat(BottomSheetDialog shareDialog, View v) {
        requestShareReward();
        shareToWechat(0, orderDetail.getShare_data().getShare_url(), orderDetail.getShare_data().getShare_title(), orderDetail.getShare_data().getShare_desc());
        shareDialog.dismiss();
    }

    private void shareCircle(BottomSheetDialog shareDialog, View v) {
        requestShareReward();
        shareToWechat(1, orderDetail.getShare_data().getShare_url(), orderDetail.getShare_data().getShare_title(), orderDetail.getShare_data().getShare_desc());
        shareDialog.dismiss();
    }

    private void shareQq(BottomSheetDialog shareDialog, View v) {
        requestShareReward();
        shareToQq(orderDetail.getShare_data().getShare_url(), orderDetail.getShare_data().getShare_title(), orderDetail.getShare_data().getShare_desc());
        shareDialog.dismiss();
    }

    /**
     * Copies the share URL and asks for the reward, but unlike the other share buttons it leaves
     * the sheet open.
     */
    private void copyShareLink(View v) {
        requestShareReward();
        CommonUtils.copyClipboard(this, orderDetail.getShare_data().getShare_url());
    }

    /**
     * The reward is requested before the URL check, so it happens even when there is no URL to
     * share.
     */
    private void shareMore(BottomSheetDialog shareDialog, View v) {
        requestShareReward();
        if (orderDetail != null && orderDetail.getShare_data() != null && !TextUtils.isEmpty(orderDetail.getShare_data().getShare_url())) {
            CommonUtils.shareText(this, orderDetail.getShare_data().getShare_url());
        }
        shareDialog.dismiss();
    }

    /**
     * Fires at once and then every 1000 ms on the Timer thread. Each run only posts a message, so
     * the countdown state is touched only on the UI thread.
     */
    private void startGroupTimer() {
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    groupHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * Cancels and clears both timers so the start methods can create new ones, then schedules
     * loadOrderDetail one second later on groupHandler. Every path that ends a countdown therefore
     * causes a reload.
     */
    private void stopTimers() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        groupHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadOrderDetail();
            }
        }, 1000);
    }

    /**
     * Copies the main screen's four countdown texts into the share dialog, so both stay in step
     * without a second calculation. It does nothing until the dialog has been bound.
     */
    private void syncGroupShareCountdown() {
        if (groupShareBinding != null) {
            groupShareBinding.tvDayDecade.setText(binding.tvDayDecade.getText().toString());
            groupShareBinding.tvHourDecade.setText(binding.tvHourDecade.getText().toString());
            groupShareBinding.tvMinuteDecade.setText(binding.tvMinuteDecade.getText().toString());
            groupShareBinding.tvSecondDecade.setText(binding.tvSecondDecade.getText().toString());
        }
    }

    @Override
    public void onDestroy() {
        // The reload that stopTimers posts goes with the handlers' other messages.
        stopTimers();
        // Clearing both handlers also drops timer ticks that were queued before the timers were
        // cancelled.
        groupHandler.removeCallbacksAndMessages(null);
        payHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Creates the Tencent instance that shareToQq uses. The listener ignores every outcome, so a
     * QQ share gives no feedback here.
     */
    private void initTencent() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        shareListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onWarning(int i) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(UiError uiError) {
            }
        };
    }

    /**
     * Picks statusSuffix and starts the payment countdown for the order sign. The sign row starts
     * hidden, and only startOrderTimeout can show it.
     */
    private void bindSignStatus(OrderDetailBean data) {
        binding.llAppOrderSign.setVisibility(View.GONE);
        // When is_ziying is 0 the switch reads getAppOrderSign directly, so the value must be
        // non-null there; signs outside "1" to "5" change nothing.
        if (data.getIs_ziying() == 0) {
            switch (data.getAppOrderSign()) {
                case "1":
                    statusSuffix = "，超时订单将自动取消,请尽快联系卖家确认!";
                    startOrderTimeout(data);
                    break;
                case "2":
                    statusSuffix = "，超时订单将自动取消,请尽快支付!";
                    startOrderTimeout(data);
                    break;
                case "3":
                    statusSuffix = "，超时订单将被取消并自动退款!";
                    startOrderTimeout(data);
                    break;
                case "4":
                    statusSuffix = "，超时订单自动确认收货!";
                    startOrderTimeout(data);
                    break;
                // Sign "5" only sets orderTitle and starts no countdown.
                case "5":
                    orderTitle = "已完成";
                    break;
            }
        } else {
            // For other is_ziying values only sign "2" gets a countdown, and calling equals on the
            // literal accepts a null sign.
            if ("2".equals(data.getAppOrderSign())) {
                statusSuffix = "，超时订单将自动取消,请尽快支付!";
                startOrderTimeout(data);
            }
        }
    }

    /**
     * The share icon and its description appear only when the order allows sharing and carries
     * share data; every share handler relies on this.
     */
    private void bindShareVisibility(OrderDetailBean data) {
        if (data != null && data.isCanshare() && data.getShare_data() != null) {
            binding.ivTitleRight.setVisibility(View.VISIBLE);
            binding.tvShareDesc.setVisibility(View.VISIBLE);
            binding.ivTitleRight.setOnClickListener(this::onShareClick);
        } else {
            binding.ivTitleRight.setVisibility(View.GONE);
            binding.tvShareDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Points-shop goods open the points detail page with just a goods id; all other types are
     * routed through openGoodsDetail.
     */
    private void onGoodsClick(BaseQuickAdapter adapter, View view, int position) {
        if (orderDetail.getType().equals("integral_shop")) {
            Intent intent = new Intent(this, IntegralShopDetailActivity.class);
            intent.putExtra("goods_id", goodsAdapter.getItem(position).getGoods_id());
            startActivity(intent);
        } else {
            openGoodsDetail(goodsAdapter.getItem(position), orderDetail.getType());
        }
    }

    private void onRecommendClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", recommendAdapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    private void onStoreClick(String shopId) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", shopId);
        startActivity(intent);
    }

    /**
     * Shows the corporate transfer block with the seller's bank details, replacing each empty
     * field with a fixed prompt. The click listener is reset first so a reload without
     * certificates does not keep an older handler.
     */
    private void bindCompanyRemit(OrderDetailBean.CompanyRemitBean companyRemit) {
        // Clicks are ignored unless refund certificates exist
        binding.tvRefundCertificates.setOnClickListener(v -> {
        });
        if (companyRemit != null) {
            binding.llCompanyRemit.setVisibility(View.VISIBLE);
            binding.tvSellerBankTips.setText("以下是商家的收款账户，请通过网银等渠道使用对公账户进行付款。商家在收到贷款后会在 7 个工作日内进行核实，部分银行处理速度较慢可能会导致延期，请您耐心等待。");
            binding.tvSellerCom.setText(TextUtils.isEmpty(companyRemit.getSeller_com()) ? "请联系商家提供" : companyRemit.getSeller_com());
            binding.tvBankAccount.setText(TextUtils.isEmpty(companyRemit.getBank_account()) ? "请联系商家提供" : companyRemit.getBank_account());
            binding.tvOpenBank.setText(TextUtils.isEmpty(companyRemit.getOpen_bank()) ? "请联系商家提供" : companyRemit.getOpen_bank());
            binding.tvOpenBankBranchNo.setText(!TextUtils.isEmpty(companyRemit.getBranch_no()) ? companyRemit.getBranch_no() : "请联系商家提供");
            binding.tvNote.setText(companyRemit.getNote());
            binding.rlCopyBankAccount.setOnClickListener(v -> copyBankAccount(companyRemit, v));
            // When certificates exist, the certificate row is hidden and the text link is
            // recoloured and set to open the certificate dialog. This reads orderDetail, so the
            // field must already hold this response.
            if (orderDetail.getOrder_refund_certificates() != null && orderDetail.getOrder_refund_certificates().size() > 0) {
                binding.llRefundCertificates.setVisibility(View.GONE);
                binding.tvRefundCertificates.setTextColor(CommonUtils.getMainColor());
                binding.tvRefundCertificates.setOnClickListener(this::onRefundCertificatesClick);
            }
        } else {
            binding.llCompanyRemit.setVisibility(View.GONE);
        }
    }

    /**
     * Copies all five transfer fields as separate lines joined by CRLF. It uses the raw values,
     * not the screen's prompts, and String.format prints a null field as "null".
     */
    private void copyBankAccount(OrderDetailBean.CompanyRemitBean companyRemit, View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", String.format("收款方名称: %s", companyRemit.getSeller_com()) + "\r\n"
                + String.format("收款方账号: %s", companyRemit.getBank_account()) + "\r\n"
                + String.format("开户行名称: %s", companyRemit.getOpen_bank()) + "\r\n"
                + String.format("开户行行号: %s", companyRemit.getBranch_no()) + "\r\n"
                + String.format("转账附言: %s", companyRemit.getNote()));
        clipboard.setPrimaryClip(clip);
        ToastUtils.show("复制成功");

    }

    private void onRefundCertificatesClick(View view) {
        showRefundCertificationDialog();
    }

    /**
     * Builds the dialog non-cancelable, using the order's certificate images.
     */
    private void showRefundCertificationDialog() {
        new OrderRefundCertificationDialog
                .Builder()
                .setCancelable(false)
                .setImages(orderDetail.getOrder_refund_certificates())
                .build()
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Returns early while CommonUtils.isClickEnable reports false or when there is no order
     * number. Otherwise it navigates to the delivery_apply target and closes this screen 200 ms
     * later; the close is posted on a view so it runs on the UI thread.
     */
    private void onDeliveryClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (TextUtils.isEmpty(orderDetail.getOrder_sn())) {
            return;
        }
        NavigateUtils.navigate(this, orderDetail.getDelivery_apply());
        binding.tvOrderSn.postDelayed(() -> finish(), 200);
    }

    /**
     * The payload is ignored; every refresh event causes a full reload.
     */
    private void onRefreshEvent(String event) {
        loadOrderDetail();
    }

    /**
     * Opens the shop service chooser only when a help entry with is_platform "0" exists, and the
     * chosen index goes to contactCustomerService with shop service set.
     */
    private void onContactCustomerClick(View v) {
        if (orderDetail == null) {
            return;
        }
        OrderDetailBean.PlatformBean orderDetailBean = findPlatformButton("0");
        if (orderDetailBean != null) {
            KefuChooseDialog.newInstance(index -> {
                contactCustomerService(true, index, orderDetailBean);
            }, findPlatformButton("0")).show(getSupportFragmentManager());
        }
    }

    /**
     * Index 1 dials the entry's mobile phone; any other index opens a chat. With isShopService
     * true the shop id is used as the chat path, otherwise the path is empty.
     */
    private void contactCustomerService(boolean isShopService, int index, OrderDetailBean.PlatformBean orderDetailBean) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        if (orderDetail == null) {
            return;
        }

        if (1 == index) {
            String phone = orderDetailBean.getMobile_phone();
            String shopId = "";
            String shopName = "";
            if (orderDetail != null) {
                shopId = orderDetail.getShop_id();
                shopName = orderDetail.getShop_name();
            }
            // An empty phone shows a toast and stops before anything is logged or dialled.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("无效电话号码");
                return;
            }
            // The contact event is logged with the shop id and name from orderDetail, which is
            // non-null at this point.
            VolcanoUtils.appLogContactCustomerServiceEvent(shopId, shopName);
            CommonUtils.callPhone(this, phone);
        } else {
            String path = isShopService ? orderDetail.getShop_id() : "";
            GlobalRequest.startChat(orderDetail.getShop_name(), "订单详情", this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String message) {
                }

                @Override
                public void onFailed(int code, String message) {
                }
            }, "", path);
        }
    }

    /**
     * There is no null check here. The button is made visible in onSuccess only when an
     * is_platform "1" entry exists, so a tap normally finds one.
     */
    private void onPlatformContactClick(View v) {
        if (orderDetail == null) {
            return;
        }
        OrderDetailBean.PlatformBean platformButton = findPlatformButton("1");
        KefuChooseDialog.newInstance(index -> {
            contactCustomerService(true, index, platformButton);
        }, platformButton).show(getSupportFragmentManager());
    }

    /**
     * Returns the first help entry whose is_platform equals s, or null when none matches or the
     * list is empty; orderDetail must be non-null.
     */
    private OrderDetailBean.PlatformBean findPlatformButton(String s) {
        if (orderDetail.getHelp_button_data() != null && orderDetail.getHelp_button_data().size() > 0) {
            for (OrderDetailBean.PlatformBean detailBean : orderDetail.getHelp_button_data()) {
                if (s.equals(detailBean.getIs_platform())) {
                    return detailBean;
                }
            }
        }
        return null;
    }

    private void onMoreClick(View v) {
        TitleMenuPopup titleMenu = new TitleMenuPopup(this);
        titleMenu.show(binding.nestedScrollViewContent);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Expanding shows the detailed rows and the bottom button bar and hides the open link, the
     * spacer views and the top payable row; collapseMsg reverses this.
     */
    private void expandMsg(View v) {
        binding.llOrderOtherDetailsMsg.setVisibility(View.VISIBLE);
        binding.llGoodsYouhui.setVisibility(View.VISIBLE);
        binding.sllBottomOpenMsg.setVisibility(View.GONE);
        binding.viewSeat1.setVisibility(View.GONE);
        binding.viewSeat2.setVisibility(View.GONE);
        binding.llTopPayable.setVisibility(View.GONE);
        binding.llBottomBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Ends with the bottom bar hidden, the same state that hideAllSections sets at start.
     */
    private void collapseMsg(View v) {
        binding.llOrderOtherDetailsMsg.setVisibility(View.GONE);
        binding.llGoodsYouhui.setVisibility(View.GONE);
        binding.viewSeat1.setVisibility(View.VISIBLE);
        binding.viewSeat2.setVisibility(View.VISIBLE);
        binding.sllBottomOpenMsg.setVisibility(View.VISIBLE);
        binding.llTopPayable.setVisibility(View.VISIBLE);
        binding.llBottomBtn.setVisibility(View.VISIBLE);
        binding.llBottomBtn.setVisibility(View.GONE);
    }

    private void onGroupOperateClick(View v) {
        showGroupShareDialog();
    }

    /**
     * Opens the group detail with the group id turned into a String, marked as coming from order
     * management.
     */
    private void onGroupSuccessClick(View v) {
        Intent intent = new Intent(this, GoodsSpellGroupDetailActivity.class);
        intent.putExtra("id", String.valueOf(orderDetail.getGroup().getGroup_id()));
        intent.putExtra("isStartActivity", false);
        intent.putExtra("from", "orderManager");
        startActivity(intent);
    }

    /**
     * The order id is turned into a String for the logistics request.
     */
    private void onLogisticsClick(OrderDetailBean data, View v) {
        GlobalRequest.checkOrderLogistics(this, String.valueOf(data.getOrder_id()));
    }

    private void onShareClick(View v) {
        showShareDialog();
    }

    /**
     * Builds a fresh dialog on each call. The countdown block is bound and synced only for an
     * in-progress group (status 1), and its day part is hidden when the main screen's day layout
     * is gone.
     */
    private void showGroupShareDialog() {
        if (groupShareDialog != null) {
            groupShareDialog = null;
        }

        View shareView = LayoutInflater.from(this)
                .inflate(LayoutRes.item_goods_group_share_layout, null, false);
        groupShareDialog = new AlertDialog.Builder(this)
                .setView(shareView)
                .create();

        ImageView ivClose = shareView.findViewById(IdRes.iv_close);
        TextView tvMsg = shareView.findViewById(IdRes.tv_msg);
        LinearLayout llShopLimitTime = shareView.findViewById(IdRes.ll_shop_limit_time);
        if (orderDetail.getGroup().getStatus() == 1) {
            groupShareBinding = ItemGoodsGroupShareLayoutBinding.bind(shareView);
            syncGroupShareCountdown();
            if (binding.llDayLayout.getVisibility() == View.GONE) {
                groupShareBinding.tvMsgDayTip.setVisibility(View.GONE);
                groupShareBinding.llDayLayout.setVisibility(View.GONE);
            }
            llShopLimitTime.setVisibility(View.VISIBLE);
        } else {
            llShopLimitTime.setVisibility(View.GONE);
        }

        LinearLayout llShareWechat = shareView.findViewById(IdRes.ll_share_wechat);
        LinearLayout llShareWechatCircle = shareView.findViewById(IdRes.ll_share_wechat_circle);
        LinearLayout llShareQq = shareView.findViewById(IdRes.ll_share_qq);
        LinearLayout llShareCopyLink = shareView.findViewById(IdRes.ll_share_copy_link);
        DiscussionAvatarView ivGroup = shareView.findViewById(IdRes.iv_group);
        TextView tvEllipsis = shareView.findViewById(IdRes.tv_ellipsis);
        ImageView ivGroupDefault = shareView.findViewById(IdRes.iv_group_default);

        groupShareDialog.show();
        // The width uses integer math: on a 1081-pixel screen, 1081 / 3 = 360 and 360 * 3 = 1080.
        groupShareDialog.getWindow().setLayout(ScreenUtil.getScreenWidth(this) / 3 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);

        // With more than two portraits, the first two go into the dialog's avatar view capped at 2
        // and the main screen's ellipsis and default icon are shown. With exactly two, the first
        // goes into the avatar view and the second into the dialog's default image. With one, the
        // list is cleared and nothing else changes.
        if (orderDetail.getGroup().getPortrait().size() > 0) {
            binding.llPortrait.setVisibility(View.VISIBLE);
            shareDialogPortraits.clear();
            if (orderDetail.getGroup().getPortrait().size() > 2) {
                shareDialogPortraits.add(orderDetail.getGroup().getPortrait().get(0));
                shareDialogPortraits.add(orderDetail.getGroup().getPortrait().get(1));
                binding.tvEllipsis.setVisibility(View.VISIBLE);
                binding.ivGroupDefault.setVisibility(View.VISIBLE);
                ivGroup.setAvatars(shareDialogPortraits, true);
                ivGroup.setMaxCount(2);
            } else if (orderDetail.getGroup().getPortrait().size() == 2) {
                shareDialogPortraits.add(orderDetail.getGroup().getPortrait().get(0));
                binding.tvEllipsis.setVisibility(View.GONE);
                binding.ivGroupDefault.setVisibility(View.VISIBLE);
                GlideEngine.loadGroupAvatarImage(this, orderDetail.getGroup().getPortrait().get(1), ivGroupDefault);
                ivGroup.setAvatars(shareDialogPortraits, true);
                ivGroup.setMaxCount(1);
            }
        } else {
            binding.llPortrait.setVisibility(View.GONE);
        }

        // The message and all four share actions use the group's own share data, which must be
        // non-null when this dialog opens.
        tvMsg.setText(orderDetail.getGroup().getShare_data().getShare_desc());
        ivClose.setOnClickListener(this::dismissGroupShare);
        llShareWechat.setOnClickListener(this::shareGroupToWechat);
        llShareWechatCircle.setOnClickListener(this::shareGroupToCircle);
        llShareQq.setOnClickListener(this::shareGroupToQq);
        llShareCopyLink.setOnClickListener(this::copyGroupLink);
    }

    private void dismissGroupShare(View v) {
        groupShareDialog.dismiss();
    }

    /**
     * Group shares skip requestShareReward and leave the dialog open; the scene is 0 here and 1 in
     * shareGroupToCircle.
     */
    private void shareGroupToWechat(View v) {
        shareToWechat(0, orderDetail.getGroup().getShare_data().getShare_url(), orderDetail.getGroup().getShare_data().getShare_title(), orderDetail.getGroup().getShare_data().getShare_desc());
    }

    private void shareGroupToCircle(View v) {
        shareToWechat(1, orderDetail.getGroup().getShare_data().getShare_url(), orderDetail.getGroup().getShare_data().getShare_title(), orderDetail.getGroup().getShare_data().getShare_desc());
    }

    private void shareGroupToQq(View v) {
        shareToQq(orderDetail.getGroup().getShare_data().getShare_url(), orderDetail.getGroup().getShare_data().getShare_title(), orderDetail.getGroup().getShare_data().getShare_desc());
    }

    /**
     * Copies the raw group share URL and confirms with a toast.
     */
    private void copyGroupLink(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", orderDetail.getGroup().getShare_data().getShare_url());
        clipboard.setPrimaryClip(clip);
        ToastUtils.show("复制成功");
    }

    /**
     * When show_ship is set, the logistics row appears. With ship info it shows the latest entry,
     * hides the time when it is empty and uses a default title when none is given; without ship
     * info it shows a fixed no-info message. In both cases a tap requests logistics for this
     * order.
     */
    private void bindLogistics(OrderDetailBean data) {
        if (data.isShow_ship()) {
            binding.llOrderLogistics.setVisibility(View.VISIBLE);
            if (data.getShip_info() != null) {
                binding.llLogisticsLayout.setVisibility(View.VISIBLE);
                binding.tvLogisticsNoMsg.setVisibility(View.GONE);
                binding.tvLogisticsContext.setText(data.getShip_info().getContext());
                binding.tvLogisticsTime.setText(data.getShip_info().getTime());
                if (TextUtils.isEmpty(data.getShip_info().getTime())) {
                    binding.tvLogisticsTime.setVisibility(View.GONE);
                } else {
                    binding.tvLogisticsTime.setVisibility(View.VISIBLE);
                }
                binding.tvWuliuTitle.setText(!TextUtils.isEmpty(data.getShip_info().getTitle()) ? data.getShip_info().getTitle() : "物流跟踪");
            } else {
                binding.llLogisticsLayout.setVisibility(View.GONE);
                binding.tvLogisticsNoMsg.setVisibility(View.VISIBLE);
                binding.tvLogisticsNoMsg.setText("暂无物流信息");
                binding.tvWuliuTitle.setText("物流跟踪");
            }
            binding.llOrderLogistics.setOnClickListener(v -> onLogisticsClick(data, v));
        } else {
            binding.llOrderLogistics.setVisibility(View.GONE);
        }
    }

    /**
     * Both times are parsed as int seconds. If either is empty the status line is hidden, and a
     * non-numeric value makes parseInt throw NumberFormatException.
     */
    private void startOrderTimeout(OrderDetailBean data) {
        if (TextUtils.isEmpty(data.getEnd_time()) || TextUtils.isEmpty(data.getServer_time())) {
            binding.tvStatusAndTime.setVisibility(View.GONE);
        } else if (Integer.parseInt(data.getEnd_time()) > Integer.parseInt(data.getServer_time())) {
            binding.llAppOrderSign.setVisibility(View.VISIBLE);
            binding.tvStatusAndTime.setVisibility(View.VISIBLE);
            startCountdown(Integer.parseInt(data.getEnd_time()) - Integer.parseInt(data.getServer_time()), "normal");
            // The payment timer starts whatever the remaining time is; its null check stops
            // reloads from adding a second one.
            startRefreshTimer();
        } else {
            binding.tvStatusAndTime.setVisibility(View.GONE);
        }
    }

    /**
     * Scheduled the same way as startGroupTimer: one tick at once, then one per second, each
     * posted to payHandler.
     */
    private void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new Timer();
            refreshTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    payHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * Sets the starting visibility of every optional section: content rows hidden, and the
     * collapsed summary (open link, spacers, top payable row) visible.
     */
    private void hideAllSections() {
        binding.llAppOrderSign.setVisibility(View.GONE);
        binding.llDealerLayout.setVisibility(View.GONE);
        binding.llOrderLogistics.setVisibility(View.GONE);
        binding.llPresellStep.setVisibility(View.GONE);
        binding.llGroup.setVisibility(View.GONE);
        binding.rlGroupOperate.setVisibility(View.GONE);
        binding.llOrderOtherDetailsMsg.setVisibility(View.GONE);
        binding.llGoodsYouhui.setVisibility(View.GONE);

        binding.sllBottomOpenMsg.setVisibility(View.VISIBLE);
        binding.viewSeat1.setVisibility(View.VISIBLE);
        binding.viewSeat2.setVisibility(View.VISIBLE);
        binding.llTopPayable.setVisibility(View.VISIBLE);

        binding.llAddressLayout.setVisibility(View.GONE);
        binding.llPayTime.setVisibility(View.GONE);
        binding.llPayType.setVisibility(View.GONE);
        binding.llBottomBtn.setVisibility(View.GONE);
        binding.ivTitleRight.setVisibility(View.GONE);
        binding.tvShareDesc.setVisibility(View.GONE);
        binding.llStoreAddressContainer.setVisibility(View.GONE);
        binding.llStoreSubsidiesPrice.setVisibility(View.GONE);
        binding.llRefundCertificates.setVisibility(View.GONE);
    }

    /**
     * Portraits and the leader flag are read through orderDetail.getGroup(), which is the same
     * object as group because onSuccess passes data.getGroup() after assigning orderDetail.
     */
    private void bindGroup(OrderDetailBean.GroupBean group) {
        binding.llGroup.setVisibility(group == null ? View.GONE : View.VISIBLE);

        if (group != null) {
            // A non-empty portrait list switches the title area to the avatar style; getPortrait
            // must be non-null.
            if (orderDetail.getGroup().getPortrait().size() > 0) {
                binding.ivGroupTitleIcon.setVisibility(View.GONE);
                binding.tvMissNumber.setTextColor(Color.parseColor("#333333"));
                binding.llPortrait.setVisibility(View.VISIBLE);
                groupPortraits.clear();
                // For example, with four portraits a, b, c, d, a and b fill the avatar view and d,
                // the last one, drives the trailing icon.
                if (orderDetail.getGroup().getPortrait().size() > 2) {
                    groupPortraits.add(orderDetail.getGroup().getPortrait().get(0));
                    groupPortraits.add(orderDetail.getGroup().getPortrait().get(1));
                    binding.tvEllipsis.setVisibility(View.VISIBLE);
                    binding.ivGroupDefault.setVisibility(View.VISIBLE);
                    // A last entry without "http" counts as a placeholder, so the question-mark
                    // drawable is shown instead of loading it.
                    if (!orderDetail.getGroup().getPortrait().get(orderDetail.getGroup().getPortrait().size() - 1).contains("http")) {
                        binding.ivGroupDefault.setImageResource(DrawableRes.icon_group_default_question_mark);
                    } else {
                        GlideEngine.loadUrlImage(OrderDetailActivity.this, orderDetail.getGroup().getPortrait().get(orderDetail.getGroup().getPortrait().size() - 1), binding.ivGroupDefault);
                    }
                    binding.ivGroup.setAvatars(groupPortraits, true);
                    binding.ivGroup.setMaxCount(2);
                } else if (orderDetail.getGroup().getPortrait().size() == 2) {
                    groupPortraits.add(orderDetail.getGroup().getPortrait().get(0));
                    binding.tvEllipsis.setVisibility(View.GONE);
                    binding.ivGroupDefault.setVisibility(View.VISIBLE);
                    GlideEngine.loadGroupAvatarImage(this, orderDetail.getGroup().getPortrait().get(1), binding.ivGroupDefault);
                    binding.ivGroup.setAvatars(groupPortraits, true);
                    binding.ivGroup.setMaxCount(1);
                }

            } else {
                binding.llPortrait.setVisibility(View.GONE);
            }
            // Status 1 starts the countdown and may show the leader's share button, 2 shows the
            // success link, and 3 hides the time and success rows; any other value sets nothing
            // here.
            switch (group.getStatus()) {
                case 1:
                    binding.tvMissNumber.setText(String.format("拼团中，还差%s人", group.getMiss_number()));
                    binding.tvMissNumber.setTextColor(Color.parseColor("#f71111"));
                    // The countdown is drawn once even when it is short, but the ticking timer
                    // starts only above 1 second. With 1 second left, the draw shows zeros and
                    // stopTimers schedules a reload, and no timer runs.
                    startCountdown(group.getEnd_time() - group.getNow_time(), "group");
                    if (group.getEnd_time() - group.getNow_time() > 1) {
                        startGroupTimer();
                    }
                    // Only the leader gets the share operation button, which opens the group-share
                    // dialog.
                    if (orderDetail.getGroup().isIs_leader()) {
                        binding.rlGroupOperate.setVisibility(View.VISIBLE);
                        binding.tvGroupOperate.setOnClickListener(this::onGroupOperateClick);
                    }
                    break;
                case 2:
                    binding.tvMissNumber.setText("拼团成功");
                    binding.ivGroupTitleIcon.setVisibility(View.VISIBLE);
                    binding.llGroupTime.setVisibility(View.GONE);
                    binding.llGroupSuccess.setVisibility(View.VISIBLE);
                    binding.tvGoToGroupSuccess.setOnClickListener(this::onGroupSuccessClick);
                    break;
                case 3:
                    binding.llGroupTime.setVisibility(View.GONE);
                    binding.llGroupSuccess.setVisibility(View.GONE);
                    binding.tvMissNumber.setText("团长人气太高，该团已结束");
                    break;
            }
        }

    }

    /**
     * A negative time stops the timers and schedules the reload. Otherwise the time row is shown
     * for either type and the value is stored; the group digits are reset to dashes first so old
     * digits never remain before the first draw.
     */
    private void startCountdown(int countdownTime, String type) {
        if (countdownTime < 0) {
            stopTimers();
        } else {
            if (binding.llGroupTime.getVisibility() != View.VISIBLE) {
                binding.llGroupTime.setVisibility(View.VISIBLE);
            }
            if ("group".equals(type)) {
                groupCountdown = countdownTime;
                binding.tvDayDecade.setText("--");
                binding.tvHourDecade.setText("--");
                binding.tvMinuteDecade.setText("--");
                binding.tvSecondDecade.setText("--");
            } else {
                payCountdown = countdownTime;
            }
            updateCountdownDisplay(type);
        }
    }

    /**
     * In the group branch, above 1 second the four parts from CommonUtils.getLookTime fill the
     * digit views, with the day part hidden when it reads "00"; at 1 or below every digit shows
     * "00" and stopTimers ends the ticking. In the payment branch it builds the status sentence
     * and colours the time part.
     */
    private void updateCountdownDisplay(String s) {
        if ("group".equals(s)) {
            // With 3 seconds left, the next tick draws 2 and the one after reaches 1, which
            // already draws zeros and stops, so the display reaches zero one second early.
            if (groupCountdown > 1) {
                String[] times = CommonUtils.getLookTime(groupCountdown, false, true);
                if ("00".equals(times[0])) {
                    binding.llDayLayout.setVisibility(View.GONE);
                    binding.tvDayMsg.setVisibility(View.GONE);
                } else {
                    binding.llDayLayout.setVisibility(View.VISIBLE);
                    binding.tvDayDecade.setText(times[0]);
                    binding.tvDayMsg.setVisibility(View.VISIBLE);
                }
                binding.tvHourDecade.setText(times[1]);
                binding.tvMinuteDecade.setText(times[2]);
                binding.tvSecondDecade.setText(times[3]);
            } else {
                binding.tvDayDecade.setText("00");
                binding.tvHourDecade.setText("00");
                binding.tvMinuteDecade.setText("00");
                binding.tvSecondDecade.setText("00");
                stopTimers();
            }
        } else {
            StringBuffer sb = new StringBuffer();
            if (payCountdown > 1) {
                String[] times = CommonUtils.getLookTime(payCountdown, false, false);
                sb.append("还剩");
                // The day part and its unit are skipped when the day piece is "0", and the suffix
                // always follows the seconds.
                sb.append("0".equals(times[0]) ? "" : times[0]).append("0".equals(times[0]) ? "" : "天").append(times[1]).append("时").append(times[2]).append("分").append(times[3]).append("秒").append(statusSuffix);
            } else {
                // At 1 second or less the sentence shows a zero time, but the payment timer keeps
                // running; only the group branch calls stopTimers.
                sb.append("还剩00时00分00秒").append(statusSuffix);
            }
            String all = sb.toString();
            binding.tvStatusAndTime.setText(all);

            SpannableStringBuilder ssAll = new SpannableStringBuilder();
            ssAll.append(all);
            // The span starts just after the two-character lead-in, and its end is two characters
            // before the first full-width comma, then shifted by start. For example, with the
            // lead-in at index 0 and the comma at 11, start is 2 and end is 9, so the span runs
            // from 2 to 11 and covers exactly the time text.
            int start = all.indexOf("还剩") + 2;
            int end = all.indexOf("，") - 2;
            // This anonymous CharacterStyle only changes the text colour to the red used elsewhere
            // on the screen.
            ssAll.setSpan(new CharacterStyle() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setColor(Color.parseColor("#f71111"));
                }
            }, start, end + start, 0);
            // The spanned text replaces the plain text set just above.
            binding.tvStatusAndTime.setText(ssAll, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Fills the order number and its copy button, the status, the add time and the optional
     * shipping and receive times, each of those rows shown only when its value is non-empty.
     */
    private void bindOrderSn(OrderDetailBean data) {
        binding.tvOrderSn.setText(data.getOrder_sn());
        binding.tvOrderSnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty order number the copy button does nothing.
                if (TextUtils.isEmpty(data.getOrder_sn())) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", data.getOrder_sn());
                clipboard.setPrimaryClip(clip);
                ToastUtils.show("复制成功");
            }
        });
        binding.tvOrderStatus.setText(data.getOrderstatus());
        binding.tvOrderAddTime.setText(data.getOrder_add_time());

        if (!TextUtils.isEmpty(data.getShipping_time())) {
            binding.llShippingTime.setVisibility(View.VISIBLE);
            binding.tvShippingTime.setText(data.getShipping_time());
        } else {
            binding.llShippingTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getReceive_time())) {
            binding.llReceiveTime.setVisibility(View.VISIBLE);
            binding.tvReceiveTime.setText(data.getReceive_time());
        } else {
            binding.llReceiveTime.setVisibility(View.GONE);
        }

    }

    /**
     * A non-empty list is copied into payDetailList and the adapter is notified. When certificates
     * exist, a PayDetailsBean(true) row is first appended to the response's own list, so it ends
     * up last.
     */
    private void bindPayDetails(List<OrderDetailBean.PayDetailsBean> payDetails) {
        if (payDetails.size() > 0) {
            binding.llPayDetail.setVisibility(View.VISIBLE);
            payDetailList.clear();
            if (orderDetail.getOrder_refund_certificates() != null && orderDetail.getOrder_refund_certificates().size() > 0) {
                payDetails.add(new OrderDetailBean.PayDetailsBean(true));
            }
            payDetailList.addAll(payDetails);
            payDetailAdapter.notifyDataSetChanged();
            // A child click on tv_refund_certificates in the list opens the same certificate
            // dialog as the remit block's link; the id and listener are registered again on every
            // reload.
            payDetailAdapter.addChildClickViewIds(IdRes.tv_refund_certificates);
            payDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (IdRes.tv_refund_certificates == view.getId()) {
                        onRefundCertificatesClick(view);
                    }
                }
            });
        } else {
            binding.llPayDetail.setVisibility(View.GONE);
        }
    }

    private void bindAddress(OrderDetailBean data) {
        // The flag comes as a String, and both "1" and "true" count as set; any other value,
        // including null, hides the address.
        if ("1".equals(data.isIs_show_receipt_address()) || "true".equals(data.isIs_show_receipt_address())) {
            binding.llAddressLayout.setVisibility(View.VISIBLE);
            binding.tvConsignee.setText(data.getConsignee());
            binding.tvMobile.setText(data.getMobile());
            binding.tvAddress.setText(data.getAddress());
        } else {
            binding.llAddressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The delivery row is hidden first and shown only when deliverynum is positive and a
     * delivery_apply target exists for onDeliveryClick to navigate to; showing it also reveals the
     * transport row.
     */
    private void bindDeliveryNum(int deliverynum) {
        binding.llDeliverynum.setVisibility(View.GONE);
        if (deliverynum > 0) {
            if (TextUtils.isEmpty(orderDetail.getDelivery_apply())) {
                return;
            }
            binding.llDeliverynum.setVisibility(View.VISIBLE);
            binding.llTransportType.setVisibility(View.VISIBLE);
            binding.llDeliverynum.setOnClickListener(this::onDeliveryClick);
        }
    }

    /**
     * For dealer orders with a dealer message this builds one line: a fixed lead-in highlighted in
     * white, then the first, highlighted and last parts, each null or empty part replaced by an
     * empty string, with the middle part in red.
     */
    private void bindDealerMessage(OrderDetailBean data) {
        if (data != null && data.isIs_dealer_order() && data.getDealer_message() != null) {
            binding.llDealerLayout.setVisibility(View.VISIBLE);
            binding.tvDealerMsg.setText(new SpanTextBuilder()
                    .appendHighlighted("你说的", Color.parseColor("#ffffff"))
                    .append(TextUtils.isEmpty(data.getDealer_message().getFirst()) ? "" : data.getDealer_message().getFirst())
                    .appendHighlighted(TextUtils.isEmpty(data.getDealer_message().getHighlight()) ? "" : data.getDealer_message().getHighlight(), Color.parseColor("#f71111"))
                    .append(TextUtils.isEmpty(data.getDealer_message().getLast()) ? "" : data.getDealer_message().getLast())
                    .build());
        } else {
            binding.llDealerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Refills goodsList in place; good must be non-null.
     */
    private void bindGoods(List<OrderDetailBean.GoodsBean> good) {
        goodsList.clear();
        for (OrderDetailBean.GoodsBean goodsBean : good) {
            goodsList.add(goodsBean);
        }
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the seller store block with name, address and two label-value lines (labels grey,
     * values dark), or hides it when there is no store.
     */
    private void bindStore(OrderDetailBean data) {
        if (data.getSeller_store() != null) {
            GoodsOrderCheckoutDirectBean.SellerStoreBean sellerStore = data.getSeller_store();
            binding.tvStoreName.setText(sellerStore.getName());
            binding.tvStoreAddress.setText(sellerStore.getAddress());
            binding.tvStoreAddressContactPerson.setText(new SpanTextBuilder()
                    .appendColored("联系人：", Color.parseColor("#999999"))
                    .appendColored(sellerStore.getContact(), Color.parseColor("#333333"))
                    .build());
            binding.tvStoreAddressContactPhone.setText(new SpanTextBuilder()
                    .appendColored("联系电话：", Color.parseColor("#999999"))
                    .appendColored(sellerStore.getPhone(), Color.parseColor("#333333"))
                    .build());
            binding.llStoreAddressContainer.setVisibility(View.VISIBLE);
        } else {
            binding.llStoreAddressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only the deposit pre-sale type shows the two-phase block. In that case getPre_sale and both
     * phases must be non-null, because their getters are chained without checks.
     */
    private void bindPresell(OrderDetailBean data) {
        if (!TextUtils.isEmpty(data.getPre_sale_type()) && data.getPre_sale_type().equals("buy_type_deposit")) {
            binding.llPresellStep.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getPre_sale().getFirst_phase().getStatus_message())) {
                binding.tvStepOne.setText("阶段1：" + data.getPre_sale().getFirst_phase().getStatus_message());
            }
            // A phase status of "1" or "true" counts as done and picks the first background, while
            // the text colour is the same in both cases; the status must be non-null because
            // equals is called on it.
            if (data.getPre_sale().getFirst_phase().getStatus().equals("1") ||
                    data.getPre_sale().getFirst_phase().getStatus().equals("true")) {
                binding.llDepositPrice.setBackgroundResource(DrawableRes.shape_corner_f9f9f9_10);
                binding.tvDepositPrice.setTextColor(Color.parseColor("#F71111"));
            } else {
                binding.llDepositPrice.setBackgroundResource(DrawableRes.shape_corner_ffd52d_ff6c00_0);
                binding.tvDepositPrice.setTextColor(Color.parseColor("#F71111"));
            }
            binding.tvDepositPrice.setText(data.getPre_sale().getFirst_phase().getDeposit_price());
            if (!TextUtils.isEmpty(data.getPre_sale().getSecond_phase().getStatus_message())) {
                binding.tvStepTwo.setText("阶段2：" + data.getPre_sale().getSecond_phase().getStatus_message());
            }

            if (!TextUtils.isEmpty(data.getPre_sale().getSecond_phase().getPay_start_time()) &&
                    !TextUtils.isEmpty(data.getPre_sale().getSecond_phase().getPay_end_time())) {
                binding.tvStepTwoMsg.setVisibility(View.VISIBLE);
                binding.tvStepTwoMsg.setText("尾款支付时间" + data.getPre_sale().getSecond_phase().getPay_start_time()
                        + "~" + data.getPre_sale().getSecond_phase().getPay_end_time());
            } else {
                binding.tvStepTwoMsg.setVisibility(View.GONE);
            }

            if (data.getPre_sale().getSecond_phase().getStatus().equals("1") ||
                    data.getPre_sale().getSecond_phase().getStatus().equals("true")) {
                binding.llBalancePrice.setBackgroundResource(DrawableRes.shape_corner_f9f9f9_10);
                binding.tvBalancePrice.setTextColor(Color.parseColor("#F71111"));
            } else {
                binding.llBalancePrice.setBackgroundResource(DrawableRes.shape_corner_ffd52d_ff6c00_0);
                binding.tvBalancePrice.setTextColor(Color.parseColor("#F71111"));
            }

            // These later checks override earlier choices: a first deposit time forces the first
            // background on the deposit box.
            if (!TextUtils.isEmpty(data.getFirst_deposit_time())) {
                binding.tvStepOneMsg.setVisibility(View.VISIBLE);
                binding.tvStepOneMsg.setText(data.getFirst_deposit_time());
                binding.llDepositPrice.setBackgroundResource(DrawableRes.shape_corner_f9f9f9_10);
            } else {
                binding.tvStepOneMsg.setVisibility(View.GONE);
            }

            // A last balance time forces that background on both boxes and replaces the payment
            // window text set above with the balance time.
            if (!TextUtils.isEmpty(data.getLast_balance_time())) {
                binding.llBalancePrice.setBackgroundResource(DrawableRes.shape_corner_f9f9f9_10);
                binding.llDepositPrice.setBackgroundResource(DrawableRes.shape_corner_f9f9f9_10);
                binding.tvStepTwoMsg.setVisibility(View.VISIBLE);
                binding.tvStepTwoMsg.setText(data.getLast_balance_time());
            }

            binding.tvBalancePrice.setText(data.getPre_sale().getSecond_phase().getBalance_price());
        } else {
            binding.llPresellStep.setVisibility(View.GONE);
        }
    }

    /**
     * Deposit pre-sale orders show paid or unpaid labels for deposit and balance, using the same
     * "1"/"true" rule as bindPresell; other orders show one paid amount. Each fee, discount,
     * coupon, bonus and points row appears only when its value is non-empty or its flag is set.
     */
    private void bindPayAmounts(OrderDetailBean data) {
        if (!TextUtils.isEmpty(data.getPre_sale_type()) && data.getPre_sale_type().equals("buy_type_deposit")) {
            binding.llMoneyPaid.setVisibility(View.GONE);

            if (data.getPre_sale().getFirst_phase().getStatus().equals("1") ||
                    data.getPre_sale().getFirst_phase().getStatus().equals("true")) {
                binding.tvDepositMoneyPaidLeft.setText("已付定金:");
            } else {
                binding.tvDepositMoneyPaidLeft.setText("未付定金:");
            }
            if (!TextUtils.isEmpty(data.getPre_sale().getFirst_phase().getDeposit_price())) {
                binding.tvDepositMoneyPaid.setText(data.getPre_sale().getFirst_phase().getDeposit_price());
            }
            if (data.getPre_sale().getSecond_phase().getStatus().equals("1") ||
                    data.getPre_sale().getSecond_phase().getStatus().equals("true")) {
                binding.tvBalanceMoneyPaidLeft.setText("已付尾款:");
            } else {
                binding.tvBalanceMoneyPaidLeft.setText("未付尾款:");
            }
            if (!TextUtils.isEmpty(data.getPre_sale().getSecond_phase().getBalance_price())) {
                binding.tvBalanceMoneyPaid.setText(data.getPre_sale().getSecond_phase().getBalance_price());
            }
        } else {
            binding.llDepositMoneyPaid.setVisibility(View.GONE);
            binding.llBalanceMoneyPaid.setVisibility(View.GONE);
            binding.llMoneyPaid.setVisibility(View.VISIBLE);
            binding.tvMoneyPaid.setText(data.getMoney_paid());
        }

        binding.tvGoodsAmount.setText(data.getGoods_amount());

        if (!TextUtils.isEmpty(data.getShipping_fee())) {
            binding.llShippingFee.setVisibility(View.VISIBLE);
            binding.tvShippingFee.setText(data.getShipping_fee());
        } else {
            binding.llShippingFee.setVisibility(View.GONE);
        }

        // The discount row is shown only for the manjian type, even when a discount value exists
        // for another type.
        if ("manjian".equals(data.getType())) {
            if (!TextUtils.isEmpty(data.getDiscount())) {
                binding.llDiscount.setVisibility(View.VISIBLE);
                binding.tvDiscount.setText(data.getDiscount());
            } else {
                binding.llDiscount.setVisibility(View.GONE);
            }
        } else {
            binding.llDiscount.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(data.getCoupon())) {
            binding.llCoupon.setVisibility(View.GONE);
        } else {
            binding.tvCoupon.setText(data.getCoupon());
            binding.llCoupon.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(data.getBonus())) {
            binding.llBounds.setVisibility(View.GONE);
        } else {
            binding.tvBonus.setText(data.getBonus());
            binding.llBounds.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(data.getIntegral())) {
            binding.llIntergal.setVisibility(View.GONE);
        } else {
            binding.tvIntegral.setText(data.getIntegral());
            binding.llIntergal.setVisibility(View.VISIBLE);
        }

        if (data.isIs_group()) {
            binding.llGroupDiscount.setVisibility(View.VISIBLE);
            binding.tvGroupDiscount.setText(data.getGroup_discount());
        } else {
            binding.llGroupDiscount.setVisibility(View.GONE);
        }

        // The amount is formatted twice, for the top summary and the bottom total, with larger
        // size arguments in big-size mode.
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount(binding.tvTopPayableMoney, data.getOrder_amount(), 13, 19, 13, 13);
            CommonUtils.formatAmount(binding.tvOrderAmountEnd, data.getOrder_amount(), 13, 19, 13, 13);
        } else {
            CommonUtils.formatAmount(binding.tvTopPayableMoney, data.getOrder_amount(), 11, 17, 11, 11);
            CommonUtils.formatAmount(binding.tvOrderAmountEnd, data.getOrder_amount(), 11, 17, 11, 11);
        }

        if (data.isShow_discount_money()) {
            binding.tvTotalDiscount.setText(data.getDiscount_money());
            binding.llTotalDiscount.setVisibility(View.VISIBLE);
        } else {
            binding.llTotalDiscount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getGb_coupon())) {
            binding.llStoreSubsidiesPrice.setVisibility(View.VISIBLE);
            binding.tvStoreSbusidiesPrice.setText(data.getGb_coupon());
        } else {
            binding.llStoreSubsidiesPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Routes by order type: pre_sale passes the goods id as seckill_id, jingpai passes it as id,
     * and any other type opens the goods page with both goods id and sku id.
     */
    private void openGoodsDetail(OrderDetailBean.GoodsBean g, String type) {
        if ("pre_sale".equals(type)) {
            Intent intent = new Intent(this, PreSellDetailsActivity.class);
            intent.putExtra("seckill_id", g.getGoods_id());
            startActivity(intent);
        } else if ("jingpai".equals(type)) {
            Intent intent = new Intent(this, BiddingDetailActivity.class);
            intent.putExtra("id", g.getGoods_id());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, GoodDetailsActivity.class);
            intent.putExtra("goods_id", g.getGoods_id());
            intent.putExtra("sku_id", g.getSku_id());
            startActivity(intent);
        }
    }

    /**
     * Refills recommendList and notifies the grid. The response data must be non-null because
     * addAll rejects null.
     */
    private void loadRecommendGoods() {
        OkUtil.getRequest("https://api.mall.example/api/app/v3/home/getZhiRecommend", this, new JsonCallback<ResponseBean<List<OrderDetailRecommendBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<OrderDetailRecommendBean>>> response) {
                recommendList.clear();
                recommendList.addAll(response.body().getData());
                recommendAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Passes the scene number through to CommonUtils.shareWeiUrl, with an empty string as the
     * argument after the URL.
     */
    private void shareToWechat(int scene, String url, String title, String desc) {
        CommonUtils.shareWeiUrl(this, title, desc, url, "", scene);
    }

    /**
     * Shows a toast and stops when QQ is not installed. Otherwise it sends a bundle with the
     * request type, title, summary and target URL, and the result goes to shareListener.
     */
    private void shareToQq(String url, String title, String desc) {
        if (!tencent.isQQInstalled(this)) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", desc);
        bundle.putString("targetUrl", url);
        tencent.shareToQQ(this, bundle, shareListener);
    }

    /**
     * Only a positive share_id triggers the reward request; orderDetail and its share data must be
     * non-null.
     */
    private void requestShareReward() {
        if (orderDetail.getShare_data().getShare_id() > 0) {
            requestShareReward(orderDetail.getShare_data().getShare_id());
        }
    }

    /**
     * Posts the share id as a string, and a reward dialog follows only when the returned integral
     * is a positive number.
     */
    private void requestShareReward(int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id + "");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/shareOrder", this, params, new JsonCallback<ResponseBean<OrderShareBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<OrderShareBean>> response) {
                String itgral = response.body().getData().getIntegral();
                if (CommonUtils.isBlank(itgral)) {
                    return;
                }
                // A blank value has already returned above, but any other non-numeric value makes
                // parseInt throw NumberFormatException.
                int integral = Integer.parseInt(itgral);
                if (integral > 0) {
                    MessageDialog messageDialog = new MessageDialog(OrderDetailActivity.this);
                    // The dialog cannot be cancelled; the negative button's listener adds nothing,
                    // and the positive one opens MoreMoneyActivity.
                    messageDialog.build()
                            .setMessage("分享有礼，恭喜您获得【" + integral + "个" + CommonUtils.getIntegralName() + "】。系统自动发放至您的账户，无需点击获取。")
                            .setCancelable(false)
                            .setNegativeListener("确定", v -> {
                            })
                            .setPositiveListener("去查看", v -> startActivity(new Intent(OrderDetailActivity.this, MoreMoneyActivity.class)))
                            .show();
                }
            }
        });
    }
}

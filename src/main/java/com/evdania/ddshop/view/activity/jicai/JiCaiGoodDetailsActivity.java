/*
 * Shows one goods item, fetched by the "id" intent extra, with its price, countdown, discount
 * ladders, HTML descriptions, shop header and recent orders. loadGoodsDetails requests the item;
 * its success callback stores it in both the static currentGoods and the per-screen screenGoods,
 * then fills every section. The request's onFinish then runs loadRegionLimit, whose shipping and
 * address-limit answer can disable the add-cart and buy buttons. refreshGoodsInfo starts a
 * one-second Timer that decrements remainingSeconds through a main-thread Handler; when the count
 * runs out the timer stops and the details reload. Static trackEvent methods read currentGoods to
 * send analytics.
 */
package com.evdania.ddshop.view.activity.jicai;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.resources.ColorRes;

import app.share.TitleMenuPopup;

import app.resources.Dimens;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.GoodsBannerAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.bean.jicai.JiCaiDetailsItemMsgBean;
import com.evdania.ddshop.bean.jicai.JiCaiDisCountAdapterBean;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsDetailsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.databinding.ActivityGoodJicaiDetaisBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.dialog.KefuChooseDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.jicai.JiCaiDetailsDiscountLadderAdapter;
import com.evdania.ddshop.view.adapter.jicai.JiCaiDetailsItemMsgAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.jicai.JiCaiGoodsBottomDialogFragment;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Most views are filled from currentGoods, so handlers that dereference it assume a successful
 * load has already happened.
 */
public class JiCaiGoodDetailsActivity extends BaseBindingActivity {
    private static final String TAG = "JiCaiGoodDetailsActivity";
    /**
     * Static so that the static trackEvent methods, callable without an instance, can read the
     * goods; a second detail screen opened on top overwrites it, and onResume writes screenGoods
     * back.
     */
    private static JiCaiGoodsDetailsBean currentGoods;
    // This screen's own goods; the shared currentGoods is set back to them on resume.
    private JiCaiGoodsDetailsBean screenGoods;
    private ActivityGoodJicaiDetaisBinding viewBinding;
    private String goodsId;
    /**
     * Scroll offset in pixels over which the title bar fades in; at y = 300 the fade factor in
     * onScrollChanged is 300 / 600 = 0.5.
     */
    private int titleFadeDistance = 600;
    private boolean tabLinkEnabled;
    private SkeletonScreen skeleton;
    /**
     * Image list built from the description HTML (goods description images first, then activity
     * description images). ImageJsBridge and the photo viewer index into it.
     */
    private List galleryList;
    private int currentTab;
    private List tabAnchorViews = new ArrayList<>();
    private String addressId;
    private Timer countdownTimer;
    /**
     * Created on the UI thread during construction, so messages sent from the Timer thread are
     * handled on the main thread. Decrementing and redrawing here keeps every view update off the
     * timer thread.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            remainingSeconds --;
            updateCountdownView();
        }
    };
    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * Set when the buy dialog opens, so the details are fetched again once the user comes back to
     * this screen.
     */
    private boolean refreshOnResume = false;
    /**
     * Makes the detail-view analytics event (10031) fire only once per screen, on the first
     * finished load that has goods.
     */
    private boolean viewEventPending = true;
    /**
     * Seconds left on the countdown; written by startCountdown and decremented once per tick by
     * countdownHandler.
     */
    private int remainingSeconds = 0;
    private JiCaiDetailsItemMsgAdapter msgAdapter;
    private JiCaiDetailsDiscountLadderAdapter ladderAdapter;
    private List itemMsgList = new ArrayList();
    private List discountList = new ArrayList();
    private AddressLimitDialog addressLimitDialog; // 地址不可售dialog
    
    private int pendingCount = 0;

    private int pendingTotal = 0;

    @Override
    public void onResume() {
        super.onResume();
        currentGoods = screenGoods;
        if (refreshOnResume) {
            refreshOnResume = false;
            // Clears the flag first so that later resumes do not reload again unless the buy
            // dialog is reopened.
            loadGoodsDetails(true);
        }
    }

    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRetry() {
        viewBinding.statusView.showNoNetwork();
        skeleton.hide();
    }

    @Override
    public void initView() {
        super.initView();
        LiveEventBus.get("705").observe(this, this::onCartRefresh);
        LiveEventBus.get("get_limit_address", String.class).observe(this, this::onAddressReceived);
        LiveEventBus.get("edit_address", String.class).observe(this, this::onAddressEdited);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_good_jicai_detais;
    }

    @Override
    public void initData() {
        viewBinding = (ActivityGoodJicaiDetaisBinding) binding;
        // On API 35 and above the navigation bar insets are applied to the bottom button bar;
        // older versions use ImmersionBar to colour the bars instead.
        if (Build.VERSION.SDK_INT >= 35) {
            applyNavBarInsets(viewBinding.clBottomBtn, false, true);
        } else {
            ImmersionBar.with(this).navigationBarColor(ColorRes.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        }
        // Starts the title background fully transparent, matching the alpha that onScrollChanged
        // computes at y = 0.
        viewBinding.llTitleBg.setAlpha(0);
        hideUnusedViews();
        showSkeleton();
        viewBinding.recyclerviewJicaiLadder.setLayoutManager(new LinearLayoutManager(this));
        ladderAdapter = new JiCaiDetailsDiscountLadderAdapter();
        viewBinding.recyclerviewJicaiLadder.setAdapter(ladderAdapter);
        msgAdapter = new JiCaiDetailsItemMsgAdapter();
        // Info cells are laid out two per row.
        viewBinding.recyclerviewJicaiMsg.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.recyclerviewJicaiMsg.setAdapter(msgAdapter);
        goodsId = getIntentStringExtra("id");
        LiveEventBus.get("add_cart_event").observe(this, this::onAddCartEvent);
        loadGoodsDetails(true);
        // Share icons start invisible but keep their space.
        viewBinding.ivBlackShare.setVisibility(View.INVISIBLE);
        viewBinding.ivWhiteShare.setVisibility(View.INVISIBLE);
        bindListeners();
        viewBinding.rtvBottomShop.setOnClickListener(this::openStore);
        viewBinding.stvShopGo.setOnClickListener(this::openStoreFromButton);
        viewBinding.rtvBottomIm.setOnClickListener(this::onBottomImClick);
        viewBinding.stvShopKefu.setOnClickListener(this::onKefuClick);
        viewBinding.tvAddCar.setOnClickListener(this::onAddCartClick);
        viewBinding.tvGoodsBuy.setOnClickListener(this::onBuyClick);
    }

    @Override
    public boolean shouldSkipNavBarPadding() {
        return true;
    }

    /**
     * Runs before data arrives and again at the start of each success callback. The address and
     * freight rows are hidden only while their text is empty, so a row filled by an earlier region
     * query stays shown across reloads.
     */
    private void hideUnusedViews() {
        viewBinding.viewBottomLine.setVisibility(View.GONE);
        viewBinding.tvDescBottom.setVisibility(View.GONE);
        if (TextUtils.isEmpty(viewBinding.tvToAddress.getText().toString().trim())) {
            viewBinding.llAddressToArea.setVisibility(View.GONE);
        }
        viewBinding.llBottomAddressLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(viewBinding.tvFreightNumber.getText().toString().trim())) {
            viewBinding.llFreight.setVisibility(View.GONE);
            viewBinding.tvFreightDesc.setVisibility(View.GONE);
        }
    }

    /**
     * When showDialog is true, a finished load also hides the skeleton and re-queries the region
     * limit. The add-cart event passes false, so only the content is refreshed.
     */
    private void loadGoodsDetails(boolean showDialog) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        String url = "https://api.shop.example/api/app/v3/jicai/show";
        OkUtil.getHeaderRequest(url, this, params, new JsonCallback<ResponseBean<JiCaiGoodsDetailsBean>>() {
            @Override
            public void onError(Response<ResponseBean<JiCaiGoodsDetailsBean>> response) {
                try {
                    // The cast throws ClassCastException when the failure is not a MyException;
                    // the catch below absorbs it and no dialog is shown. An empty message also
                    // shows nothing.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    // Non-cancelable dialog whose only button closes the screen, so a failed item
                    // cannot be left half-rendered.
                    new MessageDialog(JiCaiGoodDetailsActivity.this).build().setPositiveListener("确定", view -> {
                        finish();
                    }).setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs only after a successful load has set currentGoods. For example, the first
                // load in initData passes true, so here the region query starts, the skeleton is
                // removed and the content shown.
                if (showDialog && skeleton != null && currentGoods != null) {
                    JiCaiGoodDetailsActivity.this.loadRegionLimit();
                    skeleton.hide();
                    viewBinding.statusView.showContent();
                }
                CommonUtils.cancelLoadingDialog();
                // Ends any pull-to-refresh animation, whichever way the request finished.
                viewBinding.refreshLayout.closeHeaderOrFooter();
                if (viewEventPending && currentGoods != null) {
                    viewEventPending = false;
                    JiCaiGoodDetailsActivity.trackEvent(10031);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<JiCaiGoodsDetailsBean>> response) {
                hideUnusedViews();
                JiCaiGoodsDetailsBean goods = response.body().getData().getGoods();
                // Both fields must be set before the rendering below, because refreshGoodsInfo and
                // the rest of this callback read currentGoods.
                currentGoods = screenGoods = goods;
                setupBanner(goods.getGoods_gallery());
                // A fresh WebView on each load; renderDetailHtml empties the container first, so
                // reloads do not stack old views.
                WebView detailView = new WebView(getBaseContext());
                renderDetailHtml(1, detailView, goods.getGoods_desc());
                refreshGoodsInfo();
                WebView actDescView = new WebView(getBaseContext());
                // Must come after the type 1 call: type 1 clears galleryList and type 2 appends to
                // it, so activity images follow description images.
                renderDetailHtml(2, actDescView, goods.getAct_desc());
                viewBinding.tvGoodsName.setText(currentGoods.getGoods_name());
                if (!TextUtils.isEmpty(currentGoods.getGoods_subtitle())) {
                    viewBinding.tvGoodsSubtitle.setVisibility(View.VISIBLE);
                    viewBinding.tvGoodsSubtitle.setText(currentGoods.getGoods_subtitle());
                } else {
                    viewBinding.tvGoodsSubtitle.setVisibility(View.GONE);
                }
                msgAdapter.getData().clear();
                // Unit suffix for the info cells; total "500" with unit "kg" gives "500/kg", and
                // an empty unit adds nothing.
                String unitStr = TextUtils.isEmpty(currentGoods.getUnit()) ? "" : "/" + currentGoods.getUnit();
                msgAdapter.getData().add(new JiCaiDetailsItemMsgBean("集采总量", currentGoods.getTotal() + unitStr));
                msgAdapter.getData().add(new JiCaiDetailsItemMsgBean("起订量", currentGoods.getMin_number() + unitStr));
                // The per-person limit cell is added only when CommonUtils.isGreaterThan reports
                // the limit above "0".
                if (CommonUtils.isGreaterThan(currentGoods.getLimit_number(), "0")) {
                    msgAdapter.getData().add(new JiCaiDetailsItemMsgBean("每人限购", currentGoods.getLimit_number() + unitStr));
                }
                msgAdapter.getData().add(new JiCaiDetailsItemMsgBean("保证金", currentGoods.getDeposit() + "元"));
                msgAdapter.notifyDataSetChanged();
                // Rebuilds up to three ladder cards in a fixed order: the group discount list, a
                // threshold card when pre_min_number is non-empty and not "0", and the personal
                // discount list. Each card carries buy_number as the current purchase count.
                ladderAdapter.getData().clear();
                if (currentGoods.getDiscount_ladder() != null && currentGoods.getDiscount_ladder().size() > 0) {
                    JiCaiDisCountAdapterBean adapterBean = new JiCaiDisCountAdapterBean();
                    adapterBean.setTitle("集采优惠");
                    adapterBean.setTotal_jicai_number(currentGoods.getBuy_number());
                    adapterBean.setShowList(true);
                    adapterBean.setList(currentGoods.getDiscount_ladder());
                    ladderAdapter.getData().add(adapterBean);
                }
                if (!TextUtils.isEmpty(currentGoods.getPre_min_number()) && !"0".equals(currentGoods.getPre_min_number())) {
                    JiCaiDisCountAdapterBean adapterBean = new JiCaiDisCountAdapterBean();
                    adapterBean.setTitle("集采满足量");
                    adapterBean.setShowList(false);
                    adapterBean.setTotal_jicai_number(currentGoods.getBuy_number());
                    adapterBean.setTotal_number(currentGoods.getPre_min_number());
                    adapterBean.setUnit(currentGoods.getUnit());
                    ladderAdapter.getData().add(adapterBean);
                }
                if (currentGoods.getPre_discount_ladder() != null && currentGoods.getPre_discount_ladder().size() > 0) {
                    JiCaiDisCountAdapterBean adapterBean = new JiCaiDisCountAdapterBean();
                    adapterBean.setTitle("个人优惠");
                    adapterBean.setShowList(true);
                    adapterBean.setTotal_jicai_number(currentGoods.getBuy_number());
                    adapterBean.setList(currentGoods.getPre_discount_ladder());
                    ladderAdapter.getData().add(adapterBean);
                }
                ladderAdapter.notifyDataSetChanged();
                // Shop logo, name and rating are set only when shop_info is present; otherwise
                // they keep their previous values.
                if (currentGoods.getShop_info() != null) {
                    GlideEngine.loadImageWithPlaceHolder(getBaseContext(), currentGoods.getShop_info().getShop_logo(), viewBinding.ivCommentShopIcon, DrawableRes2.ic_default_shop);
                    viewBinding.tvCommentShopName.setText(currentGoods.getShop_info().getShop_name());
                    viewBinding.srbStar.setRating(currentGoods.getShop_info().getRank());
                }
                JiCaiGoodDetailsActivity.this.renderOrderList();
            }
        });
    }

    private void bindListeners() {
        // Load-more is disabled because the page has no paging; pull-to-refresh reloads the whole
        // item.
        viewBinding.scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> onScrollChanged(scrollView, x, y, oldx, oldy));
        viewBinding.ivBlackShare.setOnClickListener(v -> onBlackShareClick(v));
        viewBinding.ivWhiteShare.setOnClickListener(v -> onWhiteShareClick(v));
        viewBinding.ivBlackBack.setOnClickListener(v -> onBlackBackClick(v));
        viewBinding.ivWhiteBack.setOnClickListener(v -> onWhiteBackClick(v));
        viewBinding.ivWhiteNavigation.setOnClickListener(v -> onWhiteNavClick(v));
        viewBinding.ivBlackNavigation.setOnClickListener(v -> onBlackNavClick(v));
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(layout -> onRefreshAction(layout));
        viewBinding.statusView.setOnRetryClickListener(v -> onRetryClick(v));
    }

    private void onCartRefresh(Object event) {
        loadGoodsDetails(true);
    }

    private void onAddCartEvent(Object event) {
        // Passes false, so the skeleton and region query are left alone and only the content is
        // refreshed.
        loadGoodsDetails(false);
    }

    private void onAddressReceived(String addr) {
        // Keeps the chosen address so loadRegionLimit sends it as address_id and the buy dialog
        // receives it.
        addressId = addr.toString();
        loadRegionLimit();
    }

    private void onAddressEdited(String addrId) {
        // Reloads only a dialog that exists and is currently showing.
        if (addressLimitDialog != null && addressLimitDialog.getShowsDialog()) {
            addressLimitDialog.reload();
        }
    }

    private void openStore(View v) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", currentGoods.getSeller_id());
        startActivity(intent);
    }

    private void openStoreFromButton(View v) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", currentGoods.getSeller_id());
        startActivity(intent);
    }

    private void onBottomImClick(View v) {
        // Both support entry points pass true, so showKefuChooser keeps chat_is_show at "0".
        showKefuChooser(true);
    }

    private void onKefuClick(View v) {
        showKefuChooser(true);
    }

    private void onAddCartClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Records the buy-alone event before leaving for the regular goods detail screen of the
        // same goods_id.
        trackEvent(10032);
        startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", currentGoods.getGoods_id()));
    }

    private void onBuyClick(View v) {
        // The finished check runs before the click throttle, so tapping a finished item shows the
        // toast every time.
        if (currentGoods == null) {
            return;
        }
        if (currentGoods.isIs_finished()) {
            ToastUtils.show("活动已结束，请单独购买");
            return;
        }
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (PreferencesManger.isLogin()) {
            // Set before the dialog opens so onResume reloads the details after the purchase flow
            // returns.
            refreshOnResume = true;
            JiCaiGoodsBottomDialogFragment dialog = JiCaiGoodsBottomDialogFragment.newInstance(currentGoods, addressId);
            dialog.show(getSupportFragmentManager(), "dialog");
        } else {
            // Not logged in: the logout event is posted on the bus instead of opening the dialog.
            LiveEventBus.get("outLogin").post("");
        }
    }

    private void onBlackShareClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Both share icons go through the same throttled request.
        requestPromoteShare();
    }

    private void onWhiteShareClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        requestPromoteShare();
    }

    private void onBlackBackClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        finish();
    }

    private void onWhiteBackClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        finish();
    }

    private void onWhiteNavClick(View v) {
        // A new popup on each tap, anchored on the content view.
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(viewBinding.contentView);
    }

    private void onBlackNavClick(View v) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(viewBinding.contentView);
    }

    private void onRefreshAction(RefreshLayout refreshLayout) {
        // Pull-to-refresh reuses onSessionExpired, which reloads with showDialog true.
        onSessionExpired();
    }

    private void onRetryClick(View v) {
        // Only the no-network retry view triggers a reload; the skeleton is shown again to cover
        // the content while it loads.
        if (v.getId() == IdRes.no_network_retry_view) {
            showSkeleton();
            viewBinding.statusView.showContent();
            onSessionExpired();
        }
    }
    
    @Override
    public void onSessionExpired() {
        loadGoodsDetails(true);
    }

    private void renderOrderList() {
        // Hides the flipper when goods are absent or have no orders.
        if (currentGoods == null || currentGoods.getOrder_list() == null || currentGoods.getOrder_list().size() <= 0) {
            viewBinding.viewfilpperOrderList.setVisibility(View.GONE);
            return;
        }
        viewBinding.viewfilpperOrderList.setVisibility(View.VISIBLE);
        // Clears old items so repeated loads do not duplicate them; each order then becomes one
        // inflated row showing its desc text.
        viewBinding.viewfilpperOrderList.removeAllViews();
        for (int i = 0; i < currentGoods.getOrder_list().size(); i++) {
            View itemView = LayoutInflater.from(this).inflate(LayoutRes.jicai_order_details_order_item, null);
            TextView tvMsg = itemView.findViewById(IdRes.stv_order_msg);
            tvMsg.setText(currentGoods.getOrder_list().get(i).getDesc());
            viewBinding.viewfilpperOrderList.addView(itemView);
        }
        viewBinding.viewfilpperOrderList.startFlipping();
    }

    private void selectTab(int tab) {
        // The pager is moved only on a real change, so repeated scroll events for the same section
        // do nothing.
        if (currentTab != tab) {
            viewBinding.viewpager.setCurrentItem(tab);
        }
        currentTab = tab;
    }

    private int getTabOffset() {
        // 65 dp in pixels; a section counts as reached when the scroll position is within this
        // distance of its top.
        return ScreenUtil.dip2px(65);
    }

    private void playVideo(View v) {
        // The viewer reads its items from the ImageDate store under "data", so a one-item video
        // list is saved there and opened at index 0 with type "playVideo".
        List<GoodsGalleryBean> videos = new ArrayList<>();
        videos.add(0, new GoodsGalleryBean(true, currentGoods.getVideo()));
        ImageDate.getInstance().save("data", videos);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("type", "playVideo");
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    private void startCountdown(int seconds) {
        // A negative count means the end time has passed. stopCountdown acts only if a timer is
        // running, so on a first load nothing happens here.
        if (seconds < 0) {
            stopCountdown();
        } else {
            // The unit labels are hidden while the count runs; only the digit views are shown.
            remainingSeconds = seconds;
            updateCountdownView();
            viewBinding.tvFullKillSaleDay.setVisibility(View.GONE);
            viewBinding.tvFullKillSaleHour.setVisibility(View.GONE);
            viewBinding.tvFullKillSaleSecond.setVisibility(View.GONE);
            viewBinding.tvFullKillSaleMinute.setVisibility(View.GONE);
        }
    }

    private void stopCountdown() {
        // The reload runs only when a timer was running, so repeated calls without a timer do not
        // start extra requests. The reload fetches is_finished again, which may switch the view to
        // its finished state.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            Log.d(TAG, "stop: stop++++++++++++++++");

            loadGoodsDetails(true);
        }
    }

    private void updateCountdownView() {
        // Stops at 1 rather than 0. A tick taking the count from 2 to 1 shows all zeros, cancels
        // the timer and reloads. getLookTime's result is read as day, hour, minute and second
        // parts at indexes 0 to 3.
        if (remainingSeconds > 1) {
            String[] timeParts = CommonUtils.getLookTime(remainingSeconds, false, false);
            // The day part and its label are hidden when the day value is "0".
            if ("0".equals(timeParts[0])) {
                viewBinding.tvFullKillSaleDayDecade.setVisibility(View.GONE);
                viewBinding.tvFullKillShowDay.setVisibility(View.GONE);
            } else {
                viewBinding.tvFullKillSaleDayDecade.setVisibility(View.VISIBLE);
                viewBinding.tvFullKillSaleDayDecade.setText(timeParts[0]);
                viewBinding.tvFullKillShowDay.setVisibility(View.VISIBLE);
            }
            viewBinding.tvFullKillSaleHourDecade.setText(timeParts[1]);
            viewBinding.tvFullKillSaleMinuteDecade.setText(timeParts[2]);
            viewBinding.tvFullKillSaleSecondDecade.setText(timeParts[3]);
        } else {
            viewBinding.tvFullKillSaleDayDecade.setText("00");
            viewBinding.tvFullKillSaleHourDecade.setText("00");
            viewBinding.tvFullKillSaleMinuteDecade.setText("00");
            viewBinding.tvFullKillSaleSecondDecade.setText("00");
            stopCountdown();
        }
    }

    private void loadRegionLimit() {
        // goods_id is always sent; address_id only after an address has been chosen, otherwise the
        // server answers for its default address.
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        String url = "https://api.shop.example/api/app/v3/goods/regionLimit";
        OkUtil.getHeaderRequest(url, this, params, new JsonCallback<ResponseBean<RegionLimitBean>>() {
            @Override
            public void onError(Response<ResponseBean<RegionLimitBean>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs on success and failure alike, so the skeleton is removed even if only this
                // request completes.
                if (skeleton != null) {
                    skeleton.hide();
                    viewBinding.statusView.showContent();
                }
                // OkGo calls onFinish after onSuccess, so this sees the address text just set: an
                // empty answer clears the text and the row is hidden here.
                if (TextUtils.isEmpty(viewBinding.tvToAddress.getText().toString())) {
                    viewBinding.llAddressToArea.setVisibility(View.GONE);
                } else {
                    viewBinding.llAddressToArea.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<RegionLimitBean>> response) {
                if (response.body() == null) {
                    return;
                }
                // Without ship data the freight row is hidden.
                if (response.body().getData().getShip() != null) {
                    showShipping(response.body().getData().getShip());
                } else {
                    viewBinding.llFreight.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(response.body().getData().getAddress())) {
                    viewBinding.tvToAddress.setText(response.body().getData().getAddress());
                    // is_limit "true" or "1" marks the address as not sellable: the message bar is
                    // shown, and both purchase buttons are disabled with dimmed text. Any other
                    // value restores them, which undoes an earlier limit after the address
                    // changes.
                    if ("true".equals(response.body().getData().getIs_limit()) || "1".equals(response.body().getData().getIs_limit())) {
                        viewBinding.tvBottomAddressMsg.setText(response.body().getData().getMessage());
                        viewBinding.llBottomAddressLayout.setVisibility(View.VISIBLE);
                        viewBinding.tvAddCar.setTextColor(Color.parseColor("#5Effffff"));
                        viewBinding.tvAddCar.setEnabled(false);
                        viewBinding.tvGoodsBuy.setTextColor(Color.parseColor("#5Effffff"));
                        viewBinding.tvGoodsBuy.setEnabled(false);
                    } else {
                        viewBinding.llBottomAddressLayout.setVisibility(View.GONE);
                        viewBinding.tvAddCar.setTextColor(Color.parseColor("#ffffff"));
                        viewBinding.tvAddCar.setEnabled(true);
                        viewBinding.tvGoodsBuy.setTextColor(Color.parseColor("#ffffff"));
                        viewBinding.tvGoodsBuy.setEnabled(true);
                    }
                    // Re-registered on every successful answer so the click always uses the
                    // current address text. isLoggedIn starts the fast-login flow when the user is
                    // signed out.
                    viewBinding.llAddressToArea.setOnClickListener(v -> {
                        if (isLoggedIn()) {
                            if (addressLimitDialog != null) {
                                addressLimitDialog.setCurrentAddress(addressId, viewBinding.tvToAddress.getText().toString().trim());
                                if (!addressLimitDialog.getShowsDialog()) {
                                    addressLimitDialog.showDialog(getSupportFragmentManager());
                                }
                            } else {
                                // The first tap builds the dialog from the current address id and
                                // text; later taps update the existing dialog instead.
                                addressLimitDialog = new AddressLimitDialog.AddressLimitDialogBuilder().setCancelable(true).setAddressText(viewBinding.tvToAddress.getText().toString().trim()).setAddressId(addressId).build();
                            }
                            addressLimitDialog.showDialog(getSupportFragmentManager());
                        }
                    });
                    viewBinding.stvChangeAddress.setOnClickListener(v -> {
                        // The change-address button repeats the row's click behaviour.
                        viewBinding.llAddressToArea.callOnClick();
                    });
                } else {
                    viewBinding.tvToAddress.setText("");
                }
            }
        });
    }

    private void requestPromoteShare() {
        // Any unfinished share request tagged with this URL is cancelled first, so fast repeated
        // taps do not stack requests.
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        String url = "https://api.shop.example/api/app/v3/goods/promoteShareInfo";
        OkUtil.cancelTag(url);
        OkUtil.postHeaderRequest(url, url, params, new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                if (currentGoods != null) {
                    // The share event is sent only when goods are loaded, because trackEvent reads
                    // currentGoods.
                    JiCaiGoodDetailsActivity.trackEvent(10036);
                }
                GoodsPromoteShareInfoBean shareInfo = response.body().getData();
            }
        });
    }

    private boolean isLoggedIn() {
        // Has a side effect: when signed out it starts GlobalRequest's fast-login flow and returns
        // false.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(JiCaiGoodDetailsActivity.this, this);
            return false;
        }
        return true;
    }

    private void startTickTimer() {
        // Creates at most one timer. Delay 0 and period 1000 ms means the first tick runs at once:
        // startCountdown(100) shows 100, and the immediate tick drops it to 99.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    TLog.d(TAG, "run: run++++++++++++++++" + remainingSeconds);
                    // TimerTask runs on the timer's thread, so it only posts a message; the
                    // Handler updates the views.
                    countdownHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    private void showSkeleton() {
        // Binds the skeleton once and reuses it; a second bind on the same view is avoided by
        // checking the field.
        if (skeleton == null) {
            skeleton = Skeleton.bind(viewBinding.contentView).load(LayoutRes.skeleton_activity_good).shimmer(false).duration(1000).color(ColorRes.shimmer_color).angle(20).show();
        } else {
            skeleton.show();
        }
    }

    private void refreshGoodsInfo() {
        viewBinding.rlFullKillSale.setVisibility(View.GONE);
        viewBinding.rlFullKillSale.setVisibility(View.VISIBLE);
        // Price text goes through CommonUtils.formatAmount with the four size arguments 12, 18, 18
        // and 18.
        CommonUtils.formatAmount(viewBinding.tvFullKillSaleFormatShopPrice, currentGoods.getFormat_shop_price(), 12, 18, 18, 18);

        if (!TextUtils.isEmpty(currentGoods.getUnit())) {
            viewBinding.tvGoodsUnit.setText("/" + currentGoods.getUnit());
        } else {
            viewBinding.tvGoodsUnit.setText("");
        }
        if (!currentGoods.isIs_finished()) {
            viewBinding.llUnFinish.setVisibility(View.VISIBLE);
            viewBinding.llIsFinish.setVisibility(View.GONE);
            // Countdown seconds are end_time minus service_time, both from the server, so device
            // clock errors do not matter; end 1000 and server time 400 give 600 seconds. parseInt
            // throws NumberFormatException when end_time is not an integer.
            startCountdown(Integer.parseInt(currentGoods.getEnd_time()) - currentGoods.getService_time());
            startTickTimer();
            viewBinding.tvGoodsBuy.setAlpha(1f);
        } else {
            viewBinding.llUnFinish.setVisibility(View.GONE);
            viewBinding.llIsFinish.setVisibility(View.VISIBLE);
            // A finished item gets no timer and a half-transparent buy button; onBuyClick shows a
            // toast instead of the dialog.
            viewBinding.tvGoodsBuy.setAlpha(0.5f);
        }

        // Both media buttons start hidden; play is shown only when a video URL exists, with its
        // duration text.
        viewBinding.sllDetailsPlay.setVisibility(View.GONE);
        viewBinding.sllDetailsVr.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(currentGoods.getVideo())) {
            viewBinding.sllDetailsPlay.setVisibility(View.VISIBLE);
            viewBinding.tvPlayDuration.setText(currentGoods.getVideo_duration());
            viewBinding.sllDetailsPlay.setOnClickListener(v -> playVideo(v));
        }
        viewBinding.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    private void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (tabLinkEnabled) {
            // Scans anchors from the last one down and selects the first whose top, less the tab
            // offset, is above the scroll position, that is, the lowest section already reached.
            for (int i = tabAnchorViews.size() - 1; i >= 0; i--) {
                if (y > ((View) tabAnchorViews.get(i)).getTop() - getTabOffset()) {
                    selectTab(i);
                    break;
                }
            }
        }
        if (y <= titleFadeDistance) {
            // Fade factor from 0 to 1 across titleFadeDistance; y = 150 gives 0.25 and y = 450
            // gives 0.75.
            float alpha = y / (float) titleFadeDistance;
            viewBinding.llTab.setAlpha(alpha);
            if (alpha == 0) {
                // The title bar accepts clicks only at the very top, where the factor is exactly
                // 0.
                viewBinding.titleBar.setClickable(true);
                viewBinding.llTab.setVisibility(View.VISIBLE);
            } else {
                viewBinding.titleBar.setClickable(false);
                viewBinding.llTab.setVisibility(View.VISIBLE);
            }
            // Below 0.5 the white icons fade out (0.25 gives 1 - 0.5 = 0.5) while the title stays
            // hidden. From 0.5 the black icons, title and background take the factor itself, so
            // 0.75 shows them at 0.75.
            if (alpha < 0.5) {
                viewBinding.ivWhiteBack.setAlpha(1 - alpha * 2);
                viewBinding.ivBlackBack.setAlpha(0);
                viewBinding.ivWhiteNavigation.setAlpha(1 - alpha * 2);
                viewBinding.ivBlackNavigation.setAlpha(0);
                viewBinding.tvTitleText.setAlpha(0);
                viewBinding.llTitleBg.setAlpha(0);
            } else {
                viewBinding.ivWhiteBack.setAlpha(0);
                viewBinding.ivBlackBack.setAlpha(alpha);
                viewBinding.ivWhiteNavigation.setAlpha(0);
                viewBinding.ivBlackNavigation.setAlpha(alpha);
                viewBinding.tvTitleText.setAlpha(alpha);
                viewBinding.llTitleBg.setAlpha(alpha);
            }
        } else {
            // Past the fade distance every element is fully opaque, whatever the exact position.
            viewBinding.titleBar.setClickable(false);
            viewBinding.llTab.setVisibility(View.VISIBLE);
            viewBinding.llTab.setAlpha(1);
            viewBinding.ivBlackBack.setAlpha(1);
            viewBinding.ivWhiteBack.setAlpha(0);
            viewBinding.ivBlackNavigation.setAlpha(1);
            viewBinding.ivWhiteNavigation.setAlpha(0);
            viewBinding.tvTitleText.setAlpha(1);
            viewBinding.llTitleBg.setAlpha(1);
        }
    }

    private void showShipping(RegionLimitBean.Ship ship) {
        // The free-shipping note is shown only when its text is non-empty; the freight row itself
        // is always shown.
        viewBinding.tvFreightNumber.setText(ship.getPrice());
        if (TextUtils.isEmpty(ship.getFree_desc())) {
            viewBinding.tvFreightDesc.setVisibility(View.GONE);
        } else {
            viewBinding.tvFreightDesc.setText(ship.getFree_desc());
            viewBinding.tvFreightDesc.setVisibility(View.VISIBLE);
        }
        viewBinding.llFreight.setVisibility(View.VISIBLE);
    }

    private void setupBanner(List list) {
        // A null or empty gallery leaves the banner untouched.
        if (list != null && list.size() > 0) {
            ViewGroup.LayoutParams bannerParam = viewBinding.bannerParent.getLayoutParams();
            // Banner area is screen width plus 30 dp tall, and the price bar starts at screen
            // width plus 20 dp, so the bar overlaps the banner's bottom by 10 dp.
            bannerParam.height = ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(30);
            viewBinding.bannerParent.setLayoutParams(bannerParam);
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) viewBinding.rlFullKillSale.getLayoutParams();
            param.setMargins(0, ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(20), 0, 0);
            viewBinding.rlFullKillSale.setLayoutParams(param);
            viewBinding.bannerParent.setLayoutParams(bannerParam);
            GoodsBannerAdapter goodsBannerAdapter = new GoodsBannerAdapter(list);
            viewBinding.banner.setAdapter(goodsBannerAdapter);
            viewBinding.banner.addBannerLifecycleObserver(this);
            CommonUtils.setIndicatorBaseGray(viewBinding.banner, this);
            // Clicks open the photo viewer on the gallery list at the tapped position.
            viewBinding.banner.setOnBannerListener((data, position) -> openPhotoView(list, data, position));
        }
    }

    private void renderDetailHtml(int type, WebView webView, String html) {
        // Type 1 renders into the goods description container; any other value renders into the
        // activity description container.
        if (type == 1) {
            viewBinding.llGoodsDetails.removeAllViews();
        } else {
            viewBinding.llActDesc.removeAllViews();
        }
        // Style prefix with a font size from the sp_12 dimension, images stretched to full width,
        // and zero paragraph spacing. HtmlHelper then rewrites image sizes in the combined HTML.
        String x = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(WebView.LAYER_TYPE_NONE, null);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        // A null base URL loads the HTML from a string; UTF-8 is declared so non-ASCII text shows
        // correctly.
        webView.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(new StringBuffer().append(x).append(html).toString()), "text/html", "UTF-8", null);
        // 数据提取
        List<String> imgUrls = CommonUtils.getImgStr(html);
        if (galleryList == null) {
            galleryList = new ArrayList<>();
        }
        if (type == 1) {
            // Only type 1 clears the list; type 2 appends, so a full reload yields description
            // images followed by activity images.
            galleryList.clear();
        }
        for (String url : imgUrls) {
            galleryList.add(new GoodsGalleryBean(false, url));
        }
        webView.setWebViewClient(new PageWebViewClient());
        // The bridge name must match window.imagelistner in the injected script, or image taps do
        // nothing.
        webView.addJavascriptInterface(new ImageJsBridge(this), "imagelistner");
        if (1 == type) {
            // The title view was detached by removeAllViews above; without that, adding it again
            // would throw because it would still have a parent.
            viewBinding.llGoodsDetails.addView(viewBinding.llDetailsTitle);
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this is 10 px on each side.
            llParams.setMargins(10, 0, 10, 0);
            webView.setLayoutParams(llParams);
            viewBinding.llGoodsDetails.addView(webView);
        } else {
            viewBinding.llActDesc.addView(viewBinding.llActDescTitle);
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llParams.setMargins(10, 0, 10, 0);
            webView.setLayoutParams(llParams);
            viewBinding.llActDesc.addView(webView);
        }
    }

    // 给网页中的图片绑定点击事件，点击时交给 imagelistner 打开大图
    private void injectImageClickJs(WebView wv) {
        // Must run after the page loads, since the img elements exist only then; PageWebViewClient
        // calls it from onPageFinished. Each image's onclick passes its src to the bridge's
        // openImage.
        wv.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); " + "for(var i=0;i<objs.length;i++)  " + "{    " + "objs[i].onclick=function()  " + "    {          " + "window.imagelistner.openImage(this.src);  " + "    }  " + "}" + "})()");
    }

    private void contactShopFrom(boolean toShop, int type, OrderDetailBean.PlatformBean platformBean) {
        if (currentGoods == null) {
            return;
        }
        String sellerId = "";
        // id 1 from the chooser means a phone call; an empty kf_tel shows a toast and stops before
        // logging or dialing.
        if (1 == type) {
            String mobilePhone = platformBean.getMobile_phone();
            if (currentGoods != null) {
                sellerId = currentGoods.getShop_info().getSeller_id();
            }
            if (TextUtils.isEmpty(mobilePhone)) {
                ToastUtils.show("无效电话号码");
                return;
            }
            VolcanoUtils.appLogContactCustomerServiceEvent(sellerId, currentGoods != null ? currentGoods.getShop_info().getShop_name() : "");
            CommonUtils.callPhone(JiCaiGoodDetailsActivity.this, mobilePhone);
        } else {
            // Any other id opens chat. With toShop true, the seller id comes from shop_info;
            // otherwise sellerId, which is still empty in this branch.
            GlobalRequest.startChat(currentGoods.getShop_info().getShop_name(), "商品页", this, new CallbackUtils.NormalCallback() {
                @Override
                public void onFailed(int code, String msg) {
                }

                @Override
                public void onSuccess(int code, String msg) {
                }
            }, goodsId, toShop ? currentGoods.getShop_info().getSeller_id() : sellerId);
        }
    }

    private void showKefuChooser(boolean isOpenMiniProgram) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (currentGoods == null) {
            return;
        }
        String chat_is_show = "0";
        // chat_is_show stays "0" unless isOpenMiniProgram is false, in which case the stored
        // server_is_show preference is used.
        if (!isOpenMiniProgram) {
            chat_is_show = String.valueOf(PreferencesManger.getValue("server_is_show", String.class));

        }
        // PlatformBean carries the options the chooser shows: self-run flag, chat visibility,
        // phone number and button labels. The chosen id is passed back to contactShopFrom.
        OrderDetailBean.PlatformBean platformBean = new OrderDetailBean.PlatformBean();
        platformBean.setIs_platform(String.valueOf(currentGoods.getShop_info().getIs_ziying()));
        platformBean.setChat_is_show(chat_is_show);
        platformBean.setButton_name("");
        platformBean.setMobile_phone(currentGoods.getShop_info().getKf_tel());
        platformBean.setChildren_button_name("在线客服");
        KefuChooseDialog kefuChooseDialog = KefuChooseDialog.newInstance(new KefuChooseDialog.OnChooseListener() {
            @Override
            public void onChoose(int id) {
                contactShopFrom(true, id, platformBean);
            }
        }, platformBean);
        kefuChooseDialog.showDialog(getSupportFragmentManager());
    }

    private void openPhotoView(List list, Object data, int position) {
        // The data argument is not read; the viewer gets the whole list through ImageDate and
        // opens at position.
        ImageDate.getInstance().save("data", list);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    public static void trackEvent(int event) {
        // Sends the event with an empty param; only 10038 reads param.
        trackEventWithParam(event, "");
    }

    public static void trackEventWithParam(int event, String param) {
        // Any exception is caught and printed, including the NullPointerException thrown when
        // currentGoods has not been set, so tracking never breaks the caller.
        try {
            // Nothing is sent unless both shop_info and buried_data are present.
            if (currentGoods.getShop_info() != null && currentGoods.getBuried_data() != null) {
                JiCaiGoodsDetailsBean.ShopInfo shopInfo = currentGoods.getShop_info();
                JiCaiGoodsDetailsBean.BuriedDataBean buriedData = currentGoods.getBuried_data();
                // 10031 sends the detail view, 10032 buy-alone, 10036 share and 10038 buy-now;
                // other codes send nothing.
                if (event != 10031) {
                    switch (event) {
                        case 10032:
                            VolcanoUtils.appLogFocusBuyClickAlone(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo.getShop_name(), currentGoods.getGoods_id(), currentGoods.getGoods_name(), buriedData.getFocus_buy_activity_id(), "集采秒杀", buriedData.getFocus_buy_activity_name());
                            break;
                        case 10036:
                            VolcanoUtils.appLogFocusBuyDetailShare(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo.getShop_name(), (int) shopInfo.getRank(), buriedData.getFocus_buy_activity_id(), "集采秒杀", buriedData.getFocus_buy_activity_name(), currentGoods.getGoods_id(), currentGoods.getGoods_name());
                            break;
                        case 10038:
                            List<String> activity_label_array = new ArrayList<>();
                            // Each array holds one entry. Labels join fields with colons: goods
                            // "12", param "5" and price "9.90" give the ladder label "12:5:9.90".
                            activity_label_array.add(currentGoods.getGoods_id() + ":" + buriedData.getFocus_buy_activity_id() + ":" + "集采秒杀");
                            List<String> ladder_label_array = new ArrayList<>();
                            ladder_label_array.add(currentGoods.getGoods_id() + ":" + param + ":" + currentGoods.getShop_price());
                            List<String> product_id_array = new ArrayList<>();
                            product_id_array.add(currentGoods.getGoods_id());
                            List<String> product_name_array = new ArrayList<>();
                            product_name_array.add(currentGoods.getGoods_name());
                            List<String> goods_price_array = new ArrayList<>();
                            goods_price_array.add(currentGoods.getShop_price());
                            List<String> dis_quantity_array = new ArrayList<>();
                            // For 10038, param is the purchase quantity, used both in the ladder
                            // label and as the discount quantity.
                            dis_quantity_array.add(param);
                            VolcanoUtils.appLogFocusBuyNow(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo.getShop_name(), (int) shopInfo.getRank(), "商品详情", activity_label_array, ladder_label_array, product_id_array, product_name_array, goods_price_array, dis_quantity_array);
                            break;
                    }
                } else {
                    VolcanoUtils.appLogFocusBuyDetailView(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo.getShop_name(), currentGoods.getGoods_id(), currentGoods.getGoods_name(), buriedData.getFocus_buy_activity_id(), "集采秒杀", buriedData.getFocus_buy_activity_name(), currentGoods.getShop_price(), currentGoods.getMin_number(), buriedData.getDiscount_method(), buriedData.getDiscount_terms(), currentGoods.getDeposit(), currentGoods.getLimit_number());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposed to page scripts as "imagelistner" so taps on description images open the native
     * photo viewer.
     */
    public class ImageJsBridge {
        private Context context;

        public ImageJsBridge(Context activity) {
            this.context = activity;
        }

        /**
         * 打开图片
         */
        @JavascriptInterface
        public void openImage(String img) {
            System.out.println(img);
            // The viewer opens at the first image whose URL equals the tapped src; if none
            // matches, the index stays 0.
            int index = 0;
            for (int i = 0; i < galleryList.size(); i++) {
                if (((GoodsGalleryBean) galleryList.get(i)).getImg_url().equals(img)) {
                    index = i;
                    break;
                }
            }
            // The shared list is saved for PhotoViewActivity before it is started, as the viewer
            // reads its items from ImageDate.
            ImageDate.getInstance().save("data", galleryList);
            Intent intent = new Intent(JiCaiGoodDetailsActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
        }
    }

    public class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            // JavaScript is switched on again at page start and finish, then the click script is
            // injected once the page has loaded.
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, url);
            injectImageClickJs(webView);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

}

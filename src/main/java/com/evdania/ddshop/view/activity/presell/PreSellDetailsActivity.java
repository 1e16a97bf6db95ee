/*
 * Shows the detail page of one pre-sale item, identified by a seckill id taken from the launching
 * Intent or its deep-link query. loadGoodsDetail is the hub: it fetches the detail, stores it in
 * the static goodsDetail field, and binds the banner, the HTML description, the shop, the pre-sale
 * state, the promoter block and the cart badge. For an item that can be bought on its own, it then
 * chains into loadRegionLimit for shipping and region checks before the skeleton is removed. A
 * Timer posts one-second ticks to countdownHandler, which counts remainingSeconds down and reloads
 * the page when the count expires. Event-bus subscriptions, pull-to-refresh, retry and returning
 * from login all lead back to loadGoodsDetail.
 */
package com.evdania.ddshop.view.activity.presell;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;


import text.SpanTextBuilder;

import app.share.TitleMenuPopup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evdania.ddshop.adapter.GoodsBannerAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityPresellDetaisBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.ShareDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.preSell.PreSellBottomDialogFragment;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 预售商品
 */
public class PreSellDetailsActivity extends BaseBindingActivity {
    /**
     * Tracks whether the side labels should start expanded; toggleLabels reads it after the first
     * load, and nothing in this class changes it from false.
     */
    private boolean labelsExpanded = false;
    /**
     * For these three flags, true means the matching label was last animated down to 1dp (see
     * expandLabels), and false means it was widened again.
     */
    private boolean recommendedExpanded = false;
    private boolean kefuExpanded = false;
    private boolean shareExpanded = false;
    /**
     * Measured natural width of the recommender name/ID block, taken when the detail binds;
     * collapseLabels and onRecommendedClick animate back to this width.
     */
    private int recommendedWidth = 0;
    /**
     * Built with the no-argument Handler constructor, so ticks are handled on the thread that
     * created the activity, where views can be touched. Each message is one elapsed second: the
     * count drops first and then both countdown displays are redrawn. Because the timer's first
     * tick fires at once, a count of 600 shows 599 almost immediately.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Decrementing before the redraw is what lets updateCountdown see the value reach 1
            // and stop the timer.
            remainingSeconds--;
            updateCountdown();
            updatePresellTime();
        }
    };
    private ActivityPresellDetaisBinding binding;
    private String seckillId;
    /**
     * Read from the Intent in initData; no other code in this class reads it.
     */
    private boolean comeFromLiveRoom;
    /**
     * Null whenever no countdown runs; startCountdown creates at most one, and stopCountdown and
     * onDestroy cancel it and null it out.
     */
    private Timer countdownTimer;
    /**
     * Created lazily by showSkeleton and reused on later reloads; it is hidden either in
     * loadGoodsDetail's onFinish or in loadRegionLimit's onFinish, depending on which request
     * finishes the first load.
     */
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;
    /**
     * Static, so it holds the most recently loaded detail across all instances. The static helpers
     * logVolcanoEvent, applyCartGoodsUpdate and getGoodsDetailBean work on it without an activity
     * reference. It is null until the first successful load.
     */
    private static GoodsDetailBean goodsDetail;
    /**
     * Address chosen in the region-limit dialog; it is sent to the region-limit request only when
     * non-empty, so the server default applies until one is picked.
     */
    private String addressId;
    /**
     * Built on the first tap of the address row and reused afterwards, so the dialog keeps its
     * state between openings.
     */
    private AddressLimitDialog addressDialog; // 限源区域
    /**
     * Images found in the HTML description, in page order; ImageJsBridge.openImage uses them to
     * find the tapped image's index. loadDetailHtml rebuilds the list on every load.
     */
    List galleryList;
    /**
     * Created on the first positive cart count and kept for later updates.
     */
    private Badge cartBadge;
    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * Set just before leaving for promotion or login; onResume clears it and reloads once, so the
     * page reflects the new login state.
     */
    private boolean awaitingLogin = false;
    /**
     * Changed by back navigation and by the pause_live_media event; nothing in this class reads
     * it.
     */
    private boolean liveMediaPlaying = true;
    /**
     * Ensures the pre-sale view event is logged only once per activity, on the first load that
     * produced a detail, and not again on refreshes.
     */
    private boolean pendingViewReport = true;
    /**
     * Decided in loadGoodsDetail's onSuccess; false for deleted or off-shelf items and true
     * otherwise. onFinish uses it to choose between revealing the page at once and running the
     * region lookup first.
     */
    private boolean goodsAvailable = false;
    /**
     * Seconds left until the pre-sale starts or ends, depending on the state chosen in
     * bindPresellState. It is set from server times and lowered by one on each handler tick.
     */
    private int remainingSeconds = 0;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_presell_detais;
    }

    @Override
    public boolean shouldSkipNavBarPadding() {
        return true;
    }

    /**
     * Back navigation stops live media, finishes the activity and returns true after the finish,
     * so the press is handled here.
     */
    @Override
    public boolean isBackBlocked() {
        liveMediaPlaying = false;
        finish();
        return true;
    }

    /**
     * The black and white icon pairs in the title bar are cross-faded while scrolling, so both
     * share icons must react the same way. The click guard from CommonUtils drops the click when
     * it reports false.
     */
    private void onBlackShareClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        requestShareInfo();
    }

    private void onWhiteShareClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        requestShareInfo();
    }

    /**
     * Same close path as isBackBlocked, guarded against repeated clicks.
     */
    private void onBlackBackClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        liveMediaPlaying = false;
        finish();
    }

    private void onWhiteBackClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        liveMediaPlaying = false;
        finish();
    }

    /**
     * Both navigation icons open the same title menu popup, anchored on the content view.
     */
    private void onWhiteNavigationClick(View v) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(binding.contentView);
    }

    private void onBlackNavigationClick(View v) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(binding.contentView);
    }

    /**
     * isInitialLoad is true for first loads, refreshes and retries. It decides whether a loading
     * dialog is shown and whether the skeleton and labels are handled in onFinish. Reloads
     * triggered by add_cart_event pass false, so they update quietly.
     */
    private void loadGoodsDetail(boolean isInitialLoad) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        if (isInitialLoad) {
            CommonUtils.showLoadingDialog(this);
        }
        // The request carries only the seckill id; the callback drives every part of the page from
        // the returned detail.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/pre/goods/show", this, params, new JsonCallback<ResponseBean<GoodsDetailBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailBean>> response) {
                // Resets bottom-bar widgets first, so a reload that changes the item's state does
                // not leave views from the previous state on screen.
                hidePresellViews();
                GoodsDetailBean body = response.body().getData();
                // Published to the static field before any binding, because the binders and the
                // static helpers read goodsDetail rather than the local variable.
                goodsDetail = body;
                showBanner(body.getGoods_gallery(), body.getGoods().getVideo());
                showDetailHtml(body.getGoods().getGoods_desc());
                bindShopInfo(body.getShop_info());
                bindGoods(body);
                updateCartBadge(body.getCart_number());
                // bindPlaceholder has an empty body, so this call changes nothing.
                bindPlaceholder(body);
                // The recommender card appears only when the item takes part in promotion, a
                // parent promoter exists and is promoting, and a user name is present. Otherwise
                // the card is hidden.
                if (body.getPromote_info() != null && body.getPromote_info().isIs_promote_good() && body.getPromote_info().getParent_promote_info() != null && body.getPromote_info().getParent_promote_info().isIs_promote() && !TextUtils.isEmpty(body.getPromote_info().getParent_promote_info().getUser_name())) {
                    binding.clRecommended.setVisibility(View.VISIBLE);
                    GlideEngine.loadImageWithPlaceHolder(PreSellDetailsActivity.this, body.getPromote_info().getParent_promote_info().getPortrait(),
                            binding.ivRecommendedPortrait, DrawableRes2.icon_head_default);
                    binding.tvRecommendedName.setText("推荐人：" + body.getPromote_info().getParent_promote_info().getUser_name());
                    binding.tvRecommendedId.setText("ID：" + body.getPromote_info().getParent_promote_info().getId());
                    // The block is measured with unspecified constraints (0, 0) to get its natural
                    // width. That width is the target when the label is widened again.
                    binding.llRecommendedNameAndId.measure(0, 0);
                    recommendedWidth = binding.llRecommendedNameAndId.getMeasuredWidth();
                } else {
                    binding.clRecommended.setVisibility(View.GONE);
                }

                if (body.getGoods() != null) {
                    // An item that is on sale but cannot be sold on its own gets a notice and a
                    // greyed, disabled button. Control then falls through to the assignment below,
                    // so it still counts as available.
                    if ("0".equals(body.getGoods().getIs_alone_sale()) && "1".equals(body.getGoods().getIs_on_sale())) {
                        binding.tvDescBottom.setVisibility(View.VISIBLE);
                        binding.tvDescBottom.setText("抱歉，该商品不支持单独购买");
                        binding.tvDescBottom.setBackgroundColor(Color.parseColor("#FFF4EF"));
                        binding.viewBottomLine.setBackgroundColor(Color.parseColor("#FFB594"));
                        binding.viewBottomLine.setVisibility(View.VISIBLE);
                        binding.stvPreSellBottomButton.setMGradientStartColor(getColor(ColorRes.color_grey_cccccc));
                        binding.stvPreSellBottomButton.setMGradientEndColor(getColor(ColorRes.color_grey_cccccc));
                        binding.stvPreSellBottomButton.setTextColor(Color.parseColor("#5Effffff"));
                        binding.stvPreSellBottomButton.setEnabled(false);
                    } else {
                        binding.tvDescBottom.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        binding.viewBottomLine.setBackgroundColor(Color.parseColor("#e8e8e8"));
                        // For items that can be sold alone, a deleted flag of "1" or an on-sale
                        // flag of "0" swaps the page into the unavailable layout. The early
                        // returns keep the later assignment from overriding these values.
                        if ("1".equals(body.getGoods().getIs_delete()) || "0".equals(body.getGoods().getIs_on_sale())) {
                            showDeletedOrOffShelf(body.getGoods().getIs_delete());
                            goodsAvailable = false;
                            return;
                        }
                        goodsAvailable = true;
                        return;
                    }
                    // Reached only by the cannot-be-sold-alone branch; when getGoods() is null,
                    // goodsAvailable keeps its previous value.
                    goodsAvailable = true;
                }
            }

            @Override
            public void onError(Response<ResponseBean<GoodsDetailBean>> response) {
                try {
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    new MessageDialog(PreSellDetailsActivity.this).build()
                            .setPositiveListener("确定", v -> finish())
                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                            .setCancelable(false)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isInitialLoad && skeletonScreen != null && goodsDetail != null) {
                    if (goodsAvailable) {
                        if ("0".equals(goodsDetail.getGoods().getIs_alone_sale()) && "1".equals(goodsDetail.getGoods().getIs_on_sale())) {
                            skeletonScreen.hide();
                            binding.statusView.showContent();
                        } else {
                            loadRegionLimit();
                        }
                    } else {
                        skeletonScreen.hide();
                        binding.statusView.showContent();
                    }
                }
                CommonUtils.cancelLoadingDialog();
                binding.refreshLayout.closeHeaderOrFooter();
                if (isInitialLoad) {
                    // On the first load this sets the initial width of the side labels. It runs
                    // after content is bound, so recommendedWidth has already been measured.
                    toggleLabels();
                }
                // goodsDetail must be non-null because logVolcanoEvent reads it directly.
                if (pendingViewReport && goodsDetail != null) {
                    pendingViewReport = false;
                    logVolcanoEvent(10028);
                }
            }
        });
    }

    /**
     * The endpoint string doubles as the request tag. Cancelling that tag first drops any share
     * request still in flight, so fast repeated taps do not open several dialogs.
     */
    private void requestShareInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        OkUtil.cancelTag("https://api.shop.example/api/app/v3/pre/goods/shareInfo");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/goods/shareInfo", "https://api.shop.example/api/app/v3/pre/goods/shareInfo", params, new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>(PreSellDetailsActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                // The share event is logged only when a detail has been loaded, since
                // logVolcanoEvent reads goodsDetail fields.
                if (goodsDetail != null) {
                    logVolcanoEvent(10034);
                }
                GoodsPromoteShareInfoBean body = response.body().getData();
                showPromoteShareDialog(body);
            }
        });
    }

    /* 让详情页里的图片点击后打开大图 */
    private void injectImageClickListener(WebView webView) {
        // Runs in the page after loading. It attaches an onclick to every img element that passes
        // the image's src to the Java object registered as "imagelistner" in loadDetailHtml.
        // Images added to the page after this runs get no handler.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()     " +
                " {          window.imagelistner.openImage(this.src);  " +
                "    }  }" +
                "})()");
    }

    /**
     * Convenience overload for events that carry no buy-now data.
     */
    public static void logVolcanoEvent(int actionId) {
        logVolcanoEvent(actionId, "");
    }

    /**
     * Reads shop and goods fields from the static goodsDetail. Any exception, including one from a
     * null goodsDetail or a missing pre-sale block, is caught and printed, so analytics never
     * interrupt the page. Action ids other than the three handled here are ignored.
     */
    public static void logVolcanoEvent(int actionId, String buyNowData) {
        try {
            // Returns before the switch when either the shop or the goods part is absent, because
            // every case reads both.
            if (goodsDetail.getShop_info() == null || goodsDetail.getGoods() == null) {
                return;
            }
            GoodsDetailBean.ShopInfoBean shopInfo = goodsDetail.getShop_info();
            switch (actionId) {
                case 10028: // 查看预售
                    VolcanoUtils.appLogPresaleGoodsDetailView(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo.getShop_name(),
                            shopInfo.getRank(), goodsDetail.getGoods().getFavourable_activity_id(),
                            "预售", goodsDetail.getGoods().getFavourable_activity_name(),
                            goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_name());
                    break;
                case 10034: // 预售分享
                    VolcanoUtils.appLogPresaleGoodsDetailShare(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo.getShop_name(),
                            shopInfo.getRank(), goodsDetail.getGoods().getFavourable_activity_id(),
                            "预售", goodsDetail.getGoods().getFavourable_activity_name(),
                            goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_name());
                    break;
                case 10037: // 预售立即购买
                    // Each list holds exactly one entry for this single item. The entries use
                    // colon-joined keys. With goods id "88", activity id "5", buyNowData "99.00"
                    // and deposit price "10", the lists get "88:5:预售" and "88:99.00:10".
                    // buyNowData is also the sole selling price.
                    List<String> promotionTypes = new ArrayList<>();
                    promotionTypes.add(goodsDetail.getGoods().getGoods_id() + ":" + goodsDetail.getGoods().getFavourable_activity_id() + ":预售");
                    List<String> promotionPrices = new ArrayList<>();
                    promotionPrices.add(goodsDetail.getGoods().getGoods_id() + ":" + buyNowData + ":" + goodsDetail.getGoods().getPro_sale().getDeposit_price());
                    List<String> sourceIds = new ArrayList<>();
                    sourceIds.add(goodsDetail.getGoods().getGoods_id());
                    List<String> goodsNames = new ArrayList<>();
                    goodsNames.add(goodsDetail.getGoods().getGoods_name());
                    List<String> prices = new ArrayList<>();
                    prices.add(goodsDetail.getGoods().getPro_sale().getDeposit_total_price());
                    List<String> sellingPrices = new ArrayList<>();
                    sellingPrices.add(buyNowData);
                    VolcanoUtils.appLogPresaleBuyNow(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo.getShop_name(),
                            shopInfo.getRank(), "商品详情", promotionTypes, promotionPrices, sourceIds, goodsNames, prices, sellingPrices);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a width animation on the view and replaces any animation already running on it.
     * Callers pass 700 ms for widening and 500 ms for shrinking.
     */
    private void animateWidth(final View view, int width, long duration) {
        Animation animation = new ViewChangeWidthAnimation(view, width);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Widens the customer-service and share labels to 55dp and the recommender block to its
     * measured width, then clears all three flags. The flags are cleared before the animations so
     * click handlers see the new state at once.
     */
    private void collapseLabels() {
        kefuExpanded = false;
        animateWidth(binding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
        shareExpanded = false;
        animateWidth(binding.tvRightShareName, ScreenUtil.dip2px(55), 700);
        recommendedExpanded = false;
        animateWidth(binding.llRecommendedNameAndId, recommendedWidth, 700);
    }

    /**
     * Shrinks all three labels to 1dp and sets their flags. onScrollChanged calls it when the page
     * moves down or stays put.
     */
    private void expandLabels() {
        kefuExpanded = true;
        animateWidth(binding.tvRightKefuName, ScreenUtil.dip2px(1), 500);
        shareExpanded = true;
        animateWidth(binding.tvRightShareName, ScreenUtil.dip2px(1), 500);
        recommendedExpanded = true;
        animateWidth(binding.llRecommendedNameAndId, ScreenUtil.dip2px(1), 500);
    }

    /**
     * Scroll offset in pixels over which the title bar fades from transparent to opaque; past it
     * the bar stays fully opaque.
     */
    private int scrollThreshold = 600;

    @Override
    public void initView() {
        super.initView();
        LiveEventBus.get("705").observe(this, this::onRefreshEvent);
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, this::onRefreshTabContent);
        // Uses a static method reference, because the update writes only to the static goodsDetail
        // and touches no views.
        LiveEventBus.get("update_goods_addcarnormalbottom", String.class).observe(this, PreSellDetailsActivity::applyCartGoodsUpdate);
        LiveEventBus.get("pause_live_media", String.class).observe(this, this::onPauseLiveMedia);
        LiveEventBus.get("refreshCarNum", Integer.class).observe(this, this::onCartCountChanged);
        LiveEventBus.get("get_limit_address", String.class).observe(this, this::onLimitAddressSelected);
        LiveEventBus.get("edit_address", String.class).observe(this, this::onAddressEdited);
    }

    @Override
    public void initData() {
        binding = (ActivityPresellDetaisBinding) super.binding;
        // On API 35 and newer, the bottom bar is padded by the navigation-bar inset. Older
        // versions configure the system bars through ImmersionBar instead.
        if (Build.VERSION.SDK_INT >= 35) {
            applyNavBarInsets(binding.llBottom, false, true);
        } else {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        hidePresellViews();
        showSkeleton();
        if (getIntent() != null) {
            comeFromLiveRoom = getIntent().getBooleanExtra("comeFromLiveRoom", false);
            // An explicit extra wins over the deep-link query parameter of the same name. Both
            // parentId and seckillId follow this order.
            if (getIntent().hasExtra("parent_id")) {
                parentId = getIntent().getStringExtra("parent_id");
            } else if (getIntent().getData() != null) {
                parentId = getIntent().getData().getQueryParameter("parent_id");
            }

            if (getIntent().hasExtra("seckill_id")) {
                seckillId = getIntent().getStringExtra("seckill_id");
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                seckillId = uri.getQueryParameter("seckill_id");
                // act is only read from the deep link and is set to "" when absent, so later
                // string comparisons need no null check.
                act = uri.getQueryParameter("act");
            }
            act = act == null ? "" : act;
        }
        // Adding to the cart elsewhere reloads quietly (false), so the page does not show the
        // loading dialog or skeleton again.
        LiveEventBus.get("add_cart_event")
                .observe(this, o -> loadGoodsDetail(false));
        loadGoodsDetail(true);
        bindListeners();
    }

    private void bindListeners() {
        // Scroll events drive the title fade and the label animations in onScrollChanged.
        binding.scrollView.setScrollViewListener((scrollView, x, y, oldX, oldY) -> onScrollChanged(scrollView, x, y, oldX, oldY));
        binding.clRecommended.setOnClickListener(this::onRecommendedClick);
        binding.clRightKefuLayout.setOnClickListener(this::onKefuClick);
        binding.clRightShareLayout.setOnClickListener(this::onShareClick);
        binding.ivBlackShare.setOnClickListener(this::onBlackShareClick);
        binding.ivWhiteShare.setOnClickListener(this::onWhiteShareClick);
        binding.ivBlackBack.setOnClickListener(this::onBlackBackClick);
        binding.ivWhiteBack.setOnClickListener(this::onWhiteBackClick);
        binding.ivWhiteNavigation.setOnClickListener(this::onWhiteNavigationClick);
        binding.ivBlackNavigation.setOnClickListener(this::onBlackNavigationClick);
        // Only pull-to-refresh is used; it reloads everything through onSessionExpired.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(l -> onRefresh(l));
        binding.statusView.setOnRetryClickListener(this::onRetryClick);
    }

    /**
     * Only the exact strings "true" and "false" change the flag; any other payload is ignored.
     */
    private void onPauseLiveMedia(String str) {
        if ("true".equals(str)) {
            liveMediaPlaying = true;
        } else if ("false".equals(str)) {
            liveMediaPlaying = false;
        }
    }

    /**
     * Alpha is y divided by the threshold. At y=150 alpha is 0.25: the title is a quarter visible,
     * the white icons are at 0.5 and the black icons are hidden. At y=450 alpha is 0.75: the white
     * icons are hidden and the black ones are at 0.75.
     */
    private void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        if (y <= scrollThreshold) {
            float alpha = ((float) y) / scrollThreshold;
            binding.tvTitle.setAlpha(alpha);
            // The title bar only takes clicks at the very top (alpha 0). Once the title starts to
            // show, the bar stops taking clicks.
            if (alpha == 0) {
                binding.titleBar.setClickable(true);
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                binding.titleBar.setClickable(false);
                binding.tvTitle.setVisibility(View.VISIBLE);
            }

            // The white icons fade out over the first half of the range, at twice the speed,
            // before the black ones start to appear. This way the two sets never show together.
            if (alpha < 0.5) {
                binding.ivWhiteBack.setAlpha(1 - (alpha * 2));
                binding.ivBlackBack.setAlpha(0);
                binding.ivWhiteShare.setAlpha(1 - (alpha * 2));
                binding.ivBlackShare.setAlpha(0);
                binding.ivWhiteNavigation.setAlpha(1 - (alpha * 2));
                binding.ivBlackNavigation.setAlpha(0);
            } else {
                binding.ivWhiteBack.setAlpha(0);
                binding.ivBlackBack.setAlpha(alpha);
                binding.ivWhiteShare.setAlpha(0);
                binding.ivBlackShare.setAlpha(alpha);
                binding.ivWhiteNavigation.setAlpha(0);
                binding.ivBlackNavigation.setAlpha(alpha);
            }
        } else {
            binding.titleBar.setClickable(false);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setAlpha(1);
            binding.ivBlackBack.setAlpha(1.0f);
            binding.ivWhiteBack.setAlpha(0);
            binding.ivBlackShare.setAlpha(1.0f);
            binding.ivWhiteShare.setAlpha(0);
            binding.ivBlackNavigation.setAlpha(1.0f);
            binding.ivWhiteNavigation.setAlpha(0);
        }
        // A negative delta (moving back toward the top) widens the labels if either is shrunk. Any
        // other move shrinks them if either is still wide.
        if (y - oldY < 0) {
            if (kefuExpanded || shareExpanded) {
                collapseLabels();
            }
        } else if (!kefuExpanded || !shareExpanded) {
            expandLabels();
        }
    }

    @Override
    public void onRetry() {
        binding.statusView.showNoNetwork();
        skeletonScreen.hide();
    }

    private void onRetryClick(View view) {
        // Only the no-network retry view triggers a reload; it shows the skeleton again while
        // loading.
        if (view.getId() == IdRes.no_network_retry_view) {
            showSkeleton();
            binding.statusView.showContent();
            onSessionExpired();
        }
    }

    /**
     * The refresh header is closed later in loadGoodsDetail's onFinish, not here.
     */
    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onSessionExpired();
    }

    /**
     * Updates the headline remaining-time text, but only after the sale has started ("1" or
     * "true"). Before the start, bindPresellState has already set a fixed text.
     */
    private void updatePresellTime() {
        if (goodsDetail != null && goodsDetail.getGoods() != null && goodsDetail.getGoods().getPro_sale() != null) {
            if ("1".equals(goodsDetail.getGoods().getPro_sale().getIs_start()) || "true".equals(goodsDetail.getGoods().getPro_sale().getIs_start())) {
                // The indexes are used as days, hours, minutes and seconds, matching the labels
                // appended below.
                String[] times = CommonUtils.getLookTime(remainingSeconds, false, false);
                if (goodsDetail.getGoods().getPro_sale() != null) {
                    // With at least one day and a non-zero minutes part, the day count is rounded
                    // up. For example, 2 days 3 hours 5 minutes shows "3天", but 2 days 3 hours 0
                    // minutes shows "2天".
                    if (("1".equals(goodsDetail.getGoods().getPro_sale().getIs_start()) || "true".equals(goodsDetail.getGoods().getPro_sale().getIs_start()))
                            && Integer.parseInt(times[0]) > 0 && Integer.parseInt(times[2]) > 0) {
                        times[0] = (Integer.parseInt(times[0]) + 1) + "";
                    }
                }
                StringBuffer sb = new StringBuffer();
                // When days remain, only the day count is shown; the hours, minutes and seconds
                // form appears only on the last day.
                if (!"0".equals(times[0])) {
                    sb.append(times[0]);
                    sb.append("天");
                } else {
                    sb.append(times[1]).append(" 时 ").append(times[2]).append(" 分 ").append(times[3]).append(" 秒 ");
                }
                binding.tvPresellTime.setText(sb.toString());
            }
        }
    }

    /**
     * Chooses one of three states from the pre-sale flags: finished, not yet started, or running.
     * Each state sets the button text, listener and colours, the countdown target, and the time
     * labels. The price, progress and participant counts below are shared by all three states.
     */
    private void bindPresellState(GoodsDetailBean.ProSaleBean proSale) {
        binding.stvPreSellBottomButton.setVisibility(View.VISIBLE);
        binding.llPresellTimeLayout.setVisibility(View.GONE);
        binding.llPresellLayout.setVisibility(View.VISIBLE);
        binding.tvPresellLogisticsDesc.setVisibility(View.GONE);
        binding.tvGoodsPricePresell.setVisibility(View.VISIBLE);
        binding.stvPreSellBottomButton.setEnabled(true);
        // Deposit-only sales (sale "0", deposit "1") with a formatted deposit total show that
        // total as the price. Every other combination falls back to the item's shop price.
        if ("0".equals(proSale.getBuy_type_sale()) && "1".equals(proSale.getBuy_type_deposit()) && !TextUtils.isEmpty(proSale.getFormat_deposit_total_price())) {
            CommonUtils.formatAmount(binding.tvGoodsPricePresell, proSale.getFormat_deposit_total_price(), 13, 20, 20, 13);
        } else {
            CommonUtils.formatAmount(binding.tvGoodsPricePresell, goodsDetail.getGoods().getFormat_shop_price(), 13, 20, 20, 13);
        }
        // The extra marker is shown only when both full payment and deposit are offered. It is
        // INVISIBLE rather than GONE, so the layout keeps its space.
        if ("1".equals(proSale.getBuy_type_sale()) && "1".equals(proSale.getBuy_type_deposit())) {
            binding.sllOnlyDj.setVisibility(View.VISIBLE);
        } else {
            binding.sllOnlyDj.setVisibility(View.INVISIBLE);
        }
        // A finished flag wins over the start flag. The button loses its listener, which also
        // keeps loadRegionLimit from re-enabling it, since that only toggles buttons that have
        // listeners.
        if ("1".equals(proSale.getIs_finish()) || "true".equals(proSale.getIs_finish())) {
            if (!TextUtils.isEmpty(proSale.getLogistics_desc())) {
                binding.tvPresellLogisticsDesc.setText(new SpanTextBuilder().appendLabel("物流", true).setLabelColor("物流", -1).append(proSale.getLogistics_desc()).build());
                binding.tvPresellLogisticsDesc.setVisibility(View.VISIBLE);
            }
            binding.stvPreSellBottomButton.setMGradientStartColor(Color.parseColor("#cccccc"));
            binding.stvPreSellBottomButton.setMGradientEndColor(Color.parseColor("#cccccc"));
            binding.stvPreSellBottomButton.setText("活动已结束");
            binding.stvPreSellBottomButton.setOnClickListener(null);
            binding.tvPresellBaseFullPaymentDes.setText("全款参与");
            binding.tvPresellTime.setText("已结束");
            binding.tvPresellDesTime.setVisibility(View.GONE);
        } else if (!"1".equals(proSale.getIs_start()) && !"true".equals(proSale.getIs_start())) {
            setCountdownSeconds((int) (Integer.parseInt(proSale.getStart_time()) - goodsDetail.getGoods().getService_time()));
            startCountdown();
            binding.tvPresellLogisticsDesc.setVisibility(View.GONE);
            binding.stvPreSellBottomButton.setMGradientStartColor(Color.parseColor("#cccccc"));
            binding.stvPreSellBottomButton.setMGradientEndColor(Color.parseColor("#cccccc"));
            // The label depends on stock: an empty stock value or "0" reads sold out, anything
            // else reads not started.
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_number()) && !"0".equals(goodsDetail.getGoods().getGoods_number())) {
                binding.stvPreSellBottomButton.setText("暂未开始");
            } else {
                binding.stvPreSellBottomButton.setText("已售罄");
            }
            binding.tvPresellBaseFullPaymentDes.setText("全款参与");
            binding.stvPreSellBottomButton.setOnClickListener(null);
            binding.tvPresellTime.setText("即将开始");
            binding.tvPresellDesTime.setVisibility(View.GONE);
            binding.llPresellTimeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(proSale.getFormat_start_time())) {
                binding.tvPresellStartTime.setText(String.format("开启时间%s", proSale.getFormat_start_time()));
            }
        } else {
            if (!TextUtils.isEmpty(proSale.getLogistics_desc())) {
                binding.tvPresellLogisticsDesc.setText(new SpanTextBuilder().appendLabel("物流", true).setLabelColor("物流", -1).append(proSale.getLogistics_desc()).build());
                binding.tvPresellLogisticsDesc.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_number()) && !"0".equals(goodsDetail.getGoods().getGoods_number())) {
                binding.stvPreSellBottomButton.setMGradientStartColor(Color.parseColor("#F71111"));
                binding.stvPreSellBottomButton.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                binding.stvPreSellBottomButton.setText("立即参与");
                binding.stvPreSellBottomButton.setOnClickListener(this::onJoinPresellClick);
            } else {
                binding.stvPreSellBottomButton.setMGradientStartColor(Color.parseColor("#cccccc"));
                binding.stvPreSellBottomButton.setMGradientEndColor(Color.parseColor("#cccccc"));
                binding.stvPreSellBottomButton.setText("已售罄");
                binding.stvPreSellBottomButton.setOnClickListener(null);
            }
            binding.tvPresellBaseFullPaymentDes.setText("全款参与");
            setCountdownSeconds((int) (Integer.parseInt(proSale.getEnd_time()) - goodsDetail.getGoods().getService_time()));
            startCountdown();
            binding.tvPresellDesTime.setVisibility(View.VISIBLE);
        }
        binding.pbPresellProgress.setIndeterminate(false);
        try {
            // The max is set to 10000 so fractional percentages keep two decimal places. A
            // progress of "37.5%" becomes 37.5 * 100 = 3750. Any parse failure, including a null
            // progress, falls back to max 100 with progress 0.
            binding.pbPresellProgress.setMax(10000);
            binding.pbPresellProgress.setProgress((int) (Float.parseFloat(proSale.getProgress().replace("%", "")) * 100));
        } catch (Exception e) {
            e.printStackTrace();
            binding.pbPresellProgress.setMax(100);
            binding.pbPresellProgress.setProgress(0);
        }

        try {
            // An empty progress shows "0" without a percent sign; anything else gets "%" appended
            // to the raw server value.
            binding.tvPresellPbProgress.setText(TextUtils.isEmpty(proSale.getProgress()) ? "0" : (proSale.getProgress() + "%"));
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvPresellPbProgress.setText("0%");
        }
        binding.tvPresellJoinNum.setText(String.format("%s人", TextUtils.isEmpty(proSale.getJoin_num()) ? "0" : proSale.getJoin_num()));

        binding.tvPresellBaseFullPayment.setText(String.format("%s人", !TextUtils.isEmpty(proSale.getBase_full_payment()) ? proSale.getBase_full_payment() : "0"));
    }

    /**
     * Binds the subtitle, then one of two promoter blocks. Promoters see their rewards.
     * Non-promoters see an upgrade offer only when show_apply is "1". Items not in promotion hide
     * both blocks. It also wires the shop, cart and IM buttons to the current detail.
     */
    private void bindPromoteInfo(GoodsDetailBean body) {
        if (TextUtils.isEmpty(body.getGoods().getGoods_subtitle())) {
            binding.tvGoodsSubtitle.setVisibility(View.GONE);
        } else {
            binding.tvGoodsSubtitle.setVisibility(View.VISIBLE);
            binding.tvGoodsSubtitle.setText(body.getGoods().getGoods_subtitle());
        }

        if (body.getPromote_info() != null && body.getPromote_info().isIs_promote_good()) {
            if (body.getPromote_info().isIs_promote()) {
                binding.llNotPromote.setVisibility(View.GONE);
                binding.llIsPromote.setVisibility(View.VISIBLE);
                binding.tvPromoteInfoAlias.setText(String.format("您是%s,享受以下权益", body.getPromote_info().getPromote_alias()));
                binding.tvPromoteInfoPrice.setText(String.format("分享赚%s/%s", body.getPromote_info().getPrice(), body.getGoods().getUnit()));
                binding.tvPromoteInfoPriceSt.setText(String.format("下单返%s/%s", body.getPromote_info().getPrice(), body.getGoods().getUnit()));

            } else {
                // The upgrade block is tappable and leads through onPromoteClick, which requires
                // login first.
                if (!TextUtils.isEmpty(body.getPromote_info().getShow_apply()) && body.getPromote_info().getShow_apply().equals("1")) {
                    binding.llNotPromote.setVisibility(View.VISIBLE);
                    binding.llIsPromote.setVisibility(View.GONE);
                    binding.tvPromoteAlias.setText(String.format("现在升级成为%s,下单返%s/%s",
                            body.getPromote_info().getPromote_alias(), body.getPromote_info().getPrice(), body.getGoods().getUnit()));
                    binding.llNotPromote.setOnClickListener(v -> onPromoteClick(body));
                } else {
                    binding.llNotPromote.setVisibility(View.GONE);
                    binding.llIsPromote.setVisibility(View.GONE);
                }
            }
        } else {
            binding.llNotPromote.setVisibility(View.GONE);
            binding.llIsPromote.setVisibility(View.GONE);
        }
        // Three shop entry points open the same store screen with the seller id.
        binding.rtvBottomShop.setOnClickListener(v -> onShopBannerClick(body));
        binding.stvShopGo.setOnClickListener(v -> onShopGoClick(body));
        binding.ivGoToShop.setOnClickListener(v -> onShopIconClick(body));
        binding.rtvBottomCar.setOnClickListener(v -> onCartClick());
        binding.rtvBottomIm.setOnClickListener(v -> onImClick());
    }

    /**
     * A new WebView is built on every load; loadDetailHtml removes the previous one from the
     * container before adding it.
     */
    private void showDetailHtml(String str) {
        WebView webView = new WebView(this);
        loadDetailHtml(webView, str);
    }

    private void bindPlaceholder(GoodsDetailBean goodsDetailBean) {
    }

    /**
     * Fills the shop card from the shop section of the detail. The rank value drives both the star
     * rating here and the analytics calls.
     */
    private void bindShopInfo(GoodsDetailBean.ShopInfoBean shopInfo) {
        GlideEngine.loadImageWithPlaceHolder(this, shopInfo.getShop_logo(), binding.ivCommentShopIcon, DrawableRes2.ic_default_shop);
        binding.tvCommentShopName.setText(shopInfo.getShop_name());
        binding.srbStar.setRating(shopInfo.getRank());
        binding.tvShopAttentionCount.setText(shopInfo.getFocus_counts());
        binding.tvShopGoodsCount.setText(String.valueOf(shopInfo.getGoods_count()));
        binding.stvShopKefu.setOnClickListener(this::onShopKefuClick);
    }

    /**
     * Hides the layouts of other sale types and then binds the pre-sale block. This runs before
     * loadGoodsDetail checks for deleted or off-shelf items, and showDeletedOrOffShelf overrides
     * the bottom button afterwards when needed.
     */
    private void bindGoods(GoodsDetailBean goodsDetailBean) {
        bindPromoteInfo(goodsDetailBean);
        binding.recyclerView.setVisibility(View.GONE);
        binding.llVip.setVisibility(View.GONE);
        binding.llPresellLayout.setVisibility(View.GONE);
        binding.llGroupGeneral.setVisibility(View.GONE);
        // The act type is written into the goods bean that is also held in the static goodsDetail,
        // so later readers of that bean see 15.
        goodsDetailBean.getGoods().setAct_type(15);
        bindPresellState(goodsDetailBean.getGoods().getPro_sale());

        binding.tvGoodsName.setText(goodsDetailBean.getGoods().getGoods_name());
        if (goodsDetailBean.getBonus_img() != null && !TextUtils.isEmpty(goodsDetailBean.getBonus_img().getImage())) {
            binding.imageAdvertising5.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.imageAdvertising5.getLayoutParams();
            // The top margin is screen width plus 30dp, the same height showBanner gives the
            // banner, so the ad image sits just below it.
            params.setMargins(0, ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(30), 20, 0);
            binding.imageAdvertising5.setLayoutParams(params);
            GlideEngine.loadUrlImage(this, goodsDetailBean.getBonus_img().getImage(), binding.imageAdvertising5);
        } else {
            binding.imageAdvertising5.setVisibility(View.GONE);
        }
        binding.imageAdvertising5.setOnClickListener(v -> onAdvertisingClick(goodsDetailBean));
        binding.sllDetailsPlay.setVisibility(View.GONE);
        binding.sllDetailsVr.setVisibility(View.GONE);
        // The video and VR buttons are hidden first and shown only when their URLs are present, so
        // a reload clears buttons left from an earlier item.
        if (!TextUtils.isEmpty(goodsDetailBean.getGoods().getVideo())) {
            binding.sllDetailsPlay.setVisibility(View.VISIBLE);
            binding.tvPlayDuration.setText(goodsDetailBean.getGoods().getVideo_duration());
            binding.sllDetailsPlay.setOnClickListener(v -> onVideoClick(goodsDetailBean));
        }

        if (!TextUtils.isEmpty(goodsDetailBean.getVr_url())) {
            binding.sllDetailsVr.setVisibility(View.VISIBLE);
            binding.sllDetailsVr.setOnClickListener(v -> onVrClick(goodsDetailBean));
        }
        binding.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showCopyPopup(view);
                // Returning false leaves the long click unconsumed, so the view's own long-click
                // handling still runs after the copy popup appears.
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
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
    public void onResume() {
        super.onResume();
        // Reloads once after coming back from a screen opened by onPromoteClick, with the full
        // loading dialog and skeleton.
        if (awaitingLogin) {
            awaitingLogin = false;
            loadGoodsDetail(true);
        }
    }

    /**
     * The content is built in this order: an attribute table (if any attribute has both a name and
     * a value), then a style block that scales fonts by sp2px(4) and fits images to the width,
     * then the server description. Images are taken from the description alone, so the gallery
     * indexes match the images that the injected script reports.
     */
    private void loadDetailHtml(WebView webView, String str) {
        // The title views are re-added below, and Android rejects adding a view that still has a
        // parent. Clearing the container first makes repeated loads work.
        binding.llDetailsContainer.removeAllViews();
        String customs = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.sp2px(4) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);

        StringBuffer attr = new StringBuffer();
        StringBuffer attr2 = new StringBuffer();
        // Rows are skipped when the name or value is empty. The table wrapper is added only if at
        // least one row survives, so items without attributes get no empty table.
        if (goodsDetail.getGoods_attr() != null && goodsDetail.getGoods_attr().size() > 0) {
            for (GoodsDetailBean.GoodsAttrBean bean2 : goodsDetail.getGoods_attr()) {
                if (!TextUtils.isEmpty(bean2.getAttr_name()) && !TextUtils.isEmpty(bean2.getAttr_value())) {
                    attr2.append("<tr>")
                            .append("<td bgcolor= #f8f8f8 width=\"32%\"" + "style=\"background-color :#F8F8F8;  border-bottom: 0.5px solid #e5e5e5;\n" +
                                    "    border-right: 0.5px solid #e5e5e5\">")
                            .append(bean2.getAttr_name()).append("</td>")
                            .append("<td width=\"68%\"" + " style=\"border-bottom: 0.5px solid #e5e5e5;\n" +
                                    "    border-right: 0.5px solid #e5e5e5\">")
                            .append(bean2.getAttr_value()).append("</td>")
                            .append("</tr>");
                }
            }
            if (!TextUtils.isEmpty(attr2.toString())) {
                attr.append("<table width=100% border=\"0\" " +
                        "bordercolor=\"#e5e5e5\" cellpadding=\"10px\" cellspacing=\"0\" " +
                        "style=\"margin-bottom:9px;border-top: 0.5px solid #e5e5e5;\n" +
                        "border-left: 0.5px solid #e5e5e5;" +
                        "text-align: center;" +
                        "font-size:" + ScreenUtil.sp2px(4) + "px;;color:" + "#333333\">\n");
                attr.append(attr2.toString());
                attr.append("</table>");
            }
        }
        StringBuffer html = new StringBuffer();

        html.append(attr).append(customs).append(str);
        // The base URL is null and the markup passes through HtmlHelper to adjust image sizes
        // before loading.
        webView.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(html.toString()), "text/html", "UTF-8", null);
        List<String> image_list = CommonUtils.getImgStr(str);
        if (galleryList == null) {
            galleryList = new ArrayList();
        }
        // Cleared and refilled on every load, so the image indexes always refer to the current
        // description.
        galleryList.clear();
        for (String imageUrl : image_list) {
            galleryList.add(new GoodsGalleryBean(false, imageUrl));
        }
        webView.setWebViewClient(new DetailWebViewClient());
        // The name must match the object the injected script calls, window.imagelistner.
        webView.addJavascriptInterface(new ImageJsBridge(this), "imagelistner");
        binding.llDetailsContainer.addView(binding.llDetailsTitle);
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 0, 10, 0);
        webView.setLayoutParams(layoutParams);
        // The attribute title is shown and placed between the details title and the WebView only
        // when an attribute table was built.
        if (TextUtils.isEmpty(attr)) {
            binding.llAttrsTitle.setVisibility(View.GONE);
        } else {
            binding.llAttrsTitle.setVisibility(View.VISIBLE);
            binding.llDetailsContainer.addView(binding.llAttrsTitle);
        }
        binding.llDetailsContainer.addView(webView);
    }

    /**
     * Turns JavaScript on again at page start and finish, and injects the image-click script once
     * each page has finished. The other overrides only call the default behaviour.
     */
    public class DetailWebViewClient extends WebViewClient {
        public DetailWebViewClient() {
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(webView, url, favicon);
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView webView, String url) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, url);
            injectImageClickListener(webView);
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    /**
     * Exposed to page scripts through the JavascriptInterface annotation. The stored context is
     * not used; the intent is built from the enclosing activity.
     */
    public class ImageJsBridge {
        private Context context;

        public ImageJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String imageUrl) {
            System.out.println(imageUrl);
            int index = 0;
            for (int i = 0; i < galleryList.size(); i++) {
                if (((GoodsGalleryBean) galleryList.get(i)).getImg_url().equals(imageUrl)) {
                    index = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", galleryList);
            Intent intent = new Intent(PreSellDetailsActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
        }
    }

    private void onPromoteClick(GoodsDetailBean body) {
        // The reload flag is set before the login check, so onResume reloads whether the user went
        // to log in or to the promotion page.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        awaitingLogin = true;
        if (ensureLoggedIn()) {
            NavigateUtils.navigate(this, body.getPromote_info().getUrl());
        }
    }

    /**
     * The popup is measured before showing so it can be placed above the long-pressed view. It is
     * centred horizontally, shifted 30px left. On a 1080px screen with a 300px-wide popup, x = 540
     * - 150 - 30 = 360, and y = view top - popup height - 10.
     */
    private void showCopyPopup(View v) {
        View popView = LayoutInflater.from(this).inflate(LayoutRes.pop_copy_layout, null);
        TextView tvCopy1 = popView.findViewById(IdRes.tv_copy_1);
        TextView tvCopy2 = popView.findViewById(IdRes.tv_copy_2);
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable is set along with outside-touchable, so taps outside
        // close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popView.measure(0, 0);
        int height = popView.getMeasuredHeight();
        int width = popView.getMeasuredWidth();
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, ScreenUtil.getScreenWidth() / 2 - width / 2 - 30, location[1] - height - 10);
        tvCopy1.setOnClickListener(v1 -> copyTitle(popupWindow, v1));
        tvCopy2.setOnClickListener(v12 -> copyPromoteLink(popupWindow, v12));
    }

    @Override
    public void onSessionExpired() {
        loadGoodsDetail(true);
    }

    /**
     * Event "705" forces a full reload with loading dialog and skeleton handling.
     */
    private void onRefreshEvent(Object o) {
        loadGoodsDetail(true);
    }

    private void onShopBannerClick(GoodsDetailBean body) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", body.getShop_info().getSeller_id());
        startActivity(intent);
    }

    private void onShopGoClick(GoodsDetailBean body) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", body.getShop_info().getSeller_id());
        startActivity(intent);
    }

    private void onShopIconClick(GoodsDetailBean body) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", body.getShop_info().getSeller_id());
        startActivity(intent);
    }

    /**
     * CLEAR_TASK together with NEW_TASK makes the main screen the only activity in a new task. The
     * "home" event is posted before this page finishes.
     */
    private void goToHomeAndFinish() {
        Intent intent = new Intent(PreSellDetailsActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        LiveEventBus.get("go_cart_event").post("home");
        finish();
    }

    /**
     * 打开购物车
     */
    private void onCartClick() {
        ShoppingCarActivity.start(this);
    }

    private void onImClick() {
        contactService();
    }

    /**
     * A "home" payload is ignored; any other tab refresh reloads this page.
     */
    private void onRefreshTabContent(String str) {
        if ("home".equals(str)) {
            return;
        }
        loadGoodsDetail(true);
    }

    /**
     * The payload format is "key,value". For example, "shipping_id,12" marks the shipping option
     * with id "12" as selected and clears every other option in that list, so at most one stays
     * selected. Matching works the same way for repository, pay type and period, while
     * "changedGoodsNumber,3" stores "3" on the goods. The payload must have at least two parts;
     * unknown keys change nothing.
     */
    private static void applyCartGoodsUpdate(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        GoodsDetailBean goodsDetailBean = goodsDetail;
        if (goodsDetailBean == null) {
            return;
        }
        if (goodsDetailBean.getGoods() == null) {
            return;
        }
        String[] spData = data.split(",");
        if ("shipping_id".equals(spData[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                if (spData[1].equals(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id())) {
                    goodsDetail.getGoods_cost().getShipping().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getShipping().get(i).setSelected(false);
                }
            }
        } else if ("repository_id".equals(spData[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                if (spData[1].equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id())) {
                    goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(false);
                }
            }
        } else if ("pay_type_id".equals(spData[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                if (spData[1].equals(goodsDetail.getGoods_cost().getPayTypes().get(i).getId())) {
                    goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(false);
                }
            }
        } else if ("period_id".equals(spData[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                if (spData[1].equals(goodsDetail.getGoods_cost().getPeriods().get(i).getId())) {
                    goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(false);
                }
            }
        } else if ("changedGoodsNumber".equals(spData[0])) {
            goodsDetail.getGoods().setChangedGoodsNumber(spData[1]);
        }
    }

    /**
     * Each refreshCarNum event redraws the badge with the new count.
     */
    private void onCartCountChanged(Integer count) {
        updateCartBadge(count);
    }

    /**
     * A new address id from the limit dialog triggers a fresh region lookup for that address.
     */
    private void onLimitAddressSelected(String id) {
        addressId = id.toString();
        loadRegionLimit();
    }

    /**
     * Closes the address-limit dialog when an address is edited elsewhere, if the dialog exists
     * and reports that it shows as a dialog.
     */
    private void onAddressEdited(String str) {
        DialogFragment fragment = addressDialog;
        if (fragment != null && fragment.getShowsDialog()) {
            addressDialog.dismissDialog();
        }
    }

    /**
     * The viewer gets a one-item list flagged as video, with type "playVideo" at index 0.
     */
    private void onVideoClick(GoodsDetailBean body) {
        List<GoodsGalleryBean> list = new ArrayList<>();
        list.add(0, new GoodsGalleryBean(true, body.getGoods().getVideo()));
        ImageDate.getInstance().save("data", list);
        Intent intent = new Intent(PreSellDetailsActivity.this, PhotoViewActivity.class);
        intent.putExtra("type", "playVideo");
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    private void onVrClick(GoodsDetailBean body) {
        WebShopActivity.start2(PreSellDetailsActivity.this, body.getShop_info().getShop_name(), body.getVr_url(), 2);
    }

    /**
     * Counts above 99 show "99+", so 120 shows "99+" and 7 shows "7". A count of 0 or less resets
     * an existing badge to 0 and never creates one.
     */
    private void updateCartBadge(int count) {
        if (count > 0) {
            if (cartBadge == null) {
                cartBadge = new QBadgeView(PreSellDetailsActivity.this).bindTarget(binding.rlBottomCar);
                cartBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
                cartBadge.setGravityOffset(5.0f, -2.0f, true);
                cartBadge.setBadgePadding(3.0f, true);
                cartBadge.setBadgeBackground(getResources().getDrawable(DrawableRes.shape_f71111_6dp));
                cartBadge.setBadgeTextColor(Color.parseColor("#ffffff"));
                cartBadge.setBadgeTextSize(10.0f, true);
            }
            cartBadge.setBadgeText(String.valueOf(count > 99 ? "99+" : count));
        } else if (cartBadge != null) {
            cartBadge.setBadgeNumber(0);
        }
    }

    private void onAdvertisingClick(GoodsDetailBean body) {
        // Opens the bonus image's app path through NavigateUtils, guarded against repeated clicks.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        NavigateUtils.navigate(this, body.getBonus_img().getApp_path());
    }

    /**
     * "1" shows the deleted texts; any other value shows the off-shelf texts. The disabled button
     * copies the status label's text so both read the same.
     */
    private void showDeletedOrOffShelf(String str) {
        binding.llGroupGeneral.setVisibility(View.GONE);
        binding.llVip.setVisibility(View.GONE);
        binding.tvGoodsPricePresell.setVisibility(View.GONE);
        binding.llPresellLayout.setVisibility(View.GONE);
        binding.llNotPromote.setVisibility(View.GONE);
        binding.llIsPromote.setVisibility(View.GONE);
        binding.tvNoPrice.setVisibility(View.VISIBLE);
        binding.tvDescBottom.setVisibility(View.VISIBLE);
        binding.stvGoodsUnableText.setVisibility(View.VISIBLE);
        binding.viewBottomLine.setVisibility(View.VISIBLE);
        if ("1".equals(str)) {
            binding.tvDescBottom.setText("该商品商家已删除；如有疑问，请联系商家处理！");
            binding.stvGoodsUnableText.setText("已删除");
        } else {
            binding.tvDescBottom.setText("该商品已下架，非常抱歉！");
            binding.stvGoodsUnableText.setText("已下架");
        }
        binding.stvPreSellBottomButton.setMGradientStartColor(Color.parseColor("#cccccc"));
        binding.stvPreSellBottomButton.setMGradientEndColor(Color.parseColor("#cccccc"));
        binding.stvPreSellBottomButton.setTextColor(Color.parseColor("#5Effffff"));
        binding.stvPreSellBottomButton.setEnabled(false);
        binding.stvPreSellBottomButton.setText(binding.stvGoodsUnableText.getText().toString().trim());
    }

    /**
     * Requests shipping and region rules for the item, plus the chosen address when there is one.
     * It fills the freight row and the address line, and wires the address picker. For items that
     * can be sold alone, this request's onFinish is what removes the first-load skeleton.
     */
    private void loadRegionLimit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        if (!TextUtils.isEmpty(addressId))
            params.put("address_id", addressId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/goods/regionLimit", this, params, new JsonCallback<ResponseBean<RegionLimitBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RegionLimitBean>> response) {
                if (response.body() != null) {
                    if (response.body().getData().getShip() != null) {
                        showFreight(response.body().getData().getShip());
                    } else {
                        binding.llFreight.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(response.body().getData().getAddress())) {
                        binding.tvToAddress.setText(response.body().getData().getAddress());

                        // A limited region blocks purchase. The button is disabled or re-enabled
                        // only if it has a click listener, which bindPresellState sets only for a
                        // running, in-stock sale. States that are finished, not yet started or
                        // sold out are left unchanged.
                        if ("true".equals(response.body().getData().getIs_limit()) || "1".equals(response.body().getData().getIs_limit())) {
                            binding.tvBottomAddressMsg.setText(response.body().getData().getMessage());
                            binding.llBottomAddressLayout.setVisibility(View.VISIBLE);
                            if (binding.stvPreSellBottomButton.hasOnClickListeners()) {
                                binding.stvPreSellBottomButton.setTextColor(Color.parseColor("#5Effffff"));
                                binding.stvPreSellBottomButton.setEnabled(false);
                            }
                        } else {
                            binding.llBottomAddressLayout.setVisibility(View.GONE);
                            if (binding.stvPreSellBottomButton.hasOnClickListeners()) {
                                binding.stvPreSellBottomButton.setTextColor(Color.parseColor("#ffffff"));
                                binding.stvPreSellBottomButton.setEnabled(true);
                            }
                        }
                        // Tapping the address row requires login, builds the dialog on first use,
                        // and passes the current address id and text to an existing dialog before
                        // showing it.
                        binding.llAddressToArea.setOnClickListener(v -> {
                            if (ensureLoggedIn()) {
                                if (addressDialog != null) {
                                    addressDialog.setCurrentAddress(addressId, binding.tvToAddress.getText().toString().trim());
                                    if (!addressDialog.getShowsDialog()) {
                                        addressDialog.showDialog(getSupportFragmentManager());
                                    }
                                } else {
                                    addressDialog = new AddressLimitDialog.AddressLimitDialogBuilder()
                                            .setCancelable(true)
                                            .setAddressText(binding.tvToAddress.getText().toString().trim())
                                            .setAddressId(addressId)
                                            .build();
                                }
                                addressDialog.showDialog(PreSellDetailsActivity.this.getSupportFragmentManager());
                            }

                        });
                        // The change-address button reuses the address row's click handler.
                        binding.stvChangeAddress.setOnClickListener(v -> {
                            binding.llAddressToArea.callOnClick();
                        });
                    } else {
                        binding.tvToAddress.setText("");
                    }

                }
            }

            @Override
            public void onError(Response<ResponseBean<RegionLimitBean>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    binding.statusView.showContent();
                }
                if (TextUtils.isEmpty(binding.tvToAddress.getText().toString()))
                    binding.llAddressToArea.setVisibility(View.GONE);
                else
                    binding.llAddressToArea.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * The free-shipping note is hidden when empty, while the freight row itself is always shown
     * for a non-null ship block.
     */
    private void showFreight(RegionLimitBean.Ship ship) {
        binding.tvFreightNumber.setText(ship.getPrice());
        if (TextUtils.isEmpty(ship.getFree_desc()))
            binding.tvFreightDesc.setVisibility(View.GONE);
        else {
            binding.tvFreightDesc.setText(ship.getFree_desc());
            binding.tvFreightDesc.setVisibility(View.VISIBLE);
        }
        binding.llFreight.setVisibility(View.VISIBLE);
    }

    /**
     * The banner is sized only when there are gallery images or a video: its height is screen
     * width plus 30dp. Otherwise it keeps its layout size. Tapping a slide opens the full-size
     * viewer at that position.
     */
    private void showBanner(final List gallery, String video) {
        if (gallery.size() > 0 || !TextUtils.isEmpty(video)) {
            ViewGroup.LayoutParams layoutParams = binding.bannerParent.getLayoutParams();
            layoutParams.height = ScreenUtil.dip2px(30) + ScreenUtil.getScreenWidth();
            binding.bannerParent.setLayoutParams(layoutParams);
            binding.bannerParent.setLayoutParams(layoutParams);
            GoodsBannerAdapter motorAdapter = new GoodsBannerAdapter(gallery);
            binding.banner.setAdapter(motorAdapter);
            binding.banner.addBannerLifecycleObserver(this);
            CommonUtils.setIndicatorBaseGray(binding.banner, this);
            binding.banner.setOnBannerListener((data, position) -> {
                openGalleryAt(gallery, data, position);
            });
        }
    }

    /**
     * Read from the launching Intent's extra or its deep-link query in initData.
     */
    private String parentId;
    private String act = "";

    /**
     * 是否已登录，未登录时发起快捷登录
     */
    private boolean ensureLoggedIn() {
        // When not logged in, this starts the quick login flow and returns false, so callers skip
        // their action.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this);
            return false;
        }
        return true;
    }

    /**
     * When the label is wide (flag false), a tap shrinks it, returns to the main screen and ends
     * this page. When it is already shrunk, the tap only widens it again.
     */
    private void onShareClick(View v) {
        if (!shareExpanded) {
            shareExpanded = true;
            animateWidth(binding.tvRightShareName, ScreenUtil.dip2px(1), 500);
            goToHomeAndFinish();
        } else {
            shareExpanded = false;
            animateWidth(binding.tvRightShareName, ScreenUtil.dip2px(55), 700);
        }
    }

    /**
     * Copies the share response and the loaded goods fields into the share bean. goodsDetail must
     * be loaded, because the dialog is created with its goods id. The goods URL field receives
     * this activity's class name.
     */
    private void showPromoteShareDialog(GoodsPromoteShareInfoBean data) {
        GoodsShareBean share = new GoodsShareBean();
        share.setGoods_name(data.getGoods_name());
        if (goodsDetail != null && goodsDetail.getGoods() != null) {
            share.setGoodsId(goodsDetail.getGoods().getGoods_id());
            share.setBrandName(goodsDetail.getGoods().getBrand_name());
            share.setBrand_id(goodsDetail.getGoods().getBrand_id());
            share.setGoodsId(goodsDetail.getGoods().getGoods_id());
            share.setBrandName(goodsDetail.getGoods().getBrand_name());
            share.setGoods_first_cate_id(goodsDetail.getGoods().getGoods_first_cate_id());
            share.setGoods_first_cate(goodsDetail.getGoods().getGoods_first_cate());
            share.setGoods_second_cate(goodsDetail.getGoods().getGoods_second_cate());
            share.setGoods_second_cate_id(goodsDetail.getGoods().getGoods_second_cate_id());
        }
        share.setGoods_thumb(data.getGoods_thumb());
        share.setName(data.getName());
        share.setPortrait(data.getPortrait());
        share.setShop_price(data.getShop_price());
        share.setUnit(data.getUnit());
        share.setTime(data.getTime());
        share.setQrCode(data.getQrCode());
        share.setUrl(data.getUrl());
        share.setTitle(data.getShare_title());
        share.setDesc(data.getShare_desc());
        // The mini-program block is copied only when the server sent one.
        if (data.getShare_wechat_mini() != null) {
            GoodsShareBean.ShareWechatMiniDTO wechatMiniDTO = new GoodsShareBean.ShareWechatMiniDTO();
            wechatMiniDTO.setMini_program_type(data.getShare_wechat_mini().getMini_program_type());
            wechatMiniDTO.setHd_image_data(data.getShare_wechat_mini().getHd_image_data());
            wechatMiniDTO.setPath(data.getShare_wechat_mini().getPath());
            wechatMiniDTO.setWith_share_ticket(data.getShare_wechat_mini().isWith_share_ticket());
            wechatMiniDTO.setUser_name(data.getShare_wechat_mini().getUser_name());
            wechatMiniDTO.setWeb_path_url(data.getShare_wechat_mini().getWeb_path_url());
            share.setShare_wechat_mini(wechatMiniDTO);
        }
        share.setPrice(data.getPrice());
        share.setIs_promote_good(false);
        share.setGift_activity_id(data.getGift_activity_id());
        share.setFavourable_activity_id(data.getFavourable_activity_id());
        share.setFavourable_activity_type(data.getFavourable_activity_type());
        share.setGoods_url(getLocalClassName());
        share.setActivity_name(data.getActivity_name());
        share.setApp_logo(data.getApp_logo());
        ShareDialog shareDialog = ShareDialog.newInstanceForSource(share, goodsDetail.getGoods().getGoods_id());
        shareDialog.showDialog(getSupportFragmentManager());
    }

    private void onJoinPresellClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Logged-in users get the purchase sheet with this item's id and detail. Otherwise an
        // "outLogin" event is posted and no sheet opens.
        if (PreferencesManger.isLogin()) {
            PreSellBottomDialogFragment.newInstance(seckillId, goodsDetail, "buy", "true").show(getSupportFragmentManager(), "dialog");
        } else {
            LiveEventBus.get("outLogin").post("");
        }
    }

    private void onShopKefuClick(View view) {
        contactService();
    }

    /**
     * An empty title just closes the popup; otherwise the trimmed title is copied.
     */
    private void copyTitle(PopupWindow popupWindow, View v1) {
        if (TextUtils.isEmpty(binding.tvGoodsName.getText().toString())) {
            popupWindow.dismiss();
            return;
        }
        CommonUtils.copyClipboard(PreSellDetailsActivity.this, binding.tvGoodsName.getText().toString().trim(), "复制标题成功");
        popupWindow.dismiss();
    }

    /**
     * The link is fetched fresh from the share endpoint with the seckill id. The popup closes only
     * after a non-empty URL has been copied, so a failed or empty response leaves it open.
     */
    private void copyPromoteLink(PopupWindow popupWindow, View v12) {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(goodsDetail.getGoods().getGoods_id())) {
            popupWindow.dismiss();
            return;
        }
        params.put("seckill_id", seckillId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/goods/shareInfo", PreSellDetailsActivity.this, params, new JsonCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean data = response.body().getData();
                if (data == null || TextUtils.isEmpty(data.getUrl())) {
                    return;
                }
                CommonUtils.copyClipboard(PreSellDetailsActivity.this, data.getUrl(), "复制链接成功");
                popupWindow.dismiss();
            }
        });
    }


    /**
     * contactService runs first; then the label is widened to 55dp, which is the final state
     * whatever startKefuChat animated.
     */
    private void onKefuClick(View v) {
        contactService();
        animateWidth(binding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
    }

    /**
     * A server_is_show of "1" opens in-app chat through startKefuChat. Otherwise the shop's own
     * contact route is used with its self-operated flag, phone number, seller id and name.
     */
    private void contactService() {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (!TextUtils.isEmpty(goodsDetail.getServer_is_show()) && goodsDetail.getServer_is_show().equals("1")) {
            startKefuChat();
        } else {
            String shop_id = "", shop_name = "";
            if (goodsDetail.getShop_info() != null) {
                shop_id = goodsDetail.getShop_info().getSeller_id();
                shop_name = goodsDetail.getShop_info().getShop_name();
            }
            CommonUtils.contactTheServices(PreSellDetailsActivity.this, goodsDetail.getShop_info().getIs_ziying() + "",
                    goodsDetail.getShop_info().getKf_tel(), shop_id, shop_name);
        }
    }

    /**
     * With the flag false, as it starts, this widens all labels to full size.
     */
    private void toggleLabels() {
        if (!labelsExpanded) {
            collapseLabels();
        } else {
            expandLabels();
        }
    }

    /**
     * Alternates between shrinking the recommender block to 1dp and restoring the width measured
     * when the detail was bound.
     */
    private void onRecommendedClick(View v) {
        if (!recommendedExpanded) {
            recommendedExpanded = true;
            animateWidth(binding.llRecommendedNameAndId, ScreenUtil.dip2px(1), 500);
        } else {
            recommendedExpanded = false;
            animateWidth(binding.llRecommendedNameAndId, recommendedWidth, 700);
        }
    }

    /**
     * Lets other screens read the static detail; it returns null before any load succeeds.
     */
    public static GoodsDetailBean getGoodsDetailBean() {
        return goodsDetail;
    }

    /**
     * Binds the skeleton over the content view only once; later calls show the same instance
     * again.
     */
    private void showSkeleton() {
        if (skeletonScreen == null) {
            skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(binding.contentView)
                    .load(LayoutRes.skeleton_activity_good)
                    .shimmer(false)
                    .duration(1000)
                    .color(ColorRes.shimmer_color)
                    .angle(20)
                    .show();
        } else {
            skeletonScreen.show();
        }
    }

    /**
     * 打开图片详情
     */
    public void openGalleryAt(final List gallery, Object data, int position) {
        ImageDate.getInstance().save("data", gallery);
        Intent intent = new Intent(PreSellDetailsActivity.this, PhotoViewActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    /**
     * Guarded by the null check, so reloads reuse the running timer and only reset
     * remainingSeconds. The task only posts a message, and the handler does the view work. The
     * first tick comes at 0 ms, then one every 1000 ms.
     */
    private void startCountdown() {
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                                          @Override
                                          public void run() {
                                              countdownHandler.sendEmptyMessage(0);
                                          }
                                      }
                    , 0, 1000);
        }
    }

    /**
     * Acts only while a timer exists: it cancels the timer and reloads once. The reload then moves
     * the page into its next state, such as from not started to running.
     */
    private void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            Log.d(identity, "stop: stop++++++++++++++++");

            loadGoodsDetail(true);
        }
    }

    /**
     * Opens chat only when the label is wide (flag false), passing the shop name, goods id and
     * seller id with empty callbacks. When the label is already shrunk, the tap only widens it.
     */
    private void startKefuChat() {
        if (!kefuExpanded) {
            kefuExpanded = true;
            animateWidth(binding.tvRightKefuName, ScreenUtil.dip2px(1), 500);
            GlobalRequest.startChat(goodsDetail.getShop_info().getShop_name(), "商品页", this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String data) {
                }

                @Override
                public void onFailed(int errorCode, String message) {
                }
            }, goodsDetail.getGoods().getGoods_id(), goodsDetail.getShop_info().getSeller_id());
        } else {
            kefuExpanded = false;
            animateWidth(binding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
        }
    }

    /**
     * Sets the count and redraws at once, so the digits are right before the first timer tick.
     */
    private void setCountdownSeconds(int seconds) {
        remainingSeconds = seconds;
        updateCountdown();
    }

    /**
     * Values above 1 are split into day, hour, minute and second digits, and the day group is
     * hidden when days read "00". A value of 1 or less shows all zeros and stops the countdown,
     * which triggers a reload. With 90061 seconds the digits read 01, 01, 01, 01.
     */
    private void updateCountdown() {
        if (remainingSeconds > 1) {
            String[] times = CommonUtils.getLookTime(remainingSeconds, false, true);
            String dayText = times[0];
            if ("00".equals(dayText)) {
                binding.tvDayDecade.setText(dayText);
                binding.llDayLayout.setVisibility(View.GONE);
                binding.tvDayTipMsg.setVisibility(View.GONE);
            } else {
                binding.llDayLayout.setVisibility(View.VISIBLE);
                binding.tvDayDecade.setText(dayText);
                binding.tvDayTipMsg.setVisibility(View.VISIBLE);
            }
            binding.tvHourDecade.setText(times[1]);
            binding.tvMinuteDecade.setText(times[2]);
            binding.tvSecondDecade.setText(times[3]);
        } else {
            binding.tvDayDecade.setText("00");
            binding.tvHourDecade.setText("00");
            binding.tvMinuteDecade.setText("00");
            binding.tvSecondDecade.setText("00");
            stopCountdown();
        }
    }

    /**
     * Resets bottom-bar and price widgets before each bind. The address row and freight row are
     * hidden only while they have no text, so a reload keeps the values from an earlier region
     * lookup on screen.
     */
    private void hidePresellViews() {
        binding.stvPreSellBottomButton.setVisibility(View.GONE);
        binding.stvGoodsUnableText.setVisibility(View.GONE);
        binding.tvGoodsPricePresell.setVisibility(View.GONE);
        binding.tvNoPrice.setVisibility(View.GONE);
        binding.viewBottomLine.setVisibility(View.GONE);
        binding.tvDescBottom.setVisibility(View.GONE);
        binding.tvNoPrice.setVisibility(View.GONE);
        if (TextUtils.isEmpty(binding.tvToAddress.getText().toString().trim())) {
            binding.llAddressToArea.setVisibility(View.GONE);
        }
        binding.llBottomAddressLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(binding.tvFreightNumber.getText().toString().trim())) {
            binding.llFreight.setVisibility(View.GONE);
            binding.tvFreightDesc.setVisibility(View.GONE);
        }
    }

    private int spareCountD = 0;
    private int spareCountE = 0;

}

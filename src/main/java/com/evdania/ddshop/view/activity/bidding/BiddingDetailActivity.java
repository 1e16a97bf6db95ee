/*
 * Shows one auction item and lets an enrolled user bid on it. loadDetail fetches the item, parses
 * its numbers into the price and quantity fields, and stores the auction type ("1" to "4") that
 * picks the bidding editors. It then binds every section, mostly through bindBiddingDetail. A
 * one-second Timer posts to a main-thread Handler that runs the countdown and, for an ongoing
 * auction of a type other than "4", merges a cached partial detail every 11 ticks. When the
 * countdown runs out, or after most bid replies, stopTimer reloads everything and the new bind
 * starts a fresh timer. The adjust methods keep typed prices and quantities on step multiples
 * between floors and caps before submitBid posts them, and four HTML sections open their images in
 * a photo viewer through a JavaScript bridge.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.DrawableRes;

import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.adapter.AuctionRulesAdapter;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.adapter.bidding.BiddingLogsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.tencent.tauth.IUiListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.share.TitleMenuPopup;

import pl.droidsonroids.gif.GifImageView;

import app.resources.MipmapRes;
import android.graphics.Color;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import text.SpanTextBuilder;
import app.resources.Dimens;
import app.resources.LayoutRes;
import android.webkit.WebChromeClient;
import android.widget.PopupWindow;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.anim.ViewChangeHeightAnimation;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.lzy.okgo.model.Response;
import java.util.HashMap;
import android.view.animation.Animation;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evdania.ddshop.di.JsonCallback;
import app.resources.DrawableRes2;
import android.net.Uri;
import android.text.InputFilter;
import text.DecimalInputFilter;
import app.resources.IdRes;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.tencent.tauth.UiError;
import android.webkit.JavascriptInterface;
import com.evdania.ddshop.bean.bidding.AuctionRulesBean;

// Detail screen of a single bidding item: auction status, prices, bid logs and shop info.
public class BiddingDetailActivity extends BaseBindingActivity {
    /**
     * Remaining countdown ticks. setSectionIndex sets it to the server gap plus two, and each
     * handler tick takes one off. updateCountdown ends the countdown once it is 1 or less.
     * loadDetail first loads it from the detail's timer field, and only the ongoing and
     * not-started binds overwrite it, so in the ended state the parsed timer value stays.
     */
    public int delaySeconds = 0;
    /**
     * Timer ticks run on the Timer's own background thread, so they are routed through this
     * Handler before any view is touched. The no-argument constructor binds it to the looper of
     * the thread that builds the activity, which is the main thread. Each message first advances
     * the countdown and then runs the cache-poll counter.
     */
    public final Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (delaySeconds>0) {
                delaySeconds--;
                updateCountdown();
            }
            // Polling only runs for an ongoing auction (status "1") that the viewer may see, and
            // only after loadDetail's onFinish has set pageIndex to 11. From 11, ten ticks bring
            // it down to 1, and the eleventh tick resets it and calls loadDetailCache. The cached
            // fields are therefore re-fetched about every 11 seconds while the timer runs.
            if (detailBean!=null && pageIndex>0 && !TextUtils.isEmpty(detailBean.getAuction_status()) && "1".equals(detailBean.getAuction_status()) && !detailBean.isGuest_forbid_see()){
                if (pageIndex>1){
                    pageIndex --;
                }else {
                    // The counter is reset before the request is sent, so the next cycle still
                    // counts down when this request fails; loadDetailCache's error handler does
                    // nothing.
                    pageIndex = 11;
                    loadDetailCache();
                }
            }
        }
    };

    /**
     * Accepted quantity for the quantity editors of types "2", "3" and "4". The plus and minus
     * buttons move it by minCount, and formatCountValue writes it back into whichever quantity
     * field is visible.
     */
    public double countValue = 0;
    /**
     * Last accepted bid price. The plus and minus handlers step this value by priceStep rather
     * than the typed text, and a rejected entry is replaced with formatCurrentPrice() of this
     * value.
     */
    public double currentPrice = 0;
    /**
     * Price step parsed from the detail's increase field. A value of 0 switches off every
     * multiple-of-step check, because each check first requires it to be positive.
     */
    public double priceStep = 0;
    /**
     * Parsed from auction_start_price. submitBid measures the steps of a bid from it, and the
     * minus icon turns gray once currentPrice is no more than this value plus one step.
     */
    public double reservePrice = 0;
    /**
     * Parsed from the detail's deposit field by loadDetail.
     */
    public double bidStep = 0;
    /**
     * Parsed from activity_price, and refreshed by each cache poll. When hasActivityPrice is set
     * in decrease mode, it is the lowest price the editors accept.
     */
    public double activityPrice = 0;
    /**
     * Parsed from start_price, and refreshed by each cache poll. The price editors reset to it,
     * reject prices below it in increase mode or above it in decrease mode, and test step
     * multiples against it.
     */
    public double startPrice = 0;
    /**
     * Parsed from limit_number. Zero or less means no upper limit, since each use first checks
     * that it is positive.
     */
    public double ceilingPrice = 0;
    /**
     * Parsed from auction_multiple. submitBid uses it only when positive.
     */
    public double buyNowPrice = 0;
    /**
     * Parsed from start_number. It is the smallest allowed quantity and the step of the quantity
     * editors, and any accepted quantity must be a multiple of it.
     */
    public double minCount = 0;
    /**
     * Parsed from surplus_number. It is the largest allowed quantity when positive; at 0 the plus
     * buttons stay black and no upper check runs.
     */
    public double maxCount = 0;
    /**
     * True while the soft keyboard is judged to be open. The global-layout listeners in initData
     * set it, and the outside-touch handler uses it to hide the keyboard and consume the touch.
     */
    public boolean bidding = false;
    /**
     * Copy of bidding taken when the price field is laid out. While true, setupModeViews leaves
     * the typed price alone, so periodic re-binds do not overwrite what the user is typing.
     */
    public boolean favorite = false;
    /**
     * Last value parsed from the price field. A parse failure leaves the previous value in place,
     * because every parse is wrapped in a catch.
     */
    public double inputPrice = 0;
    /**
     * Last value parsed from whichever quantity field the caller read. It keeps its previous value
     * when the text is not a number.
     */
    public double inputCount = 0;
    public String seckillId = "";
    /**
     * Defaults to type "1" until loadDetail copies the detail's type field in here. Nearly every
     * branch in the class switches on this value.
     */
    public String auctionType = "1";
    /**
     * Same object as layoutBinding; initData assigns both from the base class binding.
     */
    public ActivityBiddingDetailLayoutBinding binding;
    public BiddingDetailBean detailBean;
    public BiddingLogsAdapter logsAdapter;
    /**
     * Adapter of the rules grid. buildAuctionRules refills it on every bind.
     */
    public AuctionRulesAdapter adapter;
    /**
     * Built lazily by shareBidding and reused for later share dialogs.
     */
    public IUiListener shareListener3;
    /**
     * Skeleton placeholder shown over the root view from initData until the first successful
     * loadDetail hides it.
     */
    public SkeletonScreen helper;
    /**
     * True while the quantity panel is expanded. expandCountPart sets it, hideCountPart clears it,
     * and updateScroll reads it so that each animation starts only once per direction change.
     */
    public boolean autoRefresh = true;
    /**
     * Set by the image bridge just before it opens the photo viewer. The next onResume clears it
     * and skips its reload, so returning from the viewer does not refetch the detail.
     */
    public boolean locked = false;
    /**
     * Number of decimals used to format currentPrice and to build the DecimalInputFilter of the
     * editors.
     */
    public int decimalDigits = 2;
    /**
     * Scroll distance, in pixels, over which the title bar fades in (see updateScroll).
     */
    public int maxInputLength = 200;
    /**
     * Natural height of the quantity panel, measured while binding an ongoing auction for an
     * enrolled user. expandCountPart animates back to it.
     */
    public int countPartHeight;
    /**
     * Read only by toggleDetailPanel to pick which width animation runs.
     */
    public boolean isDetailExpanded = false;

    /**
     * Black share icon: opens the share dialog built from the loaded detail.
     */
    private void onRefreshClick(View view) {
        shareBidding(detailBean);
    }

    /**
     * White share icon: the same share action as the black one. The title fade decides which of
     * the two icons can be seen.
     */
    private void onRetryClick(View view) {
        shareBidding(detailBean);
    }

    /**
     * White back icon closes the screen, like onBlackBackClick.
     */
    private void onBackClick2(View view) {
        finish();
    }

    /**
     * Both navigation icons build a new TitleMenuPopup on every tap and show it anchored on the
     * root view.
     */
    private void onShareClick(View view) {
        TitleMenuPopup mymenu = new TitleMenuPopup(this);
        mymenu.show(binding.rlRootView);
    }

    private void onShareMenuClick(View view) {
        TitleMenuPopup mymenu = new TitleMenuPopup(this);
        mymenu.show(binding.rlRootView);
    }

    /**
     * Starts the seller contact flow without the product context (server_is_show then comes from
     * preferences). It then widens the label to 55dp; a View runs one animation at a time, so this
     * replaces any width animation contactSeller may have just started.
     */
    private void onServiceClick(View view) {
        contactSeller(false);
        startWidthAnimation(binding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
    }

    /**
     * Must run before the first bind, which writes into logsAdapter and adapter. The logs adapter
     * receives the shared logs list itself, so bindBiddingDetail only refills that list and
     * notifies. The auctionType passed here is the default "1", and refreshState corrects it on
     * every bind.
     */
    private void initRecyclerViews() {
        // Logs
        binding.recyclerViewLogs.setLayoutManager(new LinearLayoutManager(this));
        logsAdapter = new BiddingLogsAdapter(logs, auctionType);
        binding.recyclerViewLogs.setAdapter(logsAdapter);

        // Rules RecyclerView
        List<AuctionRulesBean> datas = new ArrayList<>();
        // Starts with an empty list; buildAuctionRules passes the real rows on every bind.
        adapter = new AuctionRulesAdapter(datas);

// 每行两个 item，宽度比例 3:4
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        // The row is 7 spans wide: even positions take 3 spans and odd ones 4, so each pair fills
        // one row exactly. An odd number of rules leaves the last row only 3/7 full.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int groupPosition = position % 2; // 0 或 1
                // 每组分配 3:4 的比例
                return groupPosition == 0 ? 3 : 4;
            }
        });

        binding.rvRules.setLayoutManager(layoutManager);
        binding.rvRules.setAdapter(adapter);
    }
    /**
     * Banner image URLs. The list is refilled by every setupBanner call and handed to the banner.
     */
    public List itemList = new ArrayList<>();
    /**
     * Called from every successful loadDetail, so it may rebuild a banner that is already running.
     */
    private void setupBanner(List<BiddingDetailBean.GoodsBannerBean> banners) {
        ViewGroup.LayoutParams layout= binding.banner.getLayoutParams();
        // The height is set to the screen width before the empty check, so the banner area stays
        // square and keeps its space even when the item has no images.
        layout.height = ScreenUtil.getScreenWidth();
        binding.banner.setLayoutParams(layout);

        if (banners.size() == 0) return;

        // The list is shared across reloads, so it is cleared before the URLs of this load are
        // added in their given order.
        itemList.clear();
        for (int i = 0; i < banners.size(); i++) {
            itemList.add(banners.get(i).getThumb_url());
        }
        // Removes the pages of the previous load before the banner is configured and started
        // again.
        binding.banner.removeAllViews();
        binding.banner
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setImageUrls(itemList)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void loadImages(Context context, String link, ImageView imageView) {
                        RoundedCorners roundedCorners= new RoundedCorners(60);
                        RequestOptions requestOptions =new RequestOptions();
                        // The same drawable stands in while an image loads and when it fails.
                        requestOptions.placeholder(DrawableRes.app_nopic);
                        requestOptions.error(DrawableRes.app_nopic);
                        // Failures are caught one image at a time, so a bad link or context leaves
                        // only that page blank.
                        try {
                            Glide.with(context).load(link).apply(requestOptions).into(imageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void loadGifs(String link, GifImageView imageView, ImageView.ScaleType scaleType) {
                    }
                })
                //设置轮播的动画效果
                .setBannerTypes(5)
                //设置指示器位置(当banner模式中有指示器时)
                .setIndicatorGravity(1)
                //设置轮播图片间隔时间
                .setDelay(3000)
                //设置广告点击事件
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onBannerClick(int position) {
                        // A tap rebuilds the whole gallery from the banner URLs, stores it under
                        // the "data" key of ImageDate and opens the photo viewer at the tapped
                        // position. locked is not set here, so coming back from the viewer reloads
                        // the detail.
                        List<GoodsGalleryBean> dataList = new ArrayList<>();
                        for (int i = 0; i < banners.size(); i++) {
                            GoodsGalleryBean galleryBean = new GoodsGalleryBean(false,banners.get(i).getThumb_url());
                            dataList.add(galleryBean);
                        }
                        ImageDate.getInstance().save("data", dataList);
                        Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
                        intent.putExtra("index",position);
                        startActivity(intent);
                    }
                    @Override
                    public void onBannerDragging(int position) {

                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }

                    @Override
                    public void onPageChanged(int position) {
                    }
                })
                .setUpIndicators(DrawableRes.ic_selected_666666, DrawableRes.ic_unselected_cbcccc)
                .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .isAutoPlay(true)
                .start();

        // Clips the banner to a rectangle with 2-pixel corners. setClipToOutline below is what
        // makes the outline cut the content.
        binding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 参数：左上右下的坐标，圆角半径
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 2);
            }
        });
        binding.banner.setClipToOutline(true);

    }

    public Timer countdownTimer;
    /**
     * Creates at most one Timer: while countdownTimer is non-null, further calls do nothing, so
     * repeated binds with firstLoad set never stack timers. The first tick fires at once (delay 0)
     * and then every 1000 ms.
     */
    private void startTimer() {
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            // 立即开始，每 1000ms 执行一次
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The message carries no data; the handler treats every message as one tick.
                    tickHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * Cancels and drops the timer, then reloads the whole detail. That reload binds with firstLoad
     * true, which recomputes the countdown from server times and starts a new timer if the auction
     * is ongoing or not started. It is reached from updateCountdown at the end of a countdown and,
     * through resetCountdown, after bid replies.
     */
    private void stopTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        loadDetail();
    }

    /**
     * Keeps the section number it is given (1 details, 2 deposit, 3 seller promise, 4 other helps,
     * as the callers pass them). It switches JavaScript on when a page starts and when it
     * finishes; errors and link navigation get the default handling.
     */
    public class BiddingWebViewClient extends WebViewClient {
        public int index;
        public BiddingWebViewClient(int index) {
            this.index = index;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            WebSettings webSetting = view.getSettings();
            webSetting.setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }

        /**
         * 在开始加载网页时回调
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            WebSettings webSetting = view.getSettings();
            webSetting.setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        /**
         *加载错误的时候会回调
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * 点击网页里面的链接还是在当前的webView里面跳转
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the default result leaves link handling to the WebView itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Set by loadDetail when invite_type and mode are both "2" and per_person_number is "1". It
     * switches many price labels between the start-price and current-price forms, and it changes
     * the lower bounds used in decrease mode.
     */
    public boolean hasActivityPrice = false;
    /**
     * Collapse state of the Kefu label. Only toggleKefuLayout flips it; updateScroll reads it to
     * choose which width animation to start.
     */
    public boolean cancelled = false;
    /**
     * Cache-poll counter, 0 until the first loadDetail finishes. The tick handler runs it down
     * from 11 and calls loadDetailCache when it reaches 1 (see tickHandler).
     */
    public int pageIndex = 0;
    /**
     * Starts true and is cleared after the page-view event is tracked once in loadDetail's
     * onFinish, so later reloads do not send it again.
     */
    public boolean needsRefresh = true;
    /**
     * Reused list: buildAuctionRules clears it and adds the rows on every bind.
     */
    public List bidLogs = new ArrayList<>();       // 竞拍规则列表数据源

    /**
     * Gallery of the images in the details HTML, rebuilt by showDetailsContent and read by
     * openDetailsImage.
     */
    public List detailImageList;


    /**
     * Gallery of the seller-promise images, rebuilt by showSellerPromise and read by
     * openSellerPromiseImage.
     */
    public List promiseImages;
    /**
     * Gallery of the deposit-notice images, rebuilt by showDepositNotice and read by
     * openDepositImage.
     */
    public List depositImageList;
    /**
     * Gallery of the other-helps images, rebuilt by showOtherHelps and read by
     * openOtherHelpsImage.
     */
    public List bidLogItems;
    /**
     * True when the detail's mode is empty or "1". It decides whether bids must move up from
     * startPrice or down toward a floor.
     */
    public boolean isIncrease = true;
    /**
     * At most three log entries, shared with logsAdapter, which was built on this very list.
     */
    public List logs = new ArrayList<>();
    public IUiListener shareListener;

    // Binds the given detail to the views; when firstLoad is set the countdown is started.
    public final void bindBiddingDetail(BiddingDetailBean detailBean, boolean firstLoad) {

        // The parameter shadows the field, and the branches below read both detailBean and
        // this.detailBean. Both callers pass the field's own object, so the two agree. Types "1"
        // and "4" show the amount line under the price, and other types hide it.
        if (("1".equals(auctionType) || "4".equals(auctionType))) {
            binding.tvAmout.setVisibility(View.VISIBLE);
        } else {
            binding.tvAmout.setVisibility(View.GONE);
        }


        // Shows the participation code, or the "not enrolled" text when the detail has none.
        binding.tvBiddingNumber.setText(TextUtils.isEmpty(detailBean.getParticipate_code()) ? "未报名" : detailBean.getParticipate_code());
        // Every status-dependent view is hidden first. Each branch below then only turns on what
        // it needs, so a re-bind after a status change leaves nothing from the old state visible.
        binding.ivBiddingIcon.setVisibility(View.GONE);
        binding.llBiddingIngCountPart.setVisibility(View.GONE);
        binding.llBiddingIngBidPrice.setVisibility(View.GONE);
        binding.llBiddingIngCountDiesel.setVisibility(View.GONE);
        binding.llOrder.setVisibility(View.GONE);
        binding.tvApplySuccess.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.GONE);
        binding.llAuctionEndBottom.setVisibility(View.GONE);
        binding.tvAuctionEndBottomAwardCount.setVisibility(View.GONE);
        binding.tvAuctionEndBottomDesc.setVisibility(View.GONE);
        binding.tvSetNotice.setVisibility(View.GONE);

        // The cases follow the status codes in their own comments. Any other status changes none
        // of the views in this switch, and the string switch expects the status to be non-null.
        switch (detailBean.getAuction_status()) {
            case "0"://已结束
                // An ended auction shows no countdown, and updateBiddingIcon makes the result icon
                // visible again after the reset above.
                binding.llCountDown.setVisibility(View.GONE);
                updateBiddingIcon();

                binding.llOrder.setVisibility(View.GONE);
                binding.tvApplySuccess.setVisibility(View.GONE);
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(String.format("结束时间  %s", detailBean.getEnd_time_format()));
                binding.llAuctionEndBottom.setVisibility(View.GONE);
                binding.tvAuctionEndBottomAwardCount.setVisibility(View.GONE);
                binding.tvAuctionEndBottomDesc.setVisibility(View.GONE);


                // Only is_award "1" gets the colored header background; every other value gets the
                // gray one.
                if ("1".equals(this.detailBean.getIs_award())) {
                    binding.rlAuctionIng.setBackgroundResource(MipmapRes.icon_auction_color);
                } else {
                    binding.rlAuctionIng.setBackgroundResource(MipmapRes.icon_auction_gray);
                }
                // A stream_beat of "1" marks an unsold lot. It shows the unsold message and skips
                // every award message below, whatever is_award holds.
                if (!TextUtils.isEmpty(this.detailBean.getStream_beat()) && this.detailBean.getStream_beat().equals("1")) {
                    binding.ivBiddingIcon.setImageResource(MipmapRes.iv_icon_bidding_abortive);
                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                    binding.tvAuctionEndBottomDesc.setText("很遗憾！该拍品已流拍。");
                } else {
                    // The award outcome is shown per auction type; is_award values that no case
                    // lists leave the bottom bar hidden.
                    switch (auctionType) {
                        case "1":
                            switch (this.detailBean.getIs_award()) {
                                case "1"://中标
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    // Type "1" winners get red two-part text whose tap opens the
                                    // order detail. The order id is read when the user taps, from
                                    // the detail stored at that moment.
                                    binding.tvAuctionEndBottomDesc.setText(new SpanTextBuilder()
                                            .addSized("恭喜您竞拍成功！系统已为您自动下单。\n请点击 ", Color.parseColor("#E30000"), 12)
                                            .addStyled("查看竞拍订单", Color.parseColor("#E30000"), 12, true)
                                            .addSized(">>", Color.parseColor("#E30000"), 12)
                                            .build());
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, OrderDetailActivity.class);
                                            // String.valueOf turns the order id into text whatever
                                            // type the bean returns for it.
                                            intent.putExtra("order_id", String.valueOf(getDetail(BiddingDetailActivity.this).getOrder_id()));
                                            startActivity(intent);
                                        }
                                    });
                                    break;

                                default:
                                    break;
                            }
                            break;

                        case "2":
                        case "3":
                            switch (this.detailBean.getIs_award()) {
                                case "1"://中标
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    // Types "2" and "3" also show how much the user won, my_total
                                    // followed by the unit. The tap opens the order list with type
                                    // "0".
                                    binding.tvAuctionEndBottomAwardCount.setText((String.format("您的中标量：%s%s", this.detailBean.getMy_total(), this.detailBean.getUnit())));
                                    binding.tvAuctionEndBottomDesc.setText("恭喜您竞拍成功！系统已为您自动下单，请前往“我的订单”中查看");
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, MyOrderActivity.class);
                                            intent.putExtra("type", "0");
                                            startActivity(intent);
                                        }
                                    });
                                    break;

                                default:
                                    break;
                            }
                            break;

                        // Type "4" adds two results beyond a win: "2" says the winner list is
                        // still being processed, and "3" is a loss whose tap shows the server's
                        // reason.
                        case "4":
                            switch (this.detailBean.getIs_award()) {
                                case "1"://中标
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setText((String.format("您的中标量：%s%s", this.detailBean.getMy_total(), this.detailBean.getUnit())));
                                    binding.tvAuctionEndBottomDesc.setText("恭喜您竞拍成功！系统已为您自动下单，请前往“我的订单”中查看");
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, MyOrderActivity.class);
                                            intent.putExtra("type", "0");
                                            startActivity(intent);
                                        }
                                    });
                                    break;

                                case "2":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setText("系统处理中，中拍名单将在3个工作日内公布，请耐心等待！");
                                    break;

                                case "3":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setText(new SpanTextBuilder()
                                            .addSized("很遗憾！您竞拍失败。\n", Color.parseColor("#E30000"), 12)
                                            .addStyled("点击查看原因", Color.parseColor("#E30000"), 12, true)
                                            .addSized(">>", Color.parseColor("#E30000"), 12)
                                            .build());

                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The reason is read when the user taps, and the
                                            // dialog's only button just closes it.
                                            new MessageDialog(BiddingDetailActivity.this).build().setCancelable(false)
                                                    .setMessage(getDetail(BiddingDetailActivity.this).getReason())
                                                    .setPositiveListener("确定", v1 -> {
                                                    }).show();
                                        }
                                    });

                                    break;

                                default:
                                    break;
                            }
                            break;

                        default:
                            break;
                    }
                }


                // Type "4" prices come from ladder_price. With two or more entries the line shows
                // the last entry's price, then the first entry's price, each followed by the unit.
                // With a hidden price both numbers read "--" and the unit suffixes stay.
                if ("4".equals(auctionType)) {
                    binding.tvPrice.setText(new SpanTextBuilder().addSized("价格", Color.parseColor("#ffffff"), 12).build());
                    if (this.detailBean.getLadder_price().size() > 1) {
                        binding.tvAmout.setText(new SpanTextBuilder().addSized("¥", Color.parseColor("#ffffff"), 12).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(this.detailBean.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13).addSized("/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 12).addSized(" ~ ¥", Color.parseColor("#ffffff"), 12).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 13).addSized("/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (this.detailBean.getLadder_price().size() > 0) {
                        binding.tvAmout.setText(new SpanTextBuilder().addSized("¥", Color.parseColor("#ffffff"), 11).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 14).addSized("/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else {
                    // The label reads the transaction-price form only when the user won and the
                    // type is neither "2" nor "3"; otherwise it reads the current-price form.
                    if (!hasActivityPrice) {
                        if ((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see()) {
                            binding.tvPrice.setText(new SpanTextBuilder().addSized(("1".equals(this.detailBean.getIs_award()) && !"2".equals(this.detailBean.getType()) && !"3".equals(this.detailBean.getType()) ? "成交价" : "当前价 ") + "¥--", Color.parseColor("#ffffff"), 12).build());
                            binding.tvAmout.setText(String.format("数量%s%s    总额%s", detailBean.getTotal(), detailBean.getUnit(), "¥--"));
                        } else if ("--".equals(detailBean.getActivity_price())) {
                            binding.tvPrice.setText(new SpanTextBuilder().addSized(("1".equals(this.detailBean.getIs_award()) && !"2".equals(this.detailBean.getType()) && !"3".equals(this.detailBean.getType()) ? "成交价" : "当前价 ") + "¥--", Color.parseColor("#ffffff"), 18).build());
                        } else {
                            // This formatAmount overload writes styled text straight into tvPrice,
                            // using the label, the unit, the raw price, several text sizes and a
                            // color.
                            CommonUtils.formatAmount("1".equals(this.detailBean.getIs_award()) && !"2".equals(this.detailBean.getType()) && !"3".equals(this.detailBean.getType()) ? "成交价" : "当前价 ", detailBean.getUnit(), binding.tvPrice, detailBean.getActivity_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                        // The total shows "¥--" when prices are hidden, the guest may not see
                        // them, or the amount is "--"; otherwise it shows the amount formatted.
                        binding.tvAmout.setText(String.format("数量%s%s    总额%s", detailBean.getTotal(), detailBean.getUnit(), (!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see() || "--".equals(detailBean.getAmount()) ? "¥--" : CommonUtils.formatAmount(detailBean.getAmount())));
                    } else {
                        // With hasActivityPrice, a winner sees the current price from
                        // activity_price, and everyone else sees the start price from start_price.
                        if ((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see()) {
                            binding.tvPrice.setText(new SpanTextBuilder().addSized(("1".equals(this.detailBean.getIs_award()) ? "当前价" : "起拍价 ") + "¥--", Color.parseColor("#ffffff"), 12).build());
                        } else {
                            CommonUtils.formatAmount(!"1".equals(this.detailBean.getIs_award()) ? "起拍价 " : "当前价 ", detailBean.getUnit(), binding.tvPrice, "1".equals(this.detailBean.getIs_award()) ? detailBean.getActivity_price() : detailBean.getStart_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                        binding.tvAmout.setText(String.format("数量%s%s", detailBean.getTotal(), detailBean.getUnit()));
                    }
                }
                // The bid entry area stays hidden for an ended auction.
                binding.llBiddingIngBidPrice.setVisibility(View.GONE);
                break;

            // An ongoing auction shows the reminder button and counts down to its end.
            case "1"://进行中
                binding.tvSetNotice.setVisibility(View.VISIBLE);
                binding.llCountDown.setVisibility(View.VISIBLE);
                binding.tvTimeTitle.setText("距结束");
                // Unlike the ended state, a hidden price here also drops the "/unit" suffix.
                if ("4".equals(auctionType)) {
                    binding.tvPrice.setText(new SpanTextBuilder().addSized("价格", Color.parseColor("#ffffff"), 12).build());
                    if (this.detailBean.getLadder_price().size() > 1) {
                        binding.tvAmout.setText(new SpanTextBuilder().addSized("¥", Color.parseColor("#ffffff"), 12).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(this.detailBean.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "" : "/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 12).addSized(" ~ ¥", Color.parseColor("#ffffff"), 12).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 13).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "" : "/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (this.detailBean.getLadder_price().size() > 0) {
                        binding.tvAmout.setText(new SpanTextBuilder().addSized("¥", Color.parseColor("#ffffff"), 11).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 14).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "" : "/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else if (!hasActivityPrice) {
                    binding.tvPrice.setText(new SpanTextBuilder().addSized("当前价", Color.parseColor("#ffffff"), 18).build());
                    // A hidden price replaces the current-price text with "¥--" in a smaller size.
                    if ((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see()) {
                        binding.tvPrice.setText(new SpanTextBuilder().addSized("当前价¥--", Color.parseColor("#ffffff"), 12).build());
                    } else {
                        if ("--".equals(detailBean.getActivity_price())) {
                            binding.tvPrice.setText("当前价 ¥--");
                        } else {
                            CommonUtils.formatAmount("当前价 ", detailBean.getUnit(), binding.tvPrice, detailBean.getActivity_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                    }

                    binding.tvAmout.setText(String.format("数量%s%s    总额%s", detailBean.getTotal(), detailBean.getUnit(), (!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see() || "--".equals(detailBean.getAmount()) ? "¥--" : CommonUtils.formatAmount(detailBean.getAmount())));
                } else {
                    // With hasActivityPrice, the line shows the start price taken from
                    // auction_start_price, not from start_price as in the ended state.
                    if ((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see()) {
                        binding.tvPrice.setText(new SpanTextBuilder().addSized("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                    } else {
                        CommonUtils.formatAmount("起拍价 ", detailBean.getUnit(), binding.tvPrice, detailBean.getAuction_start_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                    }
                    binding.tvAmout.setText(String.format("数量%s%s", detailBean.getTotal(), detailBean.getUnit()));
                }
                binding.llOrder.setVisibility(View.GONE);
                binding.tvApplySuccess.setVisibility(View.GONE);
                // Enrolled users get the editors of their auction type from setupModeViews. Other
                // users get the deposit button instead.
                if (!TextUtils.isEmpty(detailBean.getIs_enroll()) && detailBean.getIs_enroll().equals("1")) {
                    binding.llOrder.setVisibility(View.GONE);
                    setupModeViews();

                    // measure(0, 0) passes UNSPECIFIED for both sizes, so the panel reports its
                    // natural height even while an animation is shrinking it. expandCountPart
                    // later animates back to this height.
                    binding.llBiddingIngCountPart.measure(0, 0);
                    countPartHeight = binding.llBiddingIngCountPart.getMeasuredHeight();
                } else {
                    binding.tvApplySuccess.setVisibility(View.GONE);

                    // The deposit button shows white_list_deposit. A tap logs in a guest first; a
                    // logged-in user goes through checkDeposit.
                    binding.llOrder.setVisibility(View.VISIBLE);
                    binding.tvOrder.setText(String.format("保证金%s", CommonUtils.formatAmount(detailBean.getWhite_list_deposit())));
                    binding.llOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Login is checked on each tap, so a login made after binding takes
                            // effect without a new bind.
                            if (!PreferencesManger.isLogin()) {
                                GlobalRequest.tryToFastLogin(BiddingDetailActivity.this, BiddingDetailActivity.this, true);
                            } else {
                                loadSeckill(BiddingDetailActivity.this, detailBean.getId());
                            }
                        }
                    });
                }

                // The countdown starts only on a full load. The gap uses the server's end_time and
                // server_time, so the device clock plays no part. Example: end 1000, server 940
                // gives setSectionIndex(60). Cache re-binds pass false and leave the running
                // countdown alone.
                if (firstLoad) {
                    long sectionIndex = Long.parseLong(detailBean.getEnd_time()) - Long.parseLong(detailBean.getServer_time());
                    setSectionIndex((int) sectionIndex);
                    startTimer();
                }
                break;

            // A not-started auction counts down to its start, shows the reminder button and hides
            // bidding.
            case "2"://未开始
                binding.tvSetNotice.setVisibility(View.VISIBLE);
                binding.llOrder.setVisibility(View.GONE);
                binding.tvApplySuccess.setVisibility(View.GONE);
                binding.llCountDown.setVisibility(View.VISIBLE);
                binding.tvTimeTitle.setText("距开始");
                binding.tvTime.setVisibility(View.GONE);
                binding.llBiddingIngBidPrice.setVisibility(View.GONE);
                // Type "4" uses the same ladder range as the ongoing state, dropping the unit
                // suffixes when prices are hidden.
                if ("4".equals(auctionType)) {
                    binding.tvPrice.setText(new SpanTextBuilder().addSized("价格", Color.parseColor("#ffffff"), 12).build());
                    if (this.detailBean.getLadder_price().size() > 1) {
                        binding.tvAmout.setText(new SpanTextBuilder().addSized("¥", Color.parseColor("#ffffff"), 12).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(this.detailBean.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "" : "/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 12).addSized(" ~ ¥", Color.parseColor("#ffffff"), 12).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 13).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "" : "/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (this.detailBean.getLadder_price().size() > 0) {
                        binding.tvAmout.setText(new SpanTextBuilder().addSized("¥", Color.parseColor("#ffffff"), 11).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "--" : this.detailBean.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 14).addSized((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true"))) || this.detailBean.isGuest_forbid_see()) ? "" : "/" + this.detailBean.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else if (!hasActivityPrice) {
                    // Without hasActivityPrice the start-price label carries activity_price, or
                    // "¥--" when it is hidden or "--".
                    binding.tvPrice.setText(new SpanTextBuilder().addSized("起拍价", Color.parseColor("#ffffff"), 18).build());

                    if ((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see()) {
                        binding.tvPrice.setText(new SpanTextBuilder().addSized("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                    } else {

                        if ("--".equals(detailBean.getActivity_price())) {
                            binding.tvPrice.setText("起拍价 ¥--");
                        } else {
                            CommonUtils.formatAmount("起拍价 ", detailBean.getUnit(), binding.tvPrice, detailBean.getActivity_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                    }

                    binding.tvAmout.setText(String.format("数量%s%s    总额%s", detailBean.getTotal(), detailBean.getUnit(), (!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see() || "--".equals(detailBean.getAmount()) ? "¥--" : CommonUtils.formatAmount(detailBean.getAmount())));
                } else {
                    // With hasActivityPrice the start-price label carries start_price and the
                    // total shows quantity only.
                    binding.tvPrice.setText(new SpanTextBuilder().addSized("起拍价", Color.parseColor("#ffffff"), 18).build());
                    if ((!TextUtils.isEmpty(detailBean.getIs_hide_price()) && ((detailBean.getIs_hide_price().equals("1") || detailBean.getIs_hide_price().equals("true")))) || this.detailBean.isGuest_forbid_see()) {
                        binding.tvPrice.setText(new SpanTextBuilder().addSized("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                    } else {
                        CommonUtils.formatAmount("起拍价 ", detailBean.getUnit(), binding.tvPrice, detailBean.getStart_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                    }
                    binding.tvAmout.setText(String.format("数量%s%s", detailBean.getTotal(), detailBean.getUnit()));
                }
                // firstLoad is the same gate as in the ongoing case, but the gap is measured to
                // start_time.
                if (firstLoad) {
                    long sectionIndex = Long.parseLong(detailBean.getStart_time()) - Long.parseLong(detailBean.getServer_time());
                    setSectionIndex((int) sectionIndex);
                    startTimer();
                }
                // An enrolled user sees the success label. Everyone else gets the same deposit
                // button as in the ongoing state.
                if (!TextUtils.isEmpty(detailBean.getIs_enroll()) && detailBean.getIs_enroll().equals("1")) {
                    binding.tvApplySuccess.setVisibility(View.VISIBLE);
                    binding.llOrder.setVisibility(View.GONE);
                } else {
                    binding.tvApplySuccess.setVisibility(View.GONE);
                    binding.llOrder.setVisibility(View.VISIBLE);
                    binding.tvOrder.setText(String.format("保证金%s", CommonUtils.formatAmount(detailBean.getWhite_list_deposit())));
                    binding.llOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!PreferencesManger.isLogin()) {
                                GlobalRequest.tryToFastLogin(BiddingDetailActivity.this, BiddingDetailActivity.this, true);
                            } else {
                                loadSeckill(BiddingDetailActivity.this, detailBean.getId());
                            }
                        }
                    });
                }
                break;
        }


        // The shop sign is shown only when present; is_ziying "1" picks the red background.
        if (TextUtils.isEmpty(detailBean.getSign())) {
            binding.tvShopSign.setVisibility(View.GONE);
        } else {
            binding.tvShopSign.setVisibility(View.VISIBLE);
            binding.tvShopSign.setText(detailBean.getSign());
            if (detailBean.getIs_ziying().equals("1")) {
                binding.tvShopSign.setBackgroundResource(DrawableRes.shape_red_radius2);
            } else {
                binding.tvShopSign.setBackgroundResource(DrawableRes.shape_directly_radius2);
            }
        }


        // Shows the view count, then the title in the form "[seckill code]goods name".
        binding.tvOnlookers.setText(String.format("%s围观", detailBean.getViews()));
        binding.tvGoodsName.setText(String.format("[%s]%s", detailBean.getSeckill_code(), detailBean.getGoods_name()));

        // The logs block is shown only when logs exist. Types "1" to "3" then hide it again when
        // prices are hidden from bidders or the guest may not see them; type "4" keeps it visible.
        if (detailBean.getLogs() != null) {
            if (detailBean.getLogs() != null && detailBean.getLogs().size() > 0) {
                if (detailBean.getLogs().size() == 0) {
                    binding.tvCount.setText("");
                } else {
                    // The bid count shown is the count field, not the number of log entries
                    // received.
                    binding.tvCount.setText(new SpanTextBuilder().addColored("出价 ", Color.parseColor("#999999")).addStyled(this.detailBean.getCount(), Color.parseColor("#333333"), 12, true).addColored(" 次", Color.parseColor("#999999")).build());
                }
                binding.llLogs.setVisibility(View.VISIBLE);

                if ("1".equals(auctionType) || "2".equals(auctionType) || "3".equals(auctionType)) {
                    if (!TextUtils.isEmpty(this.detailBean.getHide_price_to_bidder()) && "1".equals(this.detailBean.getHide_price_to_bidder()) || this.detailBean.isGuest_forbid_see()) {
                        binding.llLogs.setVisibility(View.GONE);
                    } else {
                        binding.llLogs.setVisibility(View.VISIBLE);
                    }
                }

                // Type "1" uses the full log header and the other types use the partial one; the
                // adapter receives the same type through refreshState.
                if ("1".equals(auctionType)) {
                    binding.llLogsTitleAll.setVisibility(View.VISIBLE);
                    binding.llLogsTitlePart.setVisibility(View.GONE);
                } else {
                    binding.llLogsTitleAll.setVisibility(View.GONE);
                    binding.llLogsTitlePart.setVisibility(View.VISIBLE);
                }

                // The adapter holds this list, so it is refilled in place before
                // notifyDataSetChanged rather than replaced.
                logs.clear();
                // Only the first three entries are copied. Example: five logs show three and make
                // the "more" link visible, which opens BiddingLogsActivity.
                if (detailBean.getLogs().size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        logs.add(detailBean.getLogs().get(i));
                    }
                    binding.tvLogsDetail.setVisibility(View.VISIBLE);
                } else {
                    logs.addAll(detailBean.getLogs());
                    binding.tvLogsDetail.setVisibility(View.GONE);
                    // The last-line flag is set only for the short list; with more than three
                    // entries the adapter keeps whatever setting it had before.
                    logsAdapter.setHideLastLine(false);
                }
                // Type, status and award are passed on every bind, since any of them can change
                // between loads.
                logsAdapter.refreshState(auctionType, this.detailBean.getAuction_status(), this.detailBean.getIs_award());
                logsAdapter.notifyDataSetChanged();
            } else {
                binding.llLogs.setVisibility(View.GONE);
            }
        } else {
            binding.llLogs.setVisibility(View.GONE);
        }


        {
            // The rules grid is rebuilt from scratch on every bind, including cache re-binds.
            buildAuctionRules(detailBean);
        }


        {
            GlideEngine.loadImageWithPlaceHolder(this, detailBean.getWap_logo(), binding.ivCommentShopIcon, MipmapRes.ic_default_shop);
            binding.tvCommentShopName.setText(detailBean.getShop_name());
            // A focus count that parses as an int is formatted through formatNumber; anything else
            // is shown as the raw text.
            try {
                binding.tvShopAttentionCount.setText(CommonUtils.formatNumber(Integer.parseInt(detailBean.getFocus_counts())));
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvShopAttentionCount.setText(detailBean.getFocus_counts());
            }
            binding.tvShopGoodsCount.setText(detailBean.getGoods_counts());
            // The rank must parse as a float to fill the star rating.
            binding.srbStar.setRating(Float.parseFloat(detailBean.getRank()));
            // The four HTML sections each hide themselves when their content is empty; otherwise
            // they reload their WebView on every bind.
            showDetailsContent();
            showDepositNotice();
            showSellerPromise();
            showOtherHelps();
        }

        // A long press on the title opens the copy popup.
        binding.tvGoodsName.setOnLongClickListener(this::onTitleLongClick);
    }
    public IUiListener uiListener;
    public List biddingLogs = new ArrayList<>();
    public String itemId = "";   //竞拍id

    /**
     * Forwards both the new and old scroll positions so updateScroll can tell the direction.
     */
    public final void bindScrollListener() {
        BiddingDetailActivity activity = this;
        binding.scrollView.setScrollViewListener((scrollView, x, y, oldX, oldY) -> activity.updateScroll(scrollView, x, y, oldX, oldY));
    }

    public final void onBlackBackClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_bidding_detail_layout;
    }

    /**
     * Builds a javascript: URL that gives every img on the page an onclick calling the matching
     * method of the "imagelistner" bridge with the image's src. It runs when a page reaches 100%
     * progress, so images loaded after that moment get no handler.
     */
    public final void injectImageClickScript(WebView wvAuctionRule, int type) {
        StringBuffer script = new StringBuffer();
        script.append("javascript:(");
        script.append("function(){");
        script.append("var objs = document.getElementsByTagName(" + "\"" + "img" + "\"" + "); ");
        script.append("for(var i=0;i<objs.length;i++){");
        script.append("objs[i].onclick=function(){");
        script.append("window.imagelistner.");
        // Types 1 to 4 map to the four bridge methods. Any other type leaves the method name
        // empty, producing a call the bridge cannot answer.
        switch (type) {
            case 1:
                script.append("openDetailsImage");
                break;
            case 2:
                script.append("openDepositImage");
                break;
            case 3:
                script.append("openSellerPromiseImage");
                break;
            case 4:
                script.append("openOtherHelpsImage");
                break;
        }
        script.append("(this.src);");
        script.append("}}})()");
        // Loading a javascript: URL runs the script inside the page already shown, instead of
        // navigating away.
        wvAuctionRule.loadUrl(script.toString());
    }

    /**
     * Opens the full log list with the detail's id, status and award flag, plus the current
     * auctionType.
     */
    public final void openBiddingLogs(BiddingDetailBean detail, View v) {
        Intent goBiddingLogs = new Intent(this, BiddingLogsActivity.class);
        goBiddingLogs.putExtra("id", detail.getId());
        goBiddingLogs.putExtra("type", auctionType);
        goBiddingLogs.putExtra("is_award", detail.getIs_award());
        goBiddingLogs.putExtra("auction_status", detail.getAuction_status());
        startActivity(goBiddingLogs);
    }

    /**
     * Product-context contact: server_is_show and the seller id come from the detail itself.
     */
    public final void onSubscribeClick(View v) {
        contactSeller(true);
    }

    /**
     * The shop button and the shop card both open StoreActivity with the seller id of the detail
     * given to bindShopActions.
     */
    public final void openStoreFromTitle(BiddingDetailBean detail, View v) {
        Intent goStore = new Intent(this, StoreActivity.class);
        goStore.putExtra("storeId", detail.getSeller_id());
        startActivity(goStore);
    }

    public final void openStoreFromCard(BiddingDetailBean detail, View v) {
        Intent goStore = new Intent(this, StoreActivity.class);
        goStore.putExtra("storeId", detail.getSeller_id());
        startActivity(goStore);
    }

    /**
     * Posts a store reminder for auctionId; ReminderRequestCallback handles the reply.
     */
    public final void sendStoreRemind(View v) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", auctionId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/auction/remind/store", this,
                params, new ReminderRequestCallback(this, this));
    }

    /**
     * Returns false, so the long click is not marked as consumed.
     */
    public final boolean onTitleLongClick(View v) {
        showCopyPopup(v);
        return false;
    }

    /**
     * Fades the title bar in over the first maxInputLength pixels of scroll. It also collapses the
     * quantity panel on upward scroll and expands it on downward scroll, but only for an ongoing
     * type "1" or "4" auction without hasActivityPrice.
     */
    public final void updateScroll(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        if (y <= maxInputLength) {
            //拿到渐变的比率
            float fraction = (float) y / (float) maxInputLength;
            //设置titleBar相关控件透明度
            binding.viewTitle.setAlpha(fraction);
            // Below half the fade the white icons fade out twice as fast and the black ones stay
            // invisible. Example: y 50 of 200 gives fraction 0.25, title alpha 0.25 and white
            // alpha 0.5; y 150 gives 0.75, white hidden and black at 0.75.
            if (fraction < 0.5f) {
                float whiteAlpha = 1 - (fraction * 2);
                binding.ivWhiteBack.setAlpha(whiteAlpha);
                binding.ivBlackBack.setAlpha(0.0f);
                binding.ivWhiteShare.setAlpha(whiteAlpha);
                binding.ivBlackShare.setAlpha(0.0f);
                binding.ivWhiteNavigation.setAlpha(whiteAlpha);
                binding.ivBlackNavigation.setAlpha(0.0f);
            } else {
                binding.ivWhiteBack.setAlpha(0.0f);
                binding.ivBlackBack.setAlpha(fraction);
                binding.ivWhiteShare.setAlpha(0.0f);
                binding.ivBlackShare.setAlpha(fraction);
                binding.ivWhiteNavigation.setAlpha(0.0f);
                binding.ivBlackNavigation.setAlpha(fraction);
            }
        } else {
            // Past the fade distance the title and black icons are fully opaque.
            binding.viewTitle.setAlpha(1.0f);
            binding.ivBlackBack.setAlpha(1.0f);
            binding.ivWhiteBack.setAlpha(0.0f);
            binding.ivBlackShare.setAlpha(1.0f);
            binding.ivWhiteShare.setAlpha(0.0f);
            binding.ivBlackNavigation.setAlpha(1.0f);
            binding.ivWhiteNavigation.setAlpha(0.0f);
        }
        // detailBean is read on every scroll, so scrolling needs a loaded detail.
        if ("1".equals(detailBean.getAuction_status()) &&
                ("1".equals(auctionType) || "4".equals(auctionType)) &&
                !hasActivityPrice) {
            // A negative change means the view moved back toward the top. autoRefresh ensures each
            // collapse or expand animation starts only once per direction change.
            if (y - oldY < 0) {
                if (autoRefresh) {
                    hideCountPart();
                }
            } else {
                if (!autoRefresh) {
                    expandCountPart();
                }
            }
        }
        // The width animation is chosen by cancelled, which only toggleKefuLayout changes.
        if (y - oldY < 0) {
            if (cancelled) {
                hideKefu();
            }
        } else {
            if (!cancelled) {
                showKefu();
            }
        }
    }

    /**
     * Plus button of type "1"; setupModeViews wires it to adjustPrice. onAdjustOneClick below is
     * the minus button.
     */
    public final void onAdjustTwoClick(View v) {
        adjustPrice(2);
    }

    /**
     * Type "1" submit button: bids the trimmed text of the price field.
     */
    public final void onSubmitPriceClick(View v) {
        submitBid(binding.etNumPrice.getText().toString().trim());
    }

    /**
     * Minus and plus buttons for the price of types "2" and "3", handled by adjustPrice2.
     */
    public final void onPriceStepOneClick(View v) {
        adjustPrice2(1);
    }

    public final void onPriceStepTwoClick(View v) {
        adjustPrice2(2);
    }

    /**
     * Minus and plus buttons for the quantity of types "2" and "3", handled by adjustPartCount.
     */
    public final void onNumberOneClick(View v) {
        this.adjustPartCount(1);
    }

    public final void onNumberTwoClick(View v) {
        this.adjustPartCount(2);
    }

    /**
     * Submit button of types "2" and "3", which also sends the quantity field.
     */
    public final void onPriceInputDone(View v) {
        submitBid(binding.etNumPrice.getText().toString().trim());
    }

    /**
     * Minus and plus buttons for the type "4" quantity, handled by adjustDieselCount.
     */
    public final void onMinusOneClick(View v) {
        adjustDieselCount(1);
    }

    public final void onMinusTwoClick(View v) {
        adjustDieselCount(2);
    }

    /**
     * Type "4" submit. The price text passed here only matters for the one-bid dialog's fallback;
     * the posted price is taken from the ladder.
     */
    public final void onPriceEditorAction(View v) {
        submitBid(binding.etNumPrice.getText().toString().trim());
    }

    public final void onAdjustOneClick(View v) {
        adjustPrice(1);
    }

    /**
     * An empty title only closes the popup; otherwise the title is copied with a success toast and
     * the popup is closed.
     */
    public final void onCopyTitleClick(PopupWindow mPopupWindow, View v) {
        if (TextUtils.isEmpty(binding.tvGoodsName.getText().toString())) {
            mPopupWindow.dismiss();
            return;
        }
        CommonUtils.copyClipboard(BiddingDetailActivity.this,
                binding.tvGoodsName.getText().toString(), "复制标题成功");
        mPopupWindow.dismiss();
    }

    /**
     * Copies the share URL when there is one. Without a share URL the popup stays open.
     */
    public final void onCopyShareLinkClick(PopupWindow mPopupWindow, View v) {
        BiddingDetailBean tmp = detailBean;
        if (null == tmp) {
            mPopupWindow.dismiss();
            return;
        }
        if (tmp.getShare_data() != null && !TextUtils.isEmpty(detailBean.getShare_data().getShare_url())) {
            String copyStr = detailBean.getShare_data().getShare_url();
            CommonUtils.copyClipboard(BiddingDetailActivity.this, copyStr,
                    "复制链接成功");
            mPopupWindow.dismiss();
        }
    }

    /**
     * Used as the pull-to-refresh action too (see initData), so both paths run the full
     * loadDetail.
     */
    @Override
    public void onSessionExpired() {
        loadDetail();
    }

    /**
     * Full load of the auction. Success fills every numeric field and binds all views with
     * firstLoad true. onFinish, whatever the outcome, closes the refresh header and re-arms the
     * cache-poll counter.
     */
    public final void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", auctionId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/show", this, params, new DialogCallback<ResponseBean<BiddingDetailBean>>(BiddingDetailActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<BiddingDetailBean>> response) {
                BiddingDetailBean detail = response.body().getData();
                // The detail is stored before anything else, because the bind methods read the
                // field as well as their parameter.
                BiddingDetailActivity.setDetail(BiddingDetailActivity.this, detail);
                BiddingDetailBean detail2 = BiddingDetailActivity.getDetail(BiddingDetailActivity.this);
                // Empty data stops here: the old fields stay and the skeleton stays up, while
                // onFinish still runs.
                if (null == detail2) {
                    return;
                }
                BiddingDetailBean biddingDetailBean = BiddingDetailActivity.getDetail(BiddingDetailActivity.this);
                // Increase mode is the default: an empty mode counts like "1".
                boolean started = TextUtils.isEmpty(biddingDetailBean.getMode())
                        || "1".equals(BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getMode());
                BiddingDetailActivity.setStarted(BiddingDetailActivity.this, started);
                // Appending an empty string turns any type, null included, into text for the
                // comparison; a null invite_type becomes "null" and fails it.
                BiddingDetailActivity.setPaused(BiddingDetailActivity.this,
                        "2".equals(detail.getInvite_type() + "") && "2".equals(detail.getMode() + "")
                        && "1".equals(detail.getPer_person_number()));
                // Each of these three prices is parsed on its own, so one bad value leaves only
                // its own field unchanged; an empty value becomes 0.
                try {
                    BiddingDetailActivity.setReservePrice(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getActivity_price()) ? 0d :
                            Double.parseDouble(detail.getActivity_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BiddingDetailActivity.setHighPrice(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getAuction_start_price()) ? 0d :
                            Double.parseDouble(BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getAuction_start_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BiddingDetailActivity.setLastPrice(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getStart_price()) ? 0d :
                            Double.parseDouble(BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getStart_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These seven fields share one try: the first value that fails to parse stops the
                // rest, which keep their previous values. Example: a bad deposit leaves bidStep
                // and every field after it as they were.
                try {
                    BiddingDetailActivity.setPendingSeconds(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getTimer()) ? 0 : Integer.parseInt
                            (detail.getTimer()));
                    BiddingDetailActivity.setBidStep(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getDeposit()) ? 0d : Double.parseDouble(detail
                            .getDeposit()));
                    BiddingDetailActivity.setMaxPrice(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getIncrease()) ? 0d : Double.parseDouble
                            (detail.getIncrease()));
                    BiddingDetailActivity.setEndPrice(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getLimit_number()) ? 0d : Double.parseDouble
                            (BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getLimit_number()));
                    BiddingDetailActivity.setBuyNowPrice(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getAuction_multiple()) ? 0d : Double.parseDouble
                            (BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getAuction_multiple()));
                    BiddingDetailActivity.setStartingBid(BiddingDetailActivity.this,
                            TextUtils.isEmpty(detail.getStart_number()) ? 0d : Double
                            .parseDouble(BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getStart_number()));
                    BiddingDetailActivity.setTotalFee(BiddingDetailActivity.this,
                            !TextUtils.isEmpty(detail.getSurplus_number()) ? Double.parseDouble(BiddingDetailActivity.getDetail(BiddingDetailActivity.this)
                            .getSurplus_number()) : 0d);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // auctionType has to be set before the binds below, since they branch on it.
                BiddingDetailActivity.setAuctionStatus(BiddingDetailActivity.this, detail.getType());
                // Bind order: reminder label, banner, the main bind (which may start the
                // countdown), shop buttons, apply count, then the skeleton is hidden.
                BiddingDetailActivity.bindPriceInfo(BiddingDetailActivity.this, detail);
                BiddingDetailActivity.bindBannerList(BiddingDetailActivity.this, detail.getGoods_banner());
                BiddingDetailActivity.applyDetail(BiddingDetailActivity.this, detail, true);
                BiddingDetailActivity.bindBidInfo(BiddingDetailActivity.this, detail);
                BiddingDetailActivity.bindDetail(BiddingDetailActivity.this, detail);
                BiddingDetailActivity.getHelper(BiddingDetailActivity.this).hide();
            }

            @Override
            public void onError(Response<ResponseBean<BiddingDetailBean>> response) {
                try {
                    // Only MyException carries an error bean. Any other exception, or a missing
                    // bean, falls into the catch and gets the default handling.
                    if (((MyException) response.getException()).getErrorBean().getCode() != 403) {
                        if(TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())){
                            return;
                        }
                        // A non-403 error with a message is shown in a dialog that cannot be
                        // cancelled and closes the screen on confirm. An empty message returns
                        // without any dialog.
                        new MessageDialog(BiddingDetailActivity.this).build().setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BiddingDetailActivity.this.finish();
                            }
                        }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    } else {
                        // Code 403 goes to the default callback handling.
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                // Runs after success and after failure.
                super.onFinish();
                BiddingDetailActivity.getBinding(BiddingDetailActivity.this).refreshLayout.closeHeaderOrFooter();
                // Sets pageIndex to 11, so the tick handler may start polling the cache; this
                // happens even when the load failed.
                BiddingDetailActivity.reloadLogs(BiddingDetailActivity.this);
                // The page-view event needs the buried data of a loaded detail and is sent once
                // per screen instance.
                if(BiddingDetailActivity.isNeedsRefresh(BiddingDetailActivity.this)
                        && BiddingDetailActivity.getDetail(BiddingDetailActivity.this) != null
                        && BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getBuried_data() != null){
                    BiddingDetailActivity.setNeedsRefresh(BiddingDetailActivity.this, false);
                    BiddingDetailActivity.this.trackBuriedPoint(10023);
                }
            }
        });
    }

    /**
     * Hidden when there are no deposit instructions. Otherwise the WebView is configured, the HTML
     * is loaded with a size-fixing style in front, the image gallery is rebuilt and the click
     * bridge is attached.
     */
    public final void showDepositNotice() {
        if (TextUtils.isEmpty(detailBean.getDeposit_instructions())) {
            binding.llDepositNotice.setVisibility(View.GONE);
        } else {
            binding.llDepositNotice.setVisibility(View.VISIBLE);
            // The style head sets every font to the sp_12 dimension converted by px2sp and makes
            // images full width with no padding.
            String head = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources()
                    .getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; " +
                    "padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
            StringBuffer html = new StringBuffer();
            html.append(head).append(detailBean.getDeposit_instructions());

            // The same WebView setup is repeated for all four sections: default cache,
            // single-column layout, mixed content allowed, DOM storage and JavaScript on, network
            // images allowed, no scroll bars.
            binding.wvDepositNotice.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebSettings webSetting = binding.wvDepositNotice.getSettings();
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            binding.wvDepositNotice.setLayerType(View.LAYER_TYPE_NONE, null);
            binding.wvDepositNotice.getSettings().setDomStorageEnabled(true);
            binding.wvDepositNotice.getSettings().setJavaScriptEnabled(true);
            binding.wvDepositNotice.getSettings().setBlockNetworkImage(false);
            binding.wvDepositNotice.setVerticalScrollBarEnabled(false);
            binding.wvDepositNotice.setHorizontalScrollBarEnabled(false);
            binding.wvDepositNotice.getSettings().setLoadWithOverviewMode(true);
            // Loaded with a null base URL, after replaceImageSizeInHtml has rewritten the image
            // sizes.
            binding.wvDepositNotice.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(html.toString()), "text/html", "UTF-8", null);
            // The gallery comes from the raw instructions, so its order follows the img tags of
            // the HTML.
            List<String> images = CommonUtils.getImgStr(detailBean.getDeposit_instructions());
            if (depositImageList == null) {
                depositImageList = new ArrayList<>();
            }
            depositImageList.clear();
            for (String url : images) {
                depositImageList.add(new GoodsGalleryBean(false, url));
            }
            binding.wvDepositNotice.setWebViewClient(new BiddingWebViewClient(2));
            // WebView加入图片点击接口
            binding.wvDepositNotice.addJavascriptInterface(new BiddingDetailActivity.ImageJsInterface(this), "imagelistner");

            // The image-click script is injected only once loading reaches 100%.
            binding.wvDepositNotice.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (100 == newProgress) {
                        BiddingDetailActivity.onPageProgress(BiddingDetailActivity.this, view, 2);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
        }
    }

    /**
     * The spec table is placed before the style head and the content. A style element applies to
     * the whole document, so the table still gets its rules.
     */
    public final void showDetailsContent() {
        if (TextUtils.isEmpty(detailBean.getContent())) {
            binding.llDetails.setVisibility(View.GONE);
        } else {
            binding.llDetails.setVisibility(View.VISIBLE);
            String head = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources()
                    .getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; " +
                    "padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
            StringBuffer html = new StringBuffer();
            // The spec section is shown whenever attributes exist, even when every one of them has
            // an empty name and no table row is built.
            if (detailBean.getAttr_array() != null && detailBean.getAttr_array().size() > 0) {
                binding.llSpecification.setVisibility(View.VISIBLE);
                StringBuffer sb = new StringBuffer();
                for (BiddingDetailBean.AttrArrayBean bean : detailBean.getAttr_array()) {
                    if (!TextUtils.isEmpty(bean.getAttr_name())) {
                        // Each named attribute becomes one two-cell row; names and values are
                        // HTML-escaped before they are inserted.
                        sb.append("<tr><td bgcolor= #f8f8f8 width=\"32%\"" +
                                "style=\"border-bottom: 1px solid #e5e5e5;\n" +
                                "    border-right: 1px solid #e5e5e5\">");
                        sb.append(TextUtils.htmlEncode(bean.getAttr_name()));
                        sb.append("</td><td width=\"68%\" style=\"border-bottom: 1px solid #e5e5e5;\n" +
                                "    border-right: 1px solid #e5e5e5\">");
                        sb.append(TextUtils.htmlEncode(String.valueOf(bean.getAttr_value())));
                        sb.append("</td></tr>");
                    }

                }
                // The table is emitted only when at least one row was built.
                if (!TextUtils.isEmpty(sb.toString())) {
                    html.append("<table border=\"0\" bordercolor=\"#e5e5e5\" cellpadding=\"10px\" cellspacing=\"0\" style=\"margin-bottom:9px;border-top: 1px solid #e5e5e5;\n" +
                            "border-left: 0.5px solid #e5e5e5;text-align: center;font-size:" + ScreenUtil.px2sp(getResources()
                            .getDimension(Dimens.sp_12)) + "px;;color:#333333\">\n");
                    html.append(sb);
                    html.append("</table>");
                }

            } else {
                binding.llSpecification.setVisibility(View.GONE);
            }
            html.append(head).append(detailBean.getContent());

            binding.wvDetails.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebSettings webSetting = binding.wvDetails.getSettings();
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            binding.wvDetails.setLayerType(View.LAYER_TYPE_NONE, null);
            binding.wvDetails.getSettings().setDomStorageEnabled(true);
            binding.wvDetails.getSettings().setJavaScriptEnabled(true);
            binding.wvDetails.getSettings().setBlockNetworkImage(false);
            binding.wvDetails.setVerticalScrollBarEnabled(false);
            binding.wvDetails.setHorizontalScrollBarEnabled(false);
            binding.wvDetails.getSettings().setLoadWithOverviewMode(true);
            binding.wvDetails.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(html.toString()), "text/html", "UTF-8", null);
            // Images are collected from the content alone; the spec table adds none.
            List<String> images = CommonUtils.getImgStr(detailBean.getContent());
            if (detailImageList == null) {
                detailImageList = new ArrayList<>();
            }
            detailImageList.clear();
            for (String url : images) {
                detailImageList.add(new GoodsGalleryBean(false, url));
            }
            binding.wvDetails.setWebViewClient(new BiddingWebViewClient(1));
            // WebView加入图片点击接口
            binding.wvDetails.addJavascriptInterface(new BiddingDetailActivity.ImageJsInterface(this), "imagelistner");

            binding.wvDetails.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (100 == newProgress) {
                        BiddingDetailActivity.onPageProgress(BiddingDetailActivity.this, view, 1);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
        }
    }

    /**
     * Starts a height change on target over duration milliseconds; a later animation on the same
     * view replaces it.
     */
    public final void animateViewHeight(View target, int newHeight, long duration) {
        ViewChangeHeightAnimation changeAnimation = new ViewChangeHeightAnimation(target, newHeight);
        changeAnimation.setDuration(duration);
        target.startAnimation(changeAnimation);
    }

    /**
     * Same pattern as the deposit section; its gallery is kept in bidLogItems and the script type
     * is 4.
     */
    public final void showOtherHelps() {
        if (TextUtils.isEmpty(detailBean.getRelated_help())) {
            binding.llOtherHelps.setVisibility(View.GONE);
        } else {
            binding.llOtherHelps.setVisibility(View.VISIBLE);
            String head = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources()
                    .getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; " +
                    "padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
            StringBuffer html = new StringBuffer();
            html.append(head).append(detailBean.getRelated_help());

            binding.wvOtherHelps.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebSettings webSetting = binding.wvOtherHelps.getSettings();
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            binding.wvOtherHelps.setLayerType(View.LAYER_TYPE_NONE, null);
            binding.wvOtherHelps.getSettings().setDomStorageEnabled(true);
            binding.wvOtherHelps.getSettings().setJavaScriptEnabled(true);
            binding.wvOtherHelps.getSettings().setBlockNetworkImage(false);
            binding.wvOtherHelps.setVerticalScrollBarEnabled(false);
            binding.wvOtherHelps.setHorizontalScrollBarEnabled(false);
            binding.wvOtherHelps.getSettings().setLoadWithOverviewMode(true);
            binding.wvOtherHelps.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(html.toString()), "text/html", "UTF-8", null);
            List<String> images = CommonUtils.getImgStr(detailBean.getRelated_help());
            if (bidLogItems == null) {
                bidLogItems = new ArrayList<>();
            }
            bidLogItems.clear();
            for (String url : images) {
                bidLogItems.add(new GoodsGalleryBean(false, url));
            }
            binding.wvOtherHelps.setWebViewClient(new BiddingWebViewClient(4));
            // WebView加入图片点击接口
            binding.wvOtherHelps.addJavascriptInterface(new BiddingDetailActivity.ImageJsInterface(this), "imagelistner");

            binding.wvOtherHelps.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (100 == newProgress) {
                        BiddingDetailActivity.onPageProgress(BiddingDetailActivity.this, view, 4);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
        }
    }

    /**
     * 检测保证金信息
     */
    public final void checkDeposit(String seckillId) {
        // Checks whether the user may enroll for this auction. On success it tracks the enroll
        // event and opens AuctionBuyNowActivity with the total quantity, goods id, type "bidding"
        // and the auction id.
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/appliesCheck", BiddingDetailActivity.this, params, new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                //容错
                if (BiddingDetailActivity.getDetail(BiddingDetailActivity.this) != null && BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getBuried_data() != null) {

                    BiddingDetailActivity.this.trackBuriedPoint(10024);
                }
                // The launch values are read from the stored detail when the reply arrives.
                Intent intent = new Intent(BiddingDetailActivity.this, AuctionBuyNowActivity.class);
                intent.putExtra("goods_number", BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getTotal());
                intent.putExtra("goods_id", BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getGoods_id());
                intent.putExtra("type", "bidding");
                intent.putExtra("seckill_id", BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getId());
                BiddingDetailActivity.this.startActivity(intent);
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The error code chooses the dialog; every branch first needs a MyException.
                    switch (((MyException) response.getException()).getErrorBean().getCode()) {
                        case 1001:
                        case 1012:
                        case 1010:
                            // Certification codes get the shared certification dialog, with a
                            // default text when the server sends no message.
                            UserOperationUtils.showCertificationDialog(((MyException) response.getException()).getErrorBean().getCode()
                                    , BiddingDetailActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, false);
                            break;

                        // A 403 posts the "outLogin" event instead of showing a dialog here.
                        case 403://退出登录
                            LiveEventBus.get("outLogin").post("");
                            break;
                        // A pending deposit order offers to open MyDepositActivity on its second
                        // tab (fragmentIndex 1) for this auction.
                        case 1002://存在待支付保证金订单
                            new MessageDialog(BiddingDetailActivity.this).build().setNegativeText("取消").setPositiveListener("去支付", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(BiddingDetailActivity.this, MyDepositActivity.class);
                                    intent.putExtra("seckill_id", seckillId);
                                    intent.putExtra("fragmentIndex", 1);
                                    BiddingDetailActivity.this.startActivity(intent);
                                }
                            }).setMessage(TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "您有一笔待支付的保证金订单，是否继续支付？" : ((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                            break;
                        // Qualification problems offer a jump to MyQualificationsActivity.
                        case 1003:
                        case 1004://查看资质
                            new MessageDialog(BiddingDetailActivity.this).build().setNegativeText("确定").setPositiveListener("查看资质", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityUtil.create(BiddingDetailActivity.this)
                                            .go(MyQualificationsActivity.class).start();
                                }
                            }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();

                            break;

                        // Any other code with a message shows a dialog that closes this screen;
                        // with no message nothing happens.
                        default:
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new MessageDialog(BiddingDetailActivity.this).build().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveListener("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    BiddingDetailActivity.this.finish();
                                }
                            }).show();


                            break;
                    }
                } catch (Exception e) {
                    // When the exception is not a MyException, the default callback handling runs.
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * 埋点跟踪
     */
    public void trackBuriedPoint(int trackCode) {
        // Sends the event with an empty extra parameter; only the bid event uses that parameter.
        trackVolcanoEvent(trackCode, "");
    }


    /**
     * 对接客服
     */
    public final void contactSeller(boolean isProduct) {
        // isClickEnable throttles repeated taps, and nothing happens before a detail is loaded.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (detailBean == null) {
            return;
        }


        // A product contact takes server_is_show from the detail; the floating button takes it
        // from saved preferences.
        String serverIsShow = "";
        if (isProduct) {
            serverIsShow = detailBean.getServer_is_show();
        } else {
            serverIsShow = String.valueOf(PreferencesManger.getValue("server_is_show", String.class));
        }


        // When the flag is "1", the Kefu label is toggled and an in-app chat starts. The seller id
        // is passed only for product contacts, and both callbacks ignore the result.
        if (!TextUtils.isEmpty(serverIsShow) && serverIsShow.equals("1")) {
            toggleKefuLayout();
            GlobalRequest.startChat(detailBean.getShop_name(), "商品页", this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String msg) {

                }

                @Override
                public void onFailed(int code, String msg) {

                }
            }, detailBean.getGoods_id(), isProduct ? detailBean.getSeller_id() : "");
        } else {
            // Otherwise the contact falls back to contactTheServices with the detail's kf_tel,
            // seller id and shop name.
            CommonUtils.contactTheServices(this, "1", detailBean.getKf_tel()
                    , detailBean != null ? detailBean.getSeller_id() : "", detailBean != null ? detailBean.getShop_name() : "");

        }
    }


    /**
     * Width counterpart of animateViewHeight; the Kefu label uses it to collapse to 1dp or grow to
     * 55dp.
     */
    public final void startWidthAnimation(View view, int width, long duration) {
        Animation animation = new ViewChangeWidthAnimation(view, width);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }


    /**
     * 0 初始化起拍价  1 减  2 加  3 校验输入的价格
     *
     */
    public final void adjustPrice(int type) {
        // Editor of type "1". Both fields are parsed first, and a parse failure keeps the previous
        // inputPrice and inputCount. Every path ends by updating the plus and minus icons.
        try {
            inputPrice = TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ? 0 : Double.parseDouble(binding.etNumPrice.getText().toString());
            inputCount = TextUtils.isEmpty(binding.etNumCountPart.getText().toString()) ? 0 : Double.parseDouble(binding.etNumCountPart.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (type) {
            // Resets the accepted price to startPrice. Without hasActivityPrice it also shows the
            // current-price line from activity_price.
            case 0://初始化 加载
                if (!hasActivityPrice) {

                    currentPrice = startPrice;
                    binding.etNumPrice.setText(formatCurrentPrice());
                    binding.tvBiddingIngCountCurrentPrice.setText(new SpanTextBuilder()
                            .append("当前价", Color.parseColor("#333333"))
                            .append(CommonUtils.formatAmount(detailBean.getActivity_price()), Color.parseColor("#f71111"))
                            .append("/" + detailBean.getUnit(), Color.parseColor("#333333"))
                            .build());
                } else {
                    currentPrice = startPrice;
                    binding.etNumPrice.setText(formatCurrentPrice());
                }
                break;
            case 1://减
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentPrice());
                }
                // In increase mode, minus does nothing once the typed price is not above
                // startPrice. Example: start 100, step 5, current 110 gives 105; a typed 100 is
                // left alone.
                if (isIncrease) {
                    if (!CommonUtils.isGreaterThan(Double.valueOf(inputPrice), Double.valueOf(startPrice))) {
                        refreshPriceButtons();
                        return;
                    }
                    // The step is taken from currentPrice, the last accepted value, not from the
                    // typed text.
                    currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                    binding.etNumPrice.setText(formatCurrentPrice());
                } else {
                    // In decrease mode without hasActivityPrice, the typed price must stay above
                    // one step, so a step can never take the price to zero or below.
                    if (!hasActivityPrice) {
                        if (!CommonUtils.isGreaterThan(Double.valueOf(inputPrice), priceStep)) {
                            ToastUtils.show("出价不能比降价幅度还低哦~");
                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;
                        }
                        currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                        binding.etNumPrice.setText(formatCurrentPrice());
                    } else {
                        // With hasActivityPrice, minus is allowed while the typed price is at
                        // least activityPrice; below it, a toast shows that floor.
                        if (!CommonUtils.isLessThan(Double.valueOf(inputPrice), Double.valueOf(activityPrice))) {
                            currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                            binding.etNumPrice.setText(formatCurrentPrice());
                        } else {
                            ToastUtils.show(String.format("起拍价是¥%s", activityPrice));
                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;
                        }
                    }
                }
                break;
            // Plus in increase mode first requires the typed price to sit on the step grid from
            // startPrice. Example: start 100, step 5, typed 112 leaves 12 mod 5 = 2, so it is
            // rejected and the text is reset.
            case 2://加  累加step
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentPrice());
                }
                if (isIncrease) {
                    if (CommonUtils.isGreaterThan(priceStep, Double.valueOf(0))
                            && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(inputPrice, startPrice), priceStep), Double.valueOf(0))) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.etNumPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    // A positive ceiling stops plus once the typed price has reached it.
                    if (CommonUtils.isGreaterThan(Double.valueOf(ceilingPrice), Double.valueOf(0))) {
                        if (!CommonUtils.isLessThan(Double.valueOf(inputPrice), Double.valueOf(ceilingPrice))) {
                            refreshPriceButtons();
                            return;
                        }
                    }
                    currentPrice = CommonUtils.doubleAdd(currentPrice, priceStep);
                    binding.etNumPrice.setText(formatCurrentPrice());
                } else {
                    // In decrease mode the step grid is measured down from startPrice, and plus
                    // stops when the typed price is not below startPrice.
                    if (!hasActivityPrice) {
                        if (CommonUtils.isGreaterThan(priceStep, Double.valueOf(0))
                                && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(startPrice, inputPrice), priceStep), Double.valueOf(0))) {
                            ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;

                        }
                        if (!CommonUtils.isLessThan(Double.valueOf(inputPrice), Double.valueOf(startPrice))) {
                            refreshPriceButtons();
                            return;
                        }
                        currentPrice = CommonUtils.doubleAdd(currentPrice, priceStep);
                        binding.etNumPrice.setText(formatCurrentPrice());
                    } else {
                        // With hasActivityPrice, plus in decrease mode has no upper check.
                        currentPrice = CommonUtils.doubleAdd(currentPrice, priceStep);
                        binding.etNumPrice.setText(formatCurrentPrice());
                    }
                }


                break;
            // Validates typed text before accepting it. Empty text is refilled with the accepted
            // price.
            case 3:

                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentPrice());
                    refreshPriceButtons();
                    return;
                }
                // Increase mode needs a multiple of the step above startPrice, a value of at least
                // startPrice, and a value no higher than a positive ceiling. The ceiling toast
                // shows limit_number formatted.
                if (isIncrease) {
                    if (CommonUtils.isGreaterThan(priceStep, Double.valueOf(0))
                            && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(inputPrice, startPrice), priceStep), Double.valueOf(0))) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");

                        binding.etNumPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    if (CommonUtils.isLessThan(Double.valueOf(inputPrice), Double.valueOf(startPrice))) {
                        ToastUtils.show(String.format("最低出价是%s", startPrice));
                        binding.etNumPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    if (CommonUtils.isGreaterThan(Double.valueOf(ceilingPrice), Double.valueOf(0))) {
                        if (CommonUtils.isGreaterThan(Double.valueOf(inputPrice), Double.valueOf(ceilingPrice))) {
                            ToastUtils.show("该商品最高竞拍价为" + CommonUtils.formatAmount(detailBean.getLimit_number()));
                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;
                        }
                    }

                } else {
                    // Decrease mode without hasActivityPrice needs a step multiple below
                    // startPrice, at least one step, and no more than startPrice.
                    if (!hasActivityPrice) {
                        if (CommonUtils.isGreaterThan(priceStep, Double.valueOf(0))
                                && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(startPrice, inputPrice), priceStep), Double.valueOf(0))) {
                            ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");

                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;
                        }
                        if (CommonUtils.isLessThan(Double.valueOf(inputPrice), priceStep)) {
                            ToastUtils.show("出价不能比降价幅度还低哦~");
                            binding.etNumPrice.setText(formatCurrentPrice());
                            updatePriceButtons();
                            return;

                        }
                        if (CommonUtils.isGreaterThan(Double.valueOf(inputPrice), Double.valueOf(startPrice))) {
                            ToastUtils.show(String.format("起拍价是¥%s", startPrice));
                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;
                        }
                    } else {
                        // With hasActivityPrice only the activityPrice floor is checked.
                        if (CommonUtils.isLessThan(Double.valueOf(inputPrice), Double.valueOf(activityPrice))) {
                            ToastUtils.show(String.format("起拍价是¥%s", activityPrice));
                            binding.etNumPrice.setText(formatCurrentPrice());
                            updatePriceButtons();
                            return;
                        }
                    }
                }
                // Only a value that passed every check becomes the accepted price and is written
                // back formatted.
                currentPrice = inputPrice;
                binding.etNumPrice.setText(formatCurrentPrice());
                break;
        }
        // The price field's text watcher also updates the icons on each setText, and this call
        // makes sure they reflect the final state.
        refreshPriceButtons();
    }


    /**
     * 展开
     */
    public final void expandCountPart() {
        // Marks the panel as expanded and animates it back to the height measured during the bind.
        autoRefresh = true;
        animateViewHeight(binding.llBiddingIngCountPart, countPartHeight, 700L);
    }


    /**
     * Same pattern as the deposit section; its gallery goes to promiseImages and the script type
     * is 3.
     */
    public final void showSellerPromise() {

        if (TextUtils.isEmpty(detailBean.getPromise())) {
            binding.llSellerPromise.setVisibility(View.GONE);
            return;
        }
        binding.llSellerPromise.setVisibility(View.VISIBLE);

        String cssText = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
        StringBuffer htmlBuilder = new StringBuffer();
        htmlBuilder.append(cssText);
        htmlBuilder.append(detailBean.getPromise());

        binding.wvSellerPromise.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        WebSettings webSettings = binding.wvSellerPromise.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.wvSellerPromise.setLayerType(View.LAYER_TYPE_NONE, null);
        binding.wvSellerPromise.getSettings().setDomStorageEnabled(true);
        //设置webView支持JavaScript
        binding.wvSellerPromise.getSettings().setJavaScriptEnabled(true);
        binding.wvSellerPromise.getSettings().setBlockNetworkImage(false);//设置不阻塞网络图片
        binding.wvSellerPromise.setVerticalScrollBarEnabled(false);//禁止垂直滚动条显示
        binding.wvSellerPromise.setHorizontalScrollBarEnabled(false);//禁止水平滚动条显示
        binding.wvSellerPromise.getSettings().setLoadWithOverviewMode(true);
        binding.wvSellerPromise.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(htmlBuilder.toString()), "text/html", "UTF-8", null);
        //提取图片地址，用于图集
        List<String> imgStr = CommonUtils.getImgStr(detailBean.getPromise());

        // The list is created once and then cleared and refilled, so the bridge always reads the
        // images of the latest bind.
        if (promiseImages == null) {
            promiseImages = new ArrayList();
        }
        promiseImages.clear();
        for (String imgURl : imgStr) {
            promiseImages.add(new GoodsGalleryBean(false, imgURl));
        }
        binding.wvSellerPromise.setWebViewClient(new BiddingWebViewClient(3));
        // 注入 JS 对象 imagelistner
        binding.wvSellerPromise.addJavascriptInterface(new ImageJsInterface(this), "imagelistner");
        binding.wvSellerPromise.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (100 == newProgress) {
                    BiddingDetailActivity.onPageProgress(BiddingDetailActivity.this, view, 3);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }


    /**
     * Sends an analytics event only when the detail has buried data. 10023 is the page view, 10024
     * the enroll tap and 10026 a bid, with extParam carrying the bid price; other codes send
     * nothing.
     */
    public void trackVolcanoEvent(int trackCode, String extParam) {
        try {
            if (detailBean.getBuried_data() != null) {
                BiddingDetailBean.BuriedDataBean buriedDataBean = detailBean.getBuried_data();
                switch (trackCode) {
                    case 10023://拍卖商品详情页浏览
                        // The view and enroll events send the same fields; only the bid event
                        // takes the extra price and a shorter field list.
                        VolcanoUtils.appLogJPGoodsDetailView(
                                buriedDataBean.getShop_type(),
                                buriedDataBean.getShop_id(),
                                buriedDataBean.getShop_name(),
                                buriedDataBean.getAuction_good_id(),
                                buriedDataBean.getAuction_good_name(),
                                buriedDataBean.getJp_method(),
                                buriedDataBean.getJp_type(),
                                buriedDataBean.getSend_auction_company_id(),
                                buriedDataBean.getSend_auction_company_name(),
                                buriedDataBean.getAttend_customer(),
                                buriedDataBean.getJp_activity_id(),
                                //referrer
                                "竞拍",
                                buriedDataBean.getJp_activity_name(),
                                //起始时间
                                buriedDataBean.getActivity_start_time(),
                                //结束时间
                                buriedDataBean.getActivity_end_time(),
                                //活动状态
                                buriedDataBean.getActivity_state(),
                                //保证金
                                buriedDataBean.getSurety(),
                                //起拍价
                                buriedDataBean.getStarting_price(),
                                //拍卖量
                                buriedDataBean.getAuction_volume(),
                                //最低限拍价
                                buriedDataBean.getBid_number_limit()
                        );

                        break;


                    case 10024://拍卖商品详情页立即报名按钮

                        VolcanoUtils.appLogJPEnrollNow(
                                buriedDataBean.getShop_type(),
                                buriedDataBean.getShop_id(),
                                buriedDataBean.getShop_name(),
                                buriedDataBean.getAuction_good_id(),
                                buriedDataBean.getAuction_good_name(),
                                buriedDataBean.getJp_method(),
                                buriedDataBean.getJp_type(),
                                buriedDataBean.getSend_auction_company_id(),
                                buriedDataBean.getSend_auction_company_name(),
                                buriedDataBean.getAttend_customer(),
                                buriedDataBean.getJp_activity_id(),
                                //referrer
                                "竞拍",
                                buriedDataBean.getJp_activity_name(),
                                //起始时间
                                buriedDataBean.getActivity_start_time(),
                                //结束时间
                                buriedDataBean.getActivity_end_time(),
                                //活动状态
                                buriedDataBean.getActivity_state(),
                                //保证金
                                buriedDataBean.getSurety(),
                                //起拍价
                                buriedDataBean.getStarting_price(),
                                //拍卖量
                                buriedDataBean.getAuction_volume(),
                                //最低限拍价
                                buriedDataBean.getBid_number_limit()
                        );

                        break;
                    case 10026://出价按钮点击
                        VolcanoUtils.appLogJPClickBidPrice(
                                buriedDataBean.getShop_type(),
                                //店铺ID：店铺对应的id
                                buriedDataBean.getShop_id(),
                                //店铺名：店铺对应的名称
                                buriedDataBean.getShop_name(),
                                //商品ID：商品id
                                buriedDataBean.getAuction_good_id(),
                                //商品名：商品的名称
                                buriedDataBean.getAuction_good_name(),
                                //jp_bid：竞拍过程中的出价
                                extParam,
                                //jp_method：拍卖方式
                                buriedDataBean.getJp_method(),
                                //jp_type：竞拍种类
                                buriedDataBean.getJp_type(),
                                //attend_customer：参与竞拍人数
                                buriedDataBean.getAttend_customer(),
                                buriedDataBean.getJp_activity_id(),
                                //referrer
                                "竞拍",
                                buriedDataBean.getJp_activity_name()
                        );

                        break;
                }
            }
        } catch (Exception e) {
            // Every failure, including a missing detail, is caught so that tracking never
            // interrupts the screen.
            e.printStackTrace();
        }

    }

    /**
     * Id sent with every request. It comes from the "id" extra, or from the link's auction_id or
     * act_id query parameter.
     */
    public String auctionId = "";


    public boolean isShowKefu = false;



    /**
     * Widens the Kefu label to 55dp over 700 ms and records that flag as false.
     */
    public final void hideKefu() {
        isShowKefu = false;
        startWidthAnimation(binding.tvRightKefuName, ScreenUtil.dip2px(55.0F), 700L);
    }

    /**
     * Shrinks the Kefu label to 1dp over 500 ms and records that flag as true.
     */
    public final void showKefu() {
        isShowKefu = true;
        startWidthAnimation(binding.tvRightKefuName, ScreenUtil.dip2px(1.0F), 500L);
    }


    /**
     * Light refresh of a running auction. Only non-null fields of the cached detail are copied
     * into the current detail, which is then re-bound without restarting the countdown. Type "4"
     * is never polled.
     */
    public final void loadDetailCache() {
        if ("4".equals(auctionType)) return;
        HashMap<String, String> map = new HashMap<>(1);
        map.put("id", auctionId);
        JsonCallback<ResponseBean<BiddingDetailBean>> callback = new JsonCallback<ResponseBean<BiddingDetailBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<BiddingDetailBean>> response) {
                BiddingDetailBean detailBeanResponse = response.body().getData();
                // A reply without data changes nothing.
                if (detailBeanResponse == null) return;
                // Fields absent from the cache keep their earlier values, because each one is
                // copied only when non-null.
                if (detailBeanResponse.getLogs() != null)
                    getDetail(BiddingDetailActivity.this).setLogs(detailBeanResponse.getLogs());
                if (detailBeanResponse.getCount() != null)
                    getDetail(BiddingDetailActivity.this).setCount(detailBeanResponse.getCount());
                if (detailBeanResponse.getActivity_price() != null)
                    getDetail(BiddingDetailActivity.this).setActivity_price(detailBeanResponse.getActivity_price());
                if (detailBeanResponse.getStart_price() != null)
                    getDetail(BiddingDetailActivity.this).setStart_price(detailBeanResponse.getStart_price());
                // startPrice is re-parsed from the merged detail, so the price editors follow the
                // latest start price.
                if (!TextUtils.isEmpty(detailBeanResponse.getStart_price())) {
                    try {
                        setLastPrice(BiddingDetailActivity.this, TextUtils.isEmpty(detailBeanResponse.getStart_price()) ? 0 : Double.parseDouble(getDetail(BiddingDetailActivity.this).getStart_price()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // activityPrice is taken from the cached value whenever it is non-empty; a parse
                // failure leaves the old value.
                if (!TextUtils.isEmpty(detailBeanResponse.getActivity_price())) {
                    try {
                        setReservePrice(BiddingDetailActivity.this, TextUtils.isEmpty(detailBeanResponse.getActivity_price()) ? 0 : Double.parseDouble(detailBeanResponse.getActivity_price()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (detailBeanResponse.getAmount() != null)
                    getDetail(BiddingDetailActivity.this).setAmount(detailBeanResponse.getAmount());
                if (detailBeanResponse.getApply_count() != null)
                    getDetail(BiddingDetailActivity.this).setApply_count(detailBeanResponse.getApply_count());
                if (detailBeanResponse.getViews() != null)
                    getDetail(BiddingDetailActivity.this).setViews(detailBeanResponse.getViews());
                if (!TextUtils.isEmpty(detailBeanResponse.getActivity_price())) {
                    try {
                        setReservePrice(BiddingDetailActivity.this, TextUtils.isEmpty(detailBeanResponse.getActivity_price()) ? 0 : Double.parseDouble(detailBeanResponse.getActivity_price()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // The re-bind passes false, so the countdown is not recomputed. The apply count is
                // refreshed and a "refresh_biddinglogs" event is posted.
                applyDetail(BiddingDetailActivity.this, getDetail(BiddingDetailActivity.this), false);
                bindDetail(BiddingDetailActivity.this, getDetail(BiddingDetailActivity.this));
                LiveEventBus.get("refresh_biddinglogs").post("");
            }

            // Errors are dropped, and the next poll tries again after the counter runs down.
            @Override
            public void onError(Response<ResponseBean<BiddingDetailBean>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        };
        String url = "https://api.auction.example/api/app/v4/auction/cache";
        OkUtil.getHeaderRequest(url, this, map, callback);
    }


    /**
     * Marks the panel as collapsed and shrinks it to 1dp over 500 ms.
     */
    public final void hideCountPart() {
        autoRefresh = false;
        animateViewHeight(binding.llBiddingIngCountPart, ScreenUtil.dip2px(1.0F), 500L);
    }


    /**
     * Quantity editor of types "2" and "3". Every accepted value is a multiple of minCount, at
     * least minCount, and at most maxCount when that is positive. Each path ends with the icons of
     * the quantity field.
     */
    public final void adjustPartCount(int type) {
        // 0重置，1减，2加，3校验输入的值
        try {
            inputCount = TextUtils.isEmpty(binding.etNumCountPart.getText().toString()) ? 0 : Double.parseDouble(binding.etNumCountPart.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type) {
            // Only an empty field is reset to minCount; existing text and countValue are kept, so
            // a re-bind does not undo the user's quantity.
            case 0: {
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString().trim())) {
                    countValue = minCount;
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                }
                break;
            }
            // Example: minCount 10, maxCount 50. A typed 5 is under the minimum, 25 is not a
            // multiple, 60 is above the total, and 30 becomes countValue.
            case 3: {
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString())) {
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                    updateCountButtons();
                    return;
                }
                if (CommonUtils.isLessThan(inputCount, minCount)) {  // 比起拍量还小
                    ToastUtils.show(String.format("最低申买量是%s%s", CommonUtils.getDoubleIntString(minCount), detailBean.getUnit()));
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                    updateCountButtons();
                    return;
                } else {
                    if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, minCount), 0d)) {  // 不是倍数
                        ToastUtils.show("申买量必须是起拍量的倍数");
                        binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                        updateCountButtons();
                        return;
                    }
                    if (CommonUtils.isGreaterThan(maxCount, 0d) && CommonUtils.isGreaterThan(inputCount, maxCount)) { // 设置了竞拍量
                        ToastUtils.show(String.format("竞拍量是%s%s", detailBean.getTotal(), detailBean.getUnit()));
                        binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                        updateCountButtons();
                        return;
                    }
                }
                countValue = inputCount;
                binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                break;
            }
            // Minus needs a typed value above minCount, then takes one minCount off countValue.
            case 1: {
                // 减一个起拍额度
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString())) {
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                }
                if (!CommonUtils.isGreaterThan(inputCount, minCount)) {
                    updateCountButtons();
                    return;
                }
                countValue -= minCount;
                binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                break;
            }
            // Plus rejects a value that is not a multiple and stops at maxCount. Example: minCount
            // 10, typed 40, maxCount 50 gives 50; at 50 plus does nothing.
            case 2: {
                // 加一个起拍额度
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString())) {
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                }
                if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, minCount), 0d)) {
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                    updateCountButtons();
                    return;
                }
                if (CommonUtils.isGreaterThan(maxCount, 0d) && !CommonUtils.isLessThan(inputCount, maxCount)) { // 设置了竞拍量
                    updateCountButtons();
                    return;
                }
                countValue += minCount;
                binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                break;
            }
        }

        updateCountButtons();

    }


    /**
     * Same rules as adjustPartCount, applied to the type "4" quantity field. Each path ends with
     * updatePriceDisplay, which also refreshes the ladder price.
     */
    public final void adjustDieselCount(int type) {
        // 0重置，1减，2加，3校验输入的值
        try {
            inputCount = TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString()) ? 0 : Double.parseDouble(binding.etNumCountDiesel.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type) {
            // Unlike the other editor, reset always sets countValue to minCount and only refills
            // the text when the field is empty.
            case 0: {
                countValue = minCount;
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString().trim())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                }
                break;
            }
            case 3: {
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                    updatePriceDisplay();
                    return;
                }
                if (CommonUtils.isLessThan(inputCount, minCount)) {  // 比起拍量还小
                    ToastUtils.show(String.format("最低申买量是%s%s", CommonUtils.getDoubleIntString(minCount), detailBean.getUnit()));
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                    updatePriceDisplay();
                    return;
                } else {
                    if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, minCount), 0d)) {  // 不是倍数
                        ToastUtils.show("申买量必须是起拍量的倍数");
                        binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                        updatePriceDisplay();
                        return;
                    }
                    if (CommonUtils.isGreaterThan(maxCount, 0d) && CommonUtils.isGreaterThan(inputCount, maxCount)) { // 设置了竞拍量
                        ToastUtils.show(String.format("竞拍量是%s%s", detailBean.getTotal(), detailBean.getUnit()));
                        binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                        updatePriceDisplay();
                        return;
                    }
                }
                countValue = inputCount;
                binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                break;
            }
            case 1: {
                // 减一个起拍额度
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                }
                if (!CommonUtils.isGreaterThan(inputCount, minCount)) {
                    updatePriceDisplay();
                    return;
                }
                countValue -= minCount;
                binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                break;
            }
            case 2: {
                // 加一个起拍额度
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                }
                if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, minCount), 0d)) {  // 不是倍数
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                    updatePriceDisplay();
                    return;
                }
                if (CommonUtils.isGreaterThan(maxCount, 0d) && !CommonUtils.isLessThan(inputCount, maxCount)) { // 设置了竞拍量
                    updatePriceDisplay();
                    return;
                }
                countValue += minCount;
                binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                break;
            }
        }
        updatePriceDisplay();
    }


    /**
     * Price editor of types "2" and "3". It uses the same bounds as adjustPrice, but minus also
     * checks the step grid. Its early exits update the icons in the same way.
     */
    public final void adjustPrice2(int type) {
        try {
            inputPrice = TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ? 0 : Double.parseDouble(binding.etNumPrice.getText().toString());
            inputCount = TextUtils.isEmpty(binding.etNumCountPart.getText().toString()) ? 0 : Double.parseDouble(binding.etNumCountPart.getText().toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // 0重置，1减，2加，3校验输入的值
        switch (type) {
            // Resets the accepted price to startPrice and shows the current-price line from
            // activity_price.
            case 0: {
                // 设置价格为起拍价
                currentPrice = startPrice;
                // 设置当前价格显示
                binding.etNumPrice.setText(formatCurrentPrice());
                binding.tvBiddingIngCountCurrentPrice.setText(new SpanTextBuilder()
                        .append("当前价", Color.parseColor("#333333"))
                        .append(CommonUtils.formatAmount(detailBean.getActivity_price()), Color.parseColor("#f71111"))
                        .append("/" + detailBean.getUnit(), Color.parseColor("#333333")).build());

                break;
            }
            // The checks run in order and the first failure wins: step multiple, then floor, then
            // ceiling, each with its own toast and a reset to the accepted price.
            case 3: {
                // 如果是输入框是空
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentPrice());
                    updatePriceButtons();
                    return;
                }
                // 如果是加价，申买价是否应该大于起拍价
                if (isIncrease) {
                    // 是否是加价幅度的倍数
                    if (CommonUtils.isGreaterThan(priceStep, 0d) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(inputPrice), Double.valueOf(startPrice)), priceStep), 0d)) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.etNumPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    // 是否小于起拍价
                    else if (CommonUtils.isLessThan(inputPrice, startPrice)) {
                        ToastUtils.show(String.format("最低出价是%s", startPrice));
                        binding.etNumPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    // 是否大于最高限价
                    else if (CommonUtils.isGreaterThan(ceilingPrice, 0d) && CommonUtils.isGreaterThan(inputPrice, ceilingPrice)) {
                        ToastUtils.show("该商品最高竞拍价为" + CommonUtils.formatAmount(detailBean.getLimit_number()));
                        binding.etNumPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    // 设置了加价幅度时再校验倍数
                    else if (!TextUtils.isEmpty(detailBean.getIncrease())) {
                        // 是否是加价幅度的倍数
                        if (CommonUtils.isGreaterThan(priceStep, 0d) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(inputPrice), Double.valueOf(startPrice)), priceStep), 0d)) {
                            ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                            binding.etNumPrice.setText(formatCurrentPrice());
                            updatePriceButtons();
                            return;
                        }
                    }
                }
                // 降价
                else if (!hasActivityPrice) {
                    // 是否是降价幅度的倍数
                    if (CommonUtils.isGreaterThan(priceStep, 0d) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(startPrice), Double.valueOf(inputPrice)), priceStep), 0d)) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.etNumPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    // 是否小于降价幅度
                    else if (CommonUtils.isLessThan(inputPrice, priceStep)) {
                        ToastUtils.show("出价不能比降价幅度还低哦~");
                        binding.etNumPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    // 是否大于商品起拍价
                    else if (CommonUtils.isGreaterThan(inputPrice, startPrice)) {
                        ToastUtils.show(String.format("起拍价是¥%s", startPrice));
                        binding.etNumPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                } else if (CommonUtils.isLessThan(inputPrice, activityPrice)) {
                    ToastUtils.show(String.format("起拍价是¥%s", activityPrice));
                    binding.etNumPrice.setText(formatCurrentPrice());
                    updatePriceButtons();
                    return;
                }
                // 满足条件，设置当前金额
                currentPrice = inputPrice;

                binding.etNumPrice.setText(formatCurrentPrice());
                break;
            }
            // Minus first requires the typed price to sit on the step grid from startPrice, in
            // either mode. Then increase mode needs a price above startPrice, and decrease mode a
            // price above one step, or at least activityPrice with hasActivityPrice.
            case 1: {
                // 减一个加价幅度
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentPrice());
                }
                // 是否是加价幅度的倍数
                if (CommonUtils.isGreaterThan(priceStep, 0d) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(inputPrice), Double.valueOf(startPrice)), priceStep), 0d)) {
                    ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                    binding.etNumPrice.setText(formatCurrentPrice());
                    updatePriceButtons();
                    return;
                } else {
                    // 是否比起拍价小
                    if (isIncrease) {
                        if (!CommonUtils.isGreaterThan(inputPrice, startPrice)) {
                            updatePriceButtons();
                            return;
                        }
                    } else {
                        if (!hasActivityPrice) {
                            if (!CommonUtils.isGreaterThan(inputPrice, priceStep)) {
                                ToastUtils.show("出价不能比降价幅度还低哦~");
                                updatePriceButtons();
                                return;
                            }
                        } else {
                            if (CommonUtils.isLessThan(inputPrice, activityPrice)) {
                                ToastUtils.show(String.format("起拍价是¥%s", activityPrice));
                                binding.etNumPrice.setText(formatCurrentPrice());
                                updatePriceButtons();
                                return;
                            }
                        }
                    }
                }
                currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                binding.etNumPrice.setText(formatCurrentPrice());
                break;
            }
            // Plus in increase mode needs a step multiple and stops at a positive ceiling. In
            // decrease mode it needs a multiple below startPrice, or at least activityPrice with
            // hasActivityPrice.
            case 2: {
                // 加一个加价幅度
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentPrice());
                }
                // 如果是加价，申买价是否应该大于起拍价
                if (isIncrease) {
                    // 是否是加价幅度的倍数
                    if (CommonUtils.isGreaterThan(priceStep, 0d) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(inputPrice), Double.valueOf(startPrice)), priceStep), 0d)) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.etNumPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    // 是否达到最高限价
                    else if (CommonUtils.isGreaterThan(ceilingPrice, 0d) && !CommonUtils.isLessThan(inputPrice, ceilingPrice)) {
                        updatePriceButtons();
                        return;
                    }
                }
                // 降价
                else {
                    if (!hasActivityPrice) {
                        // 是否是降价幅度的倍数
                        if (CommonUtils.isGreaterThan(priceStep, 0d) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(startPrice), Double.valueOf(inputPrice)), priceStep), 0d)) {
                            ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                            binding.etNumPrice.setText(formatCurrentPrice());
                            refreshPriceButtons();
                            return;
                        }
                        // 是否达到商品起拍价
                        else if (!CommonUtils.isLessThan(inputPrice, startPrice)) {
                            updatePriceButtons();
                            return;
                        }
                    } else if (CommonUtils.isLessThan(inputPrice, activityPrice)) {
                        ToastUtils.show(String.format("起拍价是¥%s", activityPrice));
                        binding.etNumPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                }
                // 满足条件，设置当前金额
                currentPrice = CommonUtils.doubleAdd(currentPrice, priceStep);
                binding.etNumPrice.setText(formatCurrentPrice());
                break;
            }
        }

        // Icons follow the accepted price; the rules are the same as in refreshPriceButtons.
        updatePriceButtons();

    }

    /**
     * Shows and wires the editors of the current auctionType for an enrolled user. It is called on
     * every ongoing bind, so it also resets values unless the keyboard is open.
     */
    public final void setupModeViews() {
        switch (auctionType) {
            case "1": {
                if (!hasActivityPrice) {
                    binding.llBiddingIngCountPart.setVisibility(View.VISIBLE);
                } else {
                    binding.llBiddingIngCountPart.setVisibility(View.GONE);
                }
                binding.llBiddingIngBidPrice.setVisibility(View.VISIBLE);
                binding.tvBiddingIngBid.setVisibility(View.GONE);
                binding.tvBiddingIngCountCurrentPrice.setVisibility(View.VISIBLE);
                binding.llBiddingIngPlusMinusPart.setVisibility(View.GONE);
                binding.tvBiddingIngCountIncrement.setText(String.format(isIncrease ?
                                "加价幅度%s" : "降价幅度%s",
                        CommonUtils.formatAmount(detailBean.getIncrease())));

                // favorite mirrors the keyboard state, so while the user is typing a price, a
                // poll's re-bind leaves it alone.
                if (!favorite) {
                    adjustPrice(0);
                    binding.etNumPrice.setText(formatCurrentPrice());
                    binding.etNumPrice.setFilters(new InputFilter[]{new DecimalInputFilter(decimalDigits)});
                }

                // The listeners are reassigned on every bind, because the same buttons serve
                // different editors depending on the type.
                binding.ivMinus.setOnClickListener(view -> onAdjustOneClick(view));
                binding.ivPlus.setOnClickListener(view -> onAdjustTwoClick(view));
                binding.tvAddAuction.setOnClickListener(view -> onSubmitPriceClick(view));
                break;
            }
            case "2":
            // Types "2" and "3" show both price and quantity editors. The quantity field stays
            // editable and uses the same decimal filter as the price field.
            case "3": {
                binding.llBiddingIngCountPart.setVisibility(View.VISIBLE);
                binding.llBiddingIngBidPrice.setVisibility(View.VISIBLE);
                binding.tvBiddingIngBid.setVisibility(View.VISIBLE);
                binding.tvBiddingIngCountCurrentPrice.setVisibility(View.GONE);
                binding.llBiddingIngPlusMinusPart.setVisibility(View.VISIBLE);
                if (!hasActivityPrice) {
                    binding.tvBiddingIngCountIncrement.setText(String.format(isIncrease ? "加价幅度%s" : "降价幅度%s",
                            CommonUtils.formatAmount(detailBean.getIncrease())));
                }
                // The quantity is reset only when its field is empty (see adjustPartCount).
                adjustPartCount(0);

                if (!favorite) {
                    adjustPrice2(0);
                    binding.etNumPrice.setText(formatCurrentPrice());
                    binding.etNumPrice.setFilters(new InputFilter[]{new DecimalInputFilter(decimalDigits)});
                }

                binding.ivMinus.setOnClickListener(view -> onPriceStepOneClick(view));
                binding.ivPlus.setOnClickListener(view -> onPriceStepTwoClick(view));

                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString().trim())) {
                    binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
                }
                binding.etNumCountPart.setEnabled(true);
                binding.etNumCountPart.setFilters(new InputFilter[]{new DecimalInputFilter(decimalDigits)});

                binding.ivMinusCountPart.setOnClickListener(view -> onNumberOneClick(view));
                binding.ivPlusCountPart.setOnClickListener(view -> onNumberTwoClick(view));
                binding.tvAddAuction.setOnClickListener(view -> onPriceInputDone(view));
                break;
            }
            // Type "4" has no price editor. The quantity decides the ladder price, and the step
            // label shows start_number with the unit.
            case "4": {
                binding.llBiddingIngCountPart.setVisibility(View.VISIBLE);
                binding.llBiddingIngCountDiesel.setVisibility(View.VISIBLE);
                binding.tvBiddingIngCountCurrentPrice.setVisibility(View.VISIBLE);
                binding.llBiddingIngPlusMinusPart.setVisibility(View.GONE);
                binding.tvBiddingIngCountIncrement.setText(String.format("起拍量%s%s",
                        detailBean.getStart_number(), detailBean.getUnit()));
                // countValue returns to minCount on every bind, while any text already typed in
                // the field stays.
                adjustDieselCount(0);

                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString().trim())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
                }
                binding.etNumCountDiesel.setEnabled(true);
                binding.etNumCountDiesel.setFilters(new InputFilter[]{new DecimalInputFilter(decimalDigits)});

                binding.ivMinusCountDiesel.setOnClickListener(view -> onMinusOneClick(view));
                binding.ivPlusCountDiesel.setOnClickListener(view -> onMinusTwoClick(view));
                binding.tvAddAuctionDiesel.setOnClickListener(view -> onPriceEditorAction(view));
                break;
            }
        }
    }

    /**
     * The timer is cancelled on destroy so no more ticks are posted to the handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The new intent is kept, so onResume loads its auction. The id extra wins. Otherwise the
        // link's auction_id is used, or act_id when auction_id is missing or empty.
        if (getIntent() == null) return;
        if (getIntent().hasExtra("id")) {
            auctionId = getIntent().getStringExtra("id");
        } else if (getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            String param = "act_id";
            if (!TextUtils.isEmpty(uri.getQueryParameter("auction_id"))) {
                param = "auction_id";
            }
            auctionId = uri.getQueryParameter(param);
        }
    }

    /**
     * Every return to the screen reloads the detail, except right after the image bridge opened
     * the photo viewer.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is used once: it is cleared on the way back and skips this single reload.
        if (locked) {
            locked = false;
            return;
        }
        loadDetail();
    }

    public final void submitBid(String priceValue) {
        // buyNowPrice acts here as a cap on steps per bid, and is checked only when positive.
        // Example: reservePrice 100, priceStep 5, currentPrice 130 gives 6 steps. With a cap of 4
        // the bid is blocked and the message shows 4 × 5 = 20. An absent mode counts as "1", as in
        // loadDetail.
        if (CommonUtils.isGreaterThan(buyNowPrice, 0D)) {
            if (isIncrease) {
                if (CommonUtils.isGreaterThan(CommonUtils.doubleDivision(
                        CommonUtils.doubleSub(currentPrice, reservePrice), priceStep), buyNowPrice)) {
                    new MessageDialog(this).build()
                            .setPositiveText("确定")
                            .setMessage(String.format("每次最多可加价¥%s，不要出高了呦~",
                                    CommonUtils.formatDouble(CommonUtils.doubleMul(buyNowPrice,
                                            priceStep), 2)))
                            .setCancelable(false).show();
                    return;
                }
            } else if (detailBean.getMode().equals("2")) {
                // In decrease mode the cap applies only when mode is "2", counting steps down from
                // reservePrice. Example: reserve 100, step 5 and current 80 give 4 steps; with a
                // cap of 3 the bid is blocked and the message shows 15.
                if (CommonUtils.isGreaterThan(CommonUtils.doubleDivision(CommonUtils.doubleSub(
                        reservePrice, currentPrice), priceStep), buyNowPrice)) {
                    new MessageDialog(this).build()
                            .setPositiveText("确定")
                            .setMessage(String.format("每次最多可降价¥%s，不要出低了呦~",
                                    CommonUtils.formatDouble(CommonUtils.doubleMul(buyNowPrice,
                                            priceStep), 2)))
                            .setCancelable(false).show();
                    return;
                }
            }
        }

        // When each person may bid once and my_count parses to 0, the bid first goes through a
        // confirmation dialog. A non-numeric my_count is caught, skips the dialog and goes
        // straight to submission.
        if (!TextUtils.isEmpty(detailBean.getPer_person_number()) && detailBean.getPer_person_number().equals("1")) {
            if (!TextUtils.isEmpty(detailBean.getMy_count())) {
                try {
                    if (Integer.parseInt(detailBean.getMy_count()) == 0) {
                        String showPrice = priceValue;
                        if ("4".equals(auctionType)) {
                            showPrice = detailBean.getActivity_price();
                        }
                        // Type "4" shows the ladder price for the current quantity: entries are
                        // scanned from last to first, and the first one whose amount is not above
                        // countValue wins. With no match, activity_price is kept.
                        if ("4".equals(auctionType) && detailBean.getLadder_price() != null) {
                            for (int i = detailBean.getLadder_price().size(); i > 0; i--) {
                                if (!CommonUtils.isLessThan(countValue, Double.valueOf(Double.parseDouble(detailBean.getLadder_price().get(i - 1).getAmount())))) {
                                    showPrice = detailBean.getLadder_price().get(i - 1).getPrice();
                                    break;
                                }
                            }
                        }
                        final String priceToSubmit = showPrice;
                        new MessageDialog(this).build()
                                .setNegativeText("取消")
                                .setPositiveListener("确定出价", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Confirming marks my_count as "1" on the stored detail
                                        // and calls submitBid again with the shown price; that
                                        // second pass skips the dialog. The next loadDetail
                                        // replaces the marked value.
                                        BiddingDetailActivity.getDetail(BiddingDetailActivity.this)
                                                .setMy_count("1");
                                        BiddingDetailActivity.setTitleText(BiddingDetailActivity.this, priceToSubmit);
                                    }
                                })
                                .setRichMessage(new SpanTextBuilder()
                                        .append("本次竞拍每人仅可出价1次，一旦提交无法修改！确认", Color.parseColor("#333333"))
                                        .append("出价¥" + showPrice, Color.parseColor("#f71111"))
                                        .append("吗？", Color.parseColor("#333333"))
                                        .build())
                                .setCancelable(false)
                                .show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // isClickEnable throttles double taps before the request is built.
        if (!CommonUtils.isClickEnable()) return;
        HashMap params = new HashMap<>();
        params.put("id", detailBean.getId());
        // Types "2" and "3" send the quantity field and the given price.
        if ("2".equals(auctionType) || "3".equals(auctionType)) {
            params.put("number", binding.etNumCountPart.getText().toString());
            params.put("price", priceValue);
        } else if ("4".equals(auctionType)) {
            // Type "4" sends the diesel quantity field and the ladder price for countValue, found
            // by the same scan as the dialog; the price argument is not used.
            String showPrice = detailBean.getActivity_price();
            if ("4".equals(auctionType) && detailBean.getLadder_price() != null) {
                for (int i = detailBean.getLadder_price().size(); i > 0; i--) {
                    if (!CommonUtils.isLessThan(countValue, Double.valueOf(Double.parseDouble(detailBean.getLadder_price().get(i - 1).getAmount())))) {
                        showPrice = detailBean.getLadder_price().get(i - 1).getPrice();
                        break;
                    }
                }
            }
            params.put("number", binding.etNumCountDiesel.getText().toString());
            params.put("price", showPrice);
        } else {
            // Type "1" always bids on the whole total quantity.
            params.put("number", detailBean.getTotal());
            params.put("price", priceValue);
        }
        OkUtil.postHeaderRequest("https://api.auction.example/api/app/v4/auction/add", BiddingDetailActivity.this, params,
                new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // On success the "bid_taken_event" is posted, the bid is tracked with the
                        // price actually sent, a success dialog offers the MyBiddingActivity
                        // screen, and stopTimer reloads the detail.
                        LiveEventBus.get("bid_taken_event").post("");
                        try {
                            BiddingDetailActivity.this.trackVolcanoEvent(10026, (String) params.get("price"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new MessageDialog(BiddingDetailActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle("出价成功！")
                                .setMessage("请到“我的>>我的竞拍”中查看该拍品记录。")
                                .setPositiveListener("前往我的竞拍", view -> {
                                    Intent intent = new Intent(BiddingDetailActivity.this,
                                            MyBiddingActivity.class);
                                    BiddingDetailActivity.this.startActivity(intent);
                                })
                                .setNegativeListener("确定", view -> {
                                })
                                .show();

                        BiddingDetailActivity.resetCountdown(BiddingDetailActivity.this);
                    }

                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        try {
                            // Most error branches show a dialog and then reload through
                            // resetCountdown. A 404, and a default error without a message, do not
                            // reload.
                            switch (((MyException) response.getException()).getErrorBean().getCode()) {
                                case 1001:
                                case 1012:
                                case 1010: {
                                    UserOperationUtils.showCertificationDialog(
                                            ((MyException) response.getException()).getErrorBean().getCode(),
                                            BiddingDetailActivity.this,
                                            TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" :
                                                    ((MyException) response.getException()).getErrorBean().getMessage(),
                                            false, false, true);
                                    BiddingDetailActivity.resetCountdown(BiddingDetailActivity.this);
                                    break;
                                }
                                case 1007:
                                case 1004:
                                case 1005: {
                                    new MessageDialog(BiddingDetailActivity.this).build().setNegativeText("确定")
                                            .setPositiveListener("查看资质", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    ActivityUtil.create(BiddingDetailActivity.this)
                                                            .go(MyQualificationsActivity.class)
                                                            .start();
                                                }
                                            })
                                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                            .setCancelable(false)
                                            .show();
                                    BiddingDetailActivity.resetCountdown(BiddingDetailActivity.this);
                                    break;
                                }
                                // A 404 without a message returns without showing anything.
                                case 404: {
                                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                        return;
                                    }
                                    new MessageDialog(BiddingDetailActivity.this)
                                            .build().setCancelable(false)
                                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                            .setPositiveListener("确定", view -> {
                                            })
                                            .show();
                                    break;
                                }
                                // A 403 gets the default callback handling and then a reload.
                                case 403: {
                                    super.onError(response);
                                    BiddingDetailActivity.resetCountdown(BiddingDetailActivity.this);
                                    break;
                                }
                                default: {
                                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                        new MessageDialog(BiddingDetailActivity.this)
                                                .build().setCancelable(false)
                                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                                .setPositiveListener("确定", view -> {
                                                })
                                                .show();
                                        BiddingDetailActivity.resetCountdown(BiddingDetailActivity.this);
                                    }
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            // When the exception is not a MyException, the default handling runs
                            // and the detail is reloaded.
                            e.printStackTrace();
                            super.onError(response);
                            BiddingDetailActivity.resetCountdown(BiddingDetailActivity.this);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Quantity icons of types "2" and "3". Minus is black above minCount, and plus is black below
     * a positive maxCount or whenever there is no maximum. Empty text is refilled instead, and the
     * text watcher then calls back here.
     */
    public final void updateCountButtons() {
        if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString())) {
            binding.etNumCountPart.setText(String.valueOf(formatCountValue()));
            return;
        }
        if (CommonUtils.isGreaterThan(countValue, minCount)) {
            binding.ivMinusCountPart.setImageResource(DrawableRes2.auction_minus_black);
        } else {
            binding.ivMinusCountPart.setImageResource(DrawableRes2.auction_minus_gray);
        }

        if (CommonUtils.isGreaterThan(maxCount, 0D)) {
            if (CommonUtils.isGreaterThan(maxCount, countValue)) {
                binding.ivPlusCountPart.setImageResource(DrawableRes2.auction_plus_black);
            } else {
                binding.ivPlusCountPart.setImageResource(DrawableRes2.auction_plus_gray);
            }
        } else {
            binding.ivPlusCountPart.setImageResource(DrawableRes2.auction_plus_black);
        }
    }

    /**
     * Splits the remaining seconds with getLookTime into day, hour, minute and second strings. A
     * day part of "00" hides the day group.
     */
    public final void updateCountdown() {
        if (delaySeconds > 1) {
            String[] countdown = CommonUtils.getLookTime(delaySeconds, false, true);
            if ("00".equals(countdown[0])) {
                binding.llDayLayout.setVisibility(View.GONE);
                binding.tvDayTipMsg.setVisibility(View.GONE);
            } else {
                binding.llDayLayout.setVisibility(View.VISIBLE);
                binding.tvDayDecade.setText(countdown[0]);
                binding.tvDayTipMsg.setVisibility(View.VISIBLE);
            }
            binding.tvHourDecade.setText(countdown[1]);
            binding.tvMinuteDecade.setText(countdown[2]);
            binding.tvSecondDecade.setText(countdown[3]);
        } else {
            binding.tvDayDecade.setText("00");
            binding.tvHourDecade.setText("00");
            binding.tvMinuteDecade.setText("00");
            binding.tvSecondDecade.setText("00");
            stopTimer();
        }
    }

    /**
     * Price icons. Increase mode: minus is black while currentPrice is above reservePrice plus one
     * step (reserve 100, step 5: 106 black, 105 gray), and plus is black below a positive ceiling.
     * Decrease mode: minus is black above one step, and plus is black below startPrice, or always
     * with hasActivityPrice.
     */
    public final void updatePriceButtons() {
        // Empty text is refilled and the method returns; the price watcher then runs on that text
        // and sets the icons.
        if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
            binding.etNumPrice.setText(formatCurrentPrice());
            return;
        }

        if (isIncrease) {
            if (CommonUtils.isGreaterThan(currentPrice,
                    CommonUtils.doubleAdd(reservePrice, priceStep))) {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_gray);
            }

            if (CommonUtils.isGreaterThan(ceilingPrice, 0D)) {
                if (CommonUtils.isGreaterThan(ceilingPrice, currentPrice)) {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
                } else {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_gray);
                }
            } else {
                binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
            }
        } else {
            if (CommonUtils.isGreaterThan(currentPrice, priceStep)) {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_gray);
            }

            if (!hasActivityPrice) {
                if (CommonUtils.isGreaterThan(startPrice, currentPrice)) {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
                } else {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_gray);
                }
            } else {
                binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
            }
        }
    }

    /**
     * Formats currentPrice to decimalDigits places, falling back to plain String.valueOf when the
     * formatter throws.
     */
    public final String formatCurrentPrice() {
        try {
            return CommonUtils.formatDoubleDecimal(currentPrice, decimalDigits);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(currentPrice);
        }
    }

    /**
     * Same rules as updatePriceButtons; the price watcher uses this one for every type except "2"
     * and "3".
     */
    public final void refreshPriceButtons() {
        if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
            binding.etNumPrice.setText(formatCurrentPrice());
            return;
        }

        if (isIncrease) {
            if (CommonUtils.isGreaterThan(currentPrice,
                    CommonUtils.doubleAdd(reservePrice, priceStep))) {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_gray);
            }

            if (CommonUtils.isGreaterThan(ceilingPrice, 0D)) {
                if (CommonUtils.isGreaterThan(ceilingPrice, currentPrice)) {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
                } else {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_gray);
                }
            } else {
                binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
            }
        } else {
            if (CommonUtils.isGreaterThan(currentPrice, priceStep)) {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableRes2.auction_minus_gray);
            }

            if (!hasActivityPrice) {
                if (CommonUtils.isGreaterThan(startPrice, currentPrice)) {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
                } else {
                    binding.ivPlus.setImageResource(DrawableRes2.auction_plus_gray);
                }
            } else {
                binding.ivPlus.setImageResource(DrawableRes2.auction_plus_black);
            }
        }
    }

    /**
     * Formats countValue with CommonUtils.decimalFormat and strips the last three characters when
     * ".00" appears. Example: when the format yields "20.00" the result is "20"; "20.50" is kept.
     */
    public final String formatCountValue() {
        try {
            String value = CommonUtils.decimalFormat.format(countValue);
            if (value.contains(".00")) {
                return value.substring(0, value.length() - 3);
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(countValue);
        }
    }

    public String bidId = "";

    public ActivityBiddingDetailLayoutBinding layoutBinding;

    /**
     * Type "4" quantity icons follow the same rules as updateCountButtons. The price line then
     * shows the ladder price chosen for countValue.
     */
    public final void updatePriceDisplay() {
        // 1) EditText 空判断
        if (TextUtils.isEmpty(layoutBinding.etNumCountDiesel.getText().toString())) {
            layoutBinding.etNumCountDiesel.setText(String.valueOf(formatCountValue()));
            return;
        }

        // 2) “减” 按钮的可用/禁用态
        if (CommonUtils.isGreaterThan(countValue, minCount)) {
            layoutBinding.ivMinusCountDiesel.setImageResource(DrawableRes.auction_minus_black);
        } else {
            layoutBinding.ivMinusCountDiesel.setImageResource(DrawableRes.auction_minus_gray);
        }

        // 3) “增” 按钮的可用/禁用态
        if (CommonUtils.isGreaterThan(maxCount, 0.0)) {
            if (CommonUtils.isGreaterThan(maxCount, countValue)) {
                layoutBinding.ivPlusCountDiesel.setImageResource(DrawableRes.auction_plus_black);
            } else {
                layoutBinding.ivPlusCountDiesel.setImageResource(DrawableRes.auction_plus_gray);
            }
        } else {
            layoutBinding.ivPlusCountDiesel.setImageResource(DrawableRes.auction_plus_black);
        }

        // 4) 阶梯价：找到对应价格
        String priceToShow = detailBean.getActivity_price();  // 默认用活动价

        // Example: ladder amounts 10, 50 and 100 with countValue 60. The scan skips 100, stops at
        // 50 and shows that entry's price. With a count below every amount, activity_price stays.
        if ("4".equals(auctionType)
                && detailBean.getLadder_price() != null) {

            int size = detailBean.getLadder_price().size();
            for (int i = size; i > 0; i--) {
                if (!CommonUtils.isLessThan(
                        countValue,
                        Double.parseDouble(
                                detailBean.getLadder_price()
                                        .get(i - 1)
                                        .getAmount()
                        )
                )) {
                    // countValue 不小于该阶梯数量时，取对应的 price
                    priceToShow = detailBean.getLadder_price()
                            .get(i - 1)
                            .getPrice();
                    break;
                }
            }
        }

        // 5) 构造并展示带样式的文本
        String priceText = CommonUtils.formatAmount(priceToShow);
        CharSequence spannable = new SpanTextBuilder()
                .append("价格", Color.parseColor("#333333"))
                .append(priceText, Color.parseColor("#f71111"))
                .append("/" + detailBean.getUnit(), Color.parseColor("#333333"))
                .build();

        layoutBinding.tvBiddingIngCountCurrentPrice.setText(spannable);
    }

    /**
     * Picks the result icon of an ended auction. stream_beat "1" shows the unsold icon, is_award
     * "1" the success icon, and "0" to "4" otherwise the failure icon.
     */
    public final void updateBiddingIcon() {
        // 先让它可见
        layoutBinding.ivBiddingIcon.setVisibility(View.VISIBLE);

        // 1) 先检查 stream_beat
        if (!TextUtils.isEmpty(detailBean.getStream_beat())
                && detailBean.getStream_beat().equals("1")) {
            layoutBinding.ivBiddingIcon
                    .setImageResource(DrawableRes.iv_icon_bidding_abortive);
            return;
        }

        // 2) stream_beat 不满足，再看 is_award
        if (TextUtils.isEmpty(detailBean.getIs_award())) {
            // A missing award flag leaves the icon visible with whatever image it already had.
            return;
        }

        switch (detailBean.getIs_award()) {
            case "1":
                layoutBinding.ivBiddingIcon
                        .setImageResource(DrawableRes.iv_icon_bidding_success);
                break;

            case "0":
            case "2":
            case "3":
            case "4":
                layoutBinding.ivBiddingIcon
                        .setImageResource(DrawableRes.iv_icon_bidding_failure);
                break;

            default:
                // 其他情况保持默认或者空
                break;
        }
    }

    /**
     * Guests who may not see the auction get no apply count; others see apply_count followed by
     * the enrolled text.
     */
    public final void updateApplyNumber(BiddingDetailBean detailBean) {
        if (detailBean.isGuest_forbid_see()) {
            layoutBinding.tvApplyNumber.setVisibility(View.GONE);
        } else {
            layoutBinding.tvApplyNumber.setVisibility(View.VISIBLE);
            layoutBinding.tvApplyNumber.setText(detailBean.getApply_count() + "人报名");
        }
    }

    /**
     * Shows the two copy actions in a popup above the anchor. The content is measured with
     * UNSPECIFIED first, because it has no size before it is shown.
     */
    public final void showCopyPopup(View anchor) {
        // 1. 填充 PopupWindow 布局并拿到子视图
        View popupView = LayoutInflater.from(this)
                .inflate(LayoutRes.pop_copy_layout, null);
        TextView tvCopy1 = popupView.findViewById(IdRes.tv_copy_1);
        TextView tvCopy2 = popupView.findViewById(IdRes.tv_copy_2);

        // 2. 创建并配置 PopupWindow
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Focusable and outside-touchable, so a tap outside the popup closes it.
        popupWindow.setOutsideTouchable(true);

        // 3. 测量并计算位置
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        popupView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();
        // Example: screen 1080 and popup 300 wide give x = 540 - 150 - 30 = 360. An anchor top at
        // 800 and a popup 120 high give y = 670.
        int offsetX = ScreenUtil.getScreenWidth() / 2 - popupWidth / 2 - 30;
        int offsetY = location[1] - popupHeight - 10;

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);

        // 4. 设置点击回调
        tvCopy1.setOnClickListener(view -> onCopyTitleClick(popupWindow, view));
        tvCopy2.setOnClickListener(view -> onCopyShareLinkClick(popupWindow, view));
    }

    /**
     * Wires the title-bar icons and the floating Kefu button.
     */
    @Override
    public void initView() {
        // 各种按钮的点击事件
        layoutBinding.ivBlackShare.setOnClickListener(this::onRefreshClick);
        layoutBinding.ivWhiteShare.setOnClickListener(this::onRetryClick);
        layoutBinding.ivBlackBack.setOnClickListener(this::onBlackBackClick);
        layoutBinding.ivWhiteBack.setOnClickListener(this::onBackClick2);
        layoutBinding.ivWhiteNavigation.setOnClickListener(this::onShareClick);
        layoutBinding.ivBlackNavigation.setOnClickListener(this::onShareMenuClick);
        layoutBinding.clRightKefuLayout.setOnClickListener(this::onServiceClick);
    }

    /**
     * Builds the share data from the stored detail rather than from its parameter, putting empty
     * strings where values are missing and a blank logo. With no detail the dialog still opens,
     * with empty data.
     */
    public final void shareBidding(BiddingDetailBean detailBean) {
        //分享出去的参数
        CommonShareData shareData = new CommonShareData();
        if (this.detailBean != null && this.detailBean.getShare_data() != null) {
            shareData.setShare_title(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_title()) ? "" : this.detailBean.getShare_data().getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_desc()) ? "" : this.detailBean.getShare_data().getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_url()) ? "" : this.detailBean.getShare_data().getShare_url());
            shareData.setLogo("");
        }

        //小程序分享
        if (this.detailBean != null && this.detailBean.getShare_data() != null && this.detailBean.getShare_data().getShare_wechat_mini() != null) {
            // The mini-program block is copied only when the detail has one; empty text fields
            // again become empty strings.
            CommonShareData.ShareWechatMiniDTO wechatMini = new CommonShareData.ShareWechatMiniDTO();
            wechatMini.setMini_program_type(this.detailBean.getShare_data().getShare_wechat_mini().getMini_program_type());
            wechatMini.setPath(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_wechat_mini().getPath()) ? "" : this.detailBean.getShare_data().getShare_wechat_mini().getPath());
            wechatMini.setWith_share_ticket(this.detailBean.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            wechatMini.setUser_name(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : this.detailBean.getShare_data().getShare_wechat_mini().getUser_name());
            wechatMini.setHd_image_data(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : this.detailBean.getShare_data().getShare_wechat_mini().getHd_image_data());
            wechatMini.setWeb_path_url(TextUtils.isEmpty(this.detailBean.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : this.detailBean.getShare_data().getShare_wechat_mini().getWeb_path_url());
            shareData.setShare_wechat_mini(wechatMini);
        }

        // The listener is created once; its callbacks do nothing.
        if (shareListener3 == null) {
            shareListener3 = new IUiListener() {
                @Override
                public void onComplete(Object response) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            };
        }

        ShareCommonDialog dialog = ShareCommonDialog.newInstance(shareData, shareListener3);
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Setup before any detail exists: the auction id, the skeleton, both lists, scroll and refresh
     * listeners, text watchers, keyboard detection and the outside-touch handler.
     */
    @Override
    public void initData() {
        // binding and layoutBinding are the same object; the methods use either name.
        layoutBinding = binding = (ActivityBiddingDetailLayoutBinding) super.binding;

        // The "id" extra takes priority. A link uses auction_id when that is non-empty, otherwise
        // act_id. onNewIntent repeats these rules.
        if (getIntent() != null) {
            if (getIntent().hasExtra("id")) {
                auctionId = getIntent().getStringExtra("id");
            } else {
                if (getIntent().getData() != null) {
                    //外部跳转进来
                    Uri uri = getIntent().getData();
                    String type = "act_id";
                    if (!TextUtils.isEmpty(uri.getQueryParameter("auction_id"))) {
                        type = "auction_id";
                    }
                    auctionId = uri.getQueryParameter(type);
                }
            }
        }

        //用于骨架屏的添加
        helper = Skeleton.bind(layoutBinding.rlRootView)
                .load(LayoutRes.skeleton_activity_bidding_details_good)
                .shimmer(false)
                .duration(1000)
                .color(app.resources.ColorRes.shimmer_color)
                .angle(20)
                .show();

        // The lists must exist before the first bind writes into their adapters.
        initRecyclerViews();

        bindScrollListener();

        // Pull-to-refresh only, no load-more; a pull runs the full loadDetail.
        layoutBinding.refreshLayout.setEnableLoadMore(false);
        layoutBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onSessionExpired();
            }
        });

        // Empty price text grays both price icons. Otherwise the icons are recomputed, with
        // updatePriceButtons for types "2" and "3" and refreshPriceButtons for the rest.
        layoutBinding.etNumPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString())) {
                    getBinding(BiddingDetailActivity.this).ivPlus.setImageResource(DrawableRes.auction_plus_gray);
                    getBinding(BiddingDetailActivity.this).ivMinus.setImageResource(DrawableRes.auction_minus_gray);
                } else {
                    if ("2".equals(getAuctionStatus(BiddingDetailActivity.this)) || "3".equals(getAuctionStatus(BiddingDetailActivity.this))) {
                        startPolling(BiddingDetailActivity.this);
                    } else {
                        scheduleRefresh(BiddingDetailActivity.this);
                    }
                }
            }
        });

        // Keyboard detection: the visible frame's bottom is compared with the root height, minus
        // the navigation bar when one is shown. Example: root 2400, nav bar 100, frame bottom 1500
        // gives a gap of 800, so the keyboard counts as open.
        layoutBinding.etNumPrice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // 有导航栏时减去导航栏高度
                int screenHeight = ScreenUtil.isShowNavBar(BiddingDetailActivity.this)
                        ? getWindow().getDecorView().getRootView().getHeight() - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this)
                        : getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                // 如果该值大于0，则认为键盘已经弹出
                if (heightDifference <= 0) {
                    //键盘未弹出
                    setBidding(BiddingDetailActivity.this, false);
                } else {
                    //键盘弹出
                    setBidding(BiddingDetailActivity.this, true);
                }

                // Only the price field's listener copies bidding into favorite, which protects the
                // typed price from re-binds.
                setFavorite(BiddingDetailActivity.this, isBiddingActive(BiddingDetailActivity.this));
            }
        });

        // Empty quantity text grays its icons; otherwise updateCountButtons recomputes them.
        layoutBinding.etNumCountPart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountPart.getText().toString())) {
                    getBinding(BiddingDetailActivity.this).ivPlusCountPart.setImageResource(DrawableRes.auction_plus_gray);
                    getBinding(BiddingDetailActivity.this).ivMinusCountPart.setImageResource(DrawableRes.auction_minus_gray);
                } else {
                    loadBidLogs(BiddingDetailActivity.this);
                }
            }
        });

        // Same keyboard detection for the quantity field, without touching favorite.
        layoutBinding.etNumCountPart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // 有导航栏时减去导航栏高度
                int screenHeight = ScreenUtil.isShowNavBar(BiddingDetailActivity.this)
                        ? getWindow().getDecorView().getRootView().getHeight() - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this)
                        : getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                // 如果该值大于0，则认为键盘已经弹出
                if (heightDifference <= 0) {
                    //键盘未弹出
                    setBidding(BiddingDetailActivity.this, false);
                } else {
                    //键盘弹出
                    setBidding(BiddingDetailActivity.this, true);
                }
            }
        });

        // Empty diesel text grays its icons; otherwise updatePriceDisplay refreshes the icons and
        // the ladder price.
        layoutBinding.etNumCountDiesel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountDiesel.getText().toString())) {
                    getBinding(BiddingDetailActivity.this).ivPlusCountDiesel.setImageResource(DrawableRes.auction_plus_gray);
                    getBinding(BiddingDetailActivity.this).ivMinusCountDiesel.setImageResource(DrawableRes.auction_minus_gray);
                } else {
                    stopPolling(BiddingDetailActivity.this);
                }
            }
        });

        // Same keyboard detection for the type "4" quantity field.
        layoutBinding.etNumCountDiesel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // 有导航栏时减去导航栏高度
                int screenHeight = ScreenUtil.isShowNavBar(BiddingDetailActivity.this)
                        ? getWindow().getDecorView().getRootView().getHeight() - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this)
                        : getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                // 如果该值大于0，则认为键盘已经弹出
                if (heightDifference <= 0) {
                    //键盘未弹出
                    setBidding(BiddingDetailActivity.this, false);
                } else {
                    //键盘弹出
                    setBidding(BiddingDetailActivity.this, true);
                }
            }
        });

        // A tap on the top frame commits what was typed. The fields are read again, any value that
        // differs from the accepted one goes through its editor's validation, and while the
        // keyboard is open it is hidden and the touch is consumed.
        layoutBinding.topFrameview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    //取个最新值
                    if ("2".equals(getAuctionStatus(BiddingDetailActivity.this)) || "3".equals(getAuctionStatus(BiddingDetailActivity.this))) {
                        // Types "2" and "3" read the part quantity field and other types the
                        // diesel field; a parse failure keeps the earlier values.
                        setBidAmount(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString()) ? 0.0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString()));
                        setLatestBid(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountPart.getText().toString()) ? 0.0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumCountPart.getText().toString()));
                    } else {
                        setBidAmount(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString()) ? 0.0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString()));
                        setLatestBid(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountDiesel.getText().toString()) ? 0.0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumCountDiesel.getText().toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Type "4" validates the quantity when it differs from countValue.
                if ("4".equals(getAuctionStatus(BiddingDetailActivity.this)) && getLatestBid(BiddingDetailActivity.this) != getStartPrice(BiddingDetailActivity.this)) {
                    setTimeDisplay(BiddingDetailActivity.this, 3);
                }

                // Types "2" and "3" validate price and quantity separately; the other types
                // validate the price with adjustPrice.
                if ("2".equals(getAuctionStatus(BiddingDetailActivity.this)) || "3".equals(getAuctionStatus(BiddingDetailActivity.this))) {
                    if (getBidAmount(BiddingDetailActivity.this) != getCurrentPrice(BiddingDetailActivity.this)) {
                        setStatusDisplay(BiddingDetailActivity.this, 3);
                    }
                    if (getLatestBid(BiddingDetailActivity.this) != getStartPrice(BiddingDetailActivity.this)) {
                        setPriceDisplay(BiddingDetailActivity.this, 3);
                    }
                } else {
                    if (getBidAmount(BiddingDetailActivity.this) != getCurrentPrice(BiddingDetailActivity.this)) {
                        setCountdownDisplay(BiddingDetailActivity.this, 3);
                    }
                }

                if (isBiddingActive(BiddingDetailActivity.this)) {
                    //为了隐藏键盘
                    CommonUtils.hideSoftInput(BiddingDetailActivity.this, getBinding(BiddingDetailActivity.this).etNumPrice);
                }

                // Returning true while the keyboard is open consumes the touch, so that tap only
                // closes the keyboard.
                return isBiddingActive(BiddingDetailActivity.this);
            }
        });
    }

    /**
     * Re-wired on every load, so the log and shop taps use the detail of the latest load.
     */
    public final void bindShopActions(BiddingDetailBean bean) {
        //查看报名日志
        layoutBinding.tvLogsDetail.setOnClickListener(v -> openBiddingLogs(bean, v));
        //在线咨询
        layoutBinding.stvShopKefu.setOnClickListener(this::onSubscribeClick);
        //进店看看
        layoutBinding.stvShopGo.setOnClickListener(v -> openStoreFromTitle(bean, v));
        //进店看看--卡片
        layoutBinding.ivGoToShop.setOnClickListener(v -> openStoreFromCard(bean, v));
        //设置提醒
        layoutBinding.tvSetNotice.setOnClickListener(this::sendStoreRemind);
    }

    /**
     * is_remind "1" shows the reminder as already set; anything else offers to set it.
     */
    public final void updateNoticeText(BiddingDetailBean detailBean) {
        if (!TextUtils.isEmpty(detailBean.getIs_remind()) && detailBean.getIs_remind().equals("1")) {
            layoutBinding.tvSetNotice.setText("已设提醒");
        } else {
            layoutBinding.tvSetNotice.setText("设置提醒");
        }
    }

    /**
     * Expands the Kefu label while isDetailExpanded is false, otherwise collapses it.
     */
    public final void toggleDetailPanel() {
        if (!isDetailExpanded) {
            hideKefu();
        } else {
            showKefu();
        }
    }

    /**
     * 点击客服图标时，动态改变客服文字的宽度（折叠或展开）
     */
    public final void toggleKefuLayout() {
        // Flips cancelled and animates to match: collapse to 1dp over 500 ms, or grow back to 55dp
        // over 700 ms.
        if (!cancelled) {
            cancelled = true;
            startWidthAnimation(layoutBinding.tvRightKefuName, ScreenUtil.dip2px(1.0F), 500L);
        } else {
            cancelled = false;
            startWidthAnimation(layoutBinding.tvRightKefuName, ScreenUtil.dip2px(55.0F), 700L);
        }
    }

    /**
     * Builds the rule rows in a fixed order for the current auctionType. Rows only appear when
     * their value exists, and hidden prices show "¥--".
     */
    public final void buildAuctionRules(BiddingDetailBean detail) {
        bidLogs.clear();
        // The local flags group the types: "1" alone, "2" and "3" together, and "4" alone.
        boolean isSession = "1".equals(auctionType);
        boolean isLimit = "2".equals(auctionType) || "3".equals(auctionType);
        boolean isBuyNow = "4".equals(auctionType);

        if (!TextUtils.isEmpty(detail.getMode_name())) {
            bidLogs.add(new AuctionRulesBean("竞拍方式", detail.getMode_name(), ""));
        }
        if (!TextUtils.isEmpty(detail.getAuction_type_info())) {
            bidLogs.add(new AuctionRulesBean("竞拍类型", detail.getAuction_type_info(), detail.getPop_title()));
        }
        if ((isSession || isLimit) && !TextUtils.isEmpty(detail.getDeposit())) {
            bidLogs.add(new AuctionRulesBean("保证金", CommonUtils.formatAmount(detail.getDeposit()), ""));
        }
        if ((isSession || isLimit) && !TextUtils.isEmpty(detail.getPer_person_number())) {
            // per_person_number "0" shows the unlimited text; type "1" adds a count suffix.
            // Example: "3" shows as "3" for type "2" and with the suffix for type "1".
            String ppnStr = !TextUtils.isEmpty(detail.getPer_person_number()) && "0".equals(detail.getPer_person_number()) ? "不限制" : detail.getPer_person_number() + (isSession ? "次" : "");
            bidLogs.add(new AuctionRulesBean("每人出价次数", ppnStr, ""));
        }
        // The start price and step rows appear only without hasActivityPrice. The step label
        // follows isIncrease.
        if ((isSession || isLimit) && !hasActivityPrice) {
            if (!TextUtils.isEmpty(detail.getAuction_start_price())) {
                String startPrice;
                if (!TextUtils.isEmpty(detail.getIs_hide_price()) && (detail.getIs_hide_price().equals("1") || detail.getIs_hide_price().equals("true")) || detail.isGuest_forbid_see()) {
                    startPrice = "¥--";
                } else {
                    startPrice = CommonUtils.formatAmount(detail.getAuction_start_price());
                }
                bidLogs.add(new AuctionRulesBean("起拍价", startPrice, ""));
            }
            if (!TextUtils.isEmpty(detail.getIncrease())) {
                String increaseStr;
                if (!TextUtils.isEmpty(detail.getIs_hide_price()) && (detail.getIs_hide_price().equals("1") || detail.getIs_hide_price().equals("true")) || detail.isGuest_forbid_see()) {
                    increaseStr = "¥--";
                } else {
                    increaseStr = CommonUtils.formatAmount(detail.getIncrease());
                }
                bidLogs.add(new AuctionRulesBean(isIncrease ? "加价幅度" : "降价幅度", increaseStr, ""));
            }
        }
        if ((isSession || isLimit) && !TextUtils.isEmpty(detail.getTotal())) {
            bidLogs.add(new AuctionRulesBean("竞拍量", detail.getTotal() + detail.getUnit(), ""));
        }
        // Quantity rows for types "2" to "4": start quantity, applied quantity and the user's win,
        // each with the unit.
        if (isLimit || isBuyNow) {
            if (!TextUtils.isEmpty(detail.getStart_number())) {
                bidLogs.add(new AuctionRulesBean("起拍量", detail.getStart_number() + detail.getUnit(), ""));
            }
            if (!TextUtils.isEmpty(detail.getApply_total())) {
                bidLogs.add(new AuctionRulesBean("申买量", detail.getApply_total() + detail.getUnit(), ""));
            }
            if (!TextUtils.isEmpty(detail.getMy_total())) {
                bidLogs.add(new AuctionRulesBean("我的中标", detail.getMy_total() + detail.getUnit(), ""));
            }
        }
        // Type "4" lists its deposit here, after the quantities, instead of near the top.
        if (isBuyNow && !TextUtils.isEmpty(detail.getDeposit())) {
            bidLogs.add(new AuctionRulesBean("保证金", CommonUtils.formatAmount(detail.getDeposit()), ""));
        }
        // The minimum counts appear only when isBiggerThanZero accepts them.
        if (CommonUtils.isBiggerThanZero(detail.getMin_apply_number())) {
            bidLogs.add(new AuctionRulesBean("最低报名人数", detail.getMin_apply_number() + "人", ""));
        }
        if (CommonUtils.isBiggerThanZero(detail.getMinimum_number())) {
            bidLogs.add(new AuctionRulesBean("最低竞价人数", detail.getMinimum_number() + "人", ""));
        }
        // The retention row shows yes for "1" and no otherwise, with the retention info as its
        // extra text.
        if ((isSession || isLimit) && !TextUtils.isEmpty(detail.getIs_retention())) {
            bidLogs.add(new AuctionRulesBean("保留价", detail.getIs_retention().equals("1") ? "有" : "无", detail.getRetention_price_info()));
        }
        if (!TextUtils.isEmpty(detail.getIs_delay()) && detail.getIs_delay().equals("1")) {
            bidLogs.add(new AuctionRulesBean("延时周期", detail.getDelay_period(), detail.getDelay_info()));
        }
        // The same reused list is handed to the adapter on every call before it is notified.
        adapter.setList(bidLogs);
        adapter.notifyDataSetChanged();
    }
    /**
     * Adds two to the server gap to cover the immediate first tick and the stop at 1. Example: a
     * gap of 60 gives 62; the first tick makes it 61, and at the sixtieth second it reaches 1 and
     * stops.
     */
    public final void setSectionIndex(int index) {
        delaySeconds = index + 2;
        updateCountdown();
    }

    /**
     * Bridge object registered as "imagelistner" in each section's WebView. Android runs its
     * annotated methods on a WebView background thread, not on the main thread.
     */
    public class ImageJsInterface {
        public Context context;

        public ImageJsInterface(Context context) {
            this.context = context;
        }

        // js点击图片
        @JavascriptInterface
        public void openOtherHelpsImage(String picUrl) {
            // 预览图片
            System.out.println(picUrl);
            // An image that is not in the gallery opens the viewer at index 0.
            int index = 0;
            for (int i = 0; i < BiddingDetailActivity.getOtherHelpsGallery(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getOtherHelpsGallery(BiddingDetailActivity.this).get(i)).getImg_url().equals(picUrl)) {
                    index = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getOtherHelpsGallery(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
            // locked is set after the viewer starts, so the following onResume skips its reload.
            BiddingDetailActivity.setLocked(BiddingDetailActivity.this, true);
        }

        // js点击图片
        @JavascriptInterface
        public void openDepositImage(String picUrl) {
            // 预览图片
            System.out.println(picUrl);
            int index = 0;
            for (int i = 0; i < BiddingDetailActivity.getDepositGallery(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getDepositGallery(BiddingDetailActivity.this).get(i)).getImg_url().equals(picUrl)) {
                    index = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getDepositGallery(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
            BiddingDetailActivity.setLocked(BiddingDetailActivity.this, true);
        }

        // js点击图片
        @JavascriptInterface
        public void openDetailsImage(String picUrl) {
            // 预览图片
            System.out.println(picUrl);
            int index = 0;
            for (int i = 0; i < BiddingDetailActivity.getDetailsGallery(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getDetailsGallery(BiddingDetailActivity.this).get(i)).getImg_url().equals(picUrl)) {
                    index = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getDetailsGallery(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
            BiddingDetailActivity.setLocked(BiddingDetailActivity.this, true);
        }

        @JavascriptInterface
        public void openSellerPromiseImage(String picUrl) {
            // 预览图片
            System.out.println(picUrl);
            int index = 0;
            for (int i = 0; i < BiddingDetailActivity.getSellerPromiseGallery(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getSellerPromiseGallery(BiddingDetailActivity.this).get(i)).getImg_url().equals(picUrl)) {
                    index = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getSellerPromiseGallery(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
            BiddingDetailActivity.setLocked(BiddingDetailActivity.this, true);
        }
    }

    // Accessors that the callbacks above use to reach this screen's state.
    public static ActivityBiddingDetailLayoutBinding getBinding(BiddingDetailActivity a) { return a.binding; }
    /**
     * The shared slot for the current detail. Callbacks read it when they run, so they see the
     * latest load.
     */
    public static BiddingDetailBean getDetail(BiddingDetailActivity a) { return a.detailBean; }
    public static void setDetail(BiddingDetailActivity a, BiddingDetailBean detail) { a.detailBean = detail; }
    public static SkeletonScreen getHelper(BiddingDetailActivity a) { return a.helper; }
    /**
     * Returns auctionType, which holds the detail's type field and not its auction_status; the
     * watchers and the touch handler branch on it.
     */
    public static String getAuctionStatus(BiddingDetailActivity a) { return a.auctionType; }
    public static void setAuctionStatus(BiddingDetailActivity a, String type) { a.auctionType = type; }
    /**
     * Stores the increase-mode flag isIncrease.
     */
    public static void setStarted(BiddingDetailActivity a, boolean increase) { a.isIncrease = increase; }
    /**
     * Stores hasActivityPrice.
     */
    public static void setPaused(BiddingDetailActivity a, boolean value) { a.hasActivityPrice = value; }
    /**
     * The setters from here to setTotalFee store, in order, activityPrice, reservePrice,
     * startPrice, delaySeconds, bidStep, priceStep, ceilingPrice, buyNowPrice, minCount and
     * maxCount. loadDetail feeds them activity_price, auction_start_price, start_price, timer,
     * deposit, increase, limit_number, auction_multiple, start_number and surplus_number.
     */
    public static void setReservePrice(BiddingDetailActivity a, double value) { a.activityPrice = value; }
    public static void setHighPrice(BiddingDetailActivity a, double value) { a.reservePrice = value; }
    public static void setLastPrice(BiddingDetailActivity a, double value) { a.startPrice = value; }
    public static void setPendingSeconds(BiddingDetailActivity a, int seconds) { a.delaySeconds = seconds; }
    public static void setBidStep(BiddingDetailActivity a, double value) { a.bidStep = value; }
    public static void setMaxPrice(BiddingDetailActivity a, double value) { a.priceStep = value; }
    public static void setEndPrice(BiddingDetailActivity a, double value) { a.ceilingPrice = value; }
    public static void setBuyNowPrice(BiddingDetailActivity a, double value) { a.buyNowPrice = value; }
    public static void setStartingBid(BiddingDetailActivity a, double value) { a.minCount = value; }
    public static void setTotalFee(BiddingDetailActivity a, double value) { a.maxCount = value; }
    /**
     * The outside-touch handler compares typed values with accepted ones through these.
     * getBidAmount and setBidAmount hold inputPrice, getLatestBid and setLatestBid hold
     * inputCount, and getStartPrice returns the accepted quantity countValue.
     */
    public static double getCurrentPrice(BiddingDetailActivity a) { return a.currentPrice; }
    public static double getBidAmount(BiddingDetailActivity a) { return a.inputPrice; }
    public static void setBidAmount(BiddingDetailActivity a, double value) { a.inputPrice = value; }
    public static double getLatestBid(BiddingDetailActivity a) { return a.inputCount; }
    public static void setLatestBid(BiddingDetailActivity a, double value) { a.inputCount = value; }
    public static double getStartPrice(BiddingDetailActivity a) { return a.countValue; }
    /**
     * Keyboard flags: bidding is the live state, and favorite is the copy that guards the typed
     * price.
     */
    public static boolean isBiddingActive(BiddingDetailActivity a) { return a.bidding; }
    public static void setBidding(BiddingDetailActivity a, boolean keyboardShown) { a.bidding = keyboardShown; }
    public static void setFavorite(BiddingDetailActivity a, boolean keepInput) { a.favorite = keepInput; }
    public static void setLocked(BiddingDetailActivity a, boolean value) { a.locked = value; }
    /**
     * One-shot flag of the page-view event.
     */
    public static boolean isNeedsRefresh(BiddingDetailActivity a) { return a.needsRefresh; }
    public static void setNeedsRefresh(BiddingDetailActivity a, boolean value) { a.needsRefresh = value; }
    /**
     * The four galleries read by the image bridge: other helps, deposit, details and seller
     * promise.
     */
    public static List getOtherHelpsGallery(BiddingDetailActivity a) { return a.bidLogItems; }
    public static List getDepositGallery(BiddingDetailActivity a) { return a.depositImageList; }
    public static List getDetailsGallery(BiddingDetailActivity a) { return a.detailImageList; }
    public static List getSellerPromiseGallery(BiddingDetailActivity a) { return a.promiseImages; }
    /**
     * Injects the image-click script of the given section into the finished page.
     */
    public static void onPageProgress(BiddingDetailActivity a, WebView view, int type) { a.injectImageClickScript(view, type); }
    /**
     * Binding wrappers: banner to setupBanner, applyDetail to bindBiddingDetail, bindPriceInfo to
     * updateNoticeText, bindBidInfo to bindShopActions and bindDetail to updateApplyNumber.
     */
    public static void bindBannerList(BiddingDetailActivity a, List<BiddingDetailBean.GoodsBannerBean> banners) { a.setupBanner(banners); }
    public static void applyDetail(BiddingDetailActivity a, BiddingDetailBean detail, boolean firstLoad) { a.bindBiddingDetail(detail, firstLoad); }
    public static void bindPriceInfo(BiddingDetailActivity a, BiddingDetailBean detail) { a.updateNoticeText(detail); }
    public static void bindBidInfo(BiddingDetailActivity a, BiddingDetailBean detail) { a.bindShopActions(detail); }
    public static void bindDetail(BiddingDetailActivity a, BiddingDetailBean detail) { a.updateApplyNumber(detail); }
    /**
     * Submits a bid at the given price; the one-bid confirmation uses it.
     */
    public static void setTitleText(BiddingDetailActivity a, String price) { a.submitBid(price); }
    /**
     * Re-arms the cache-poll counter at 11.
     */
    public static void reloadLogs(BiddingDetailActivity a) { a.pageIndex = 11; }
    /**
     * Runs the deposit check for the given auction id.
     */
    public static void loadSeckill(BiddingDetailActivity a, String seckillId) { a.checkDeposit(seckillId); }
    /**
     * Stops the timer and reloads the full detail.
     */
    public static void resetCountdown(BiddingDetailActivity a) { a.stopTimer(); }
    /**
     * Icon refreshers: startPolling runs updatePriceButtons, scheduleRefresh runs
     * refreshPriceButtons, loadBidLogs runs updateCountButtons and stopPolling runs
     * updatePriceDisplay.
     */
    public static void startPolling(BiddingDetailActivity a) { a.updatePriceButtons(); }
    public static void scheduleRefresh(BiddingDetailActivity a) { a.refreshPriceButtons(); }
    public static void loadBidLogs(BiddingDetailActivity a) { a.updateCountButtons(); }
    public static void stopPolling(BiddingDetailActivity a) { a.updatePriceDisplay(); }
    /**
     * Validation wrappers called with type 3: setTimeDisplay runs adjustDieselCount,
     * setStatusDisplay runs adjustPrice2, setPriceDisplay runs adjustPartCount and
     * setCountdownDisplay runs adjustPrice.
     */
    public static void setTimeDisplay(BiddingDetailActivity a, int type) { a.adjustDieselCount(type); }
    public static void setStatusDisplay(BiddingDetailActivity a, int type) { a.adjustPrice2(type); }
    public static void setPriceDisplay(BiddingDetailActivity a, int type) { a.adjustPartCount(type); }
    public static void setCountdownDisplay(BiddingDetailActivity a, int type) { a.adjustPrice(type); }
}

package com.evdania.ddshop.view.activity.bidding;

import app.resources.DrawableRes;

import skeleton.SkeletonScreen;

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

public class BiddingDetailActivity extends BaseBindingActivity {
    public int delaySeconds = 0;
    /**
     * Created on the main thread with no looper given, so it handles messages there; the timer
     * thread only posts empty messages here, so countdown and reload work stays off the timer
     * thread.
     */
    public final Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops at zero and never goes negative, so updateCountdown is not called once the
            // delay has run out.
            if (delaySeconds>0) {
                delaySeconds--;
                updateCountdown();
            }
            // Auto-reload runs only while the auction status is "1", the guest may see it and
            // pageIndex is above zero, so leaving pageIndex at 0 turns it off.
            if (detailBean!=null && pageIndex>0 && !TextUtils.isEmpty(detailBean.getAuction_status()) && "1".equals(detailBean.getAuction_status()) && !detailBean.isGuest_forbid_see()){
                // From 11 it takes ten ticks to reach 1 and the eleventh reloads, so at one tick
                // per second the cache reloads about every 11 seconds.
                if (pageIndex>1){
                    pageIndex --;
                }else {
                    // Resetting before the load starts the next cycle at once, whatever the load
                    // does.
                    pageIndex = 11;
                    loadDetailCache();
                }
            }
        }
    };

    public double countValue = 0;
    public double currentPrice = 0;
    public double priceStep = 0;
    public double reservePrice = 0;
    public double bidStep = 0;
    public double activityPrice = 0;
    public double startPrice = 0;
    public double ceilingPrice = 0;
    public double buyNowPrice = 0;
    public double minCount = 0;
    public double maxCount = 0;
    public boolean bidding = false;
    public boolean favorite = false;
    public double inputPrice = 0;
    public double inputCount = 0;
    public String seckillId = "";
    public String auctionType = "1";
    public ActivityBiddingDetailLayoutBinding binding;
    public BiddingDetailBean detailBean;
    public BiddingLogsAdapter logsAdapter;
    public AuctionRulesAdapter adapter;
    public IUiListener shareListener3;
    public SkeletonScreen helper;
    public boolean autoRefresh = true;
    public boolean locked = false;
    public int decimalDigits = 2;
    public int maxInputLength = 200;
    public int countPartHeight;
    public boolean isDetailExpanded = false;

    private void onRefreshClick(View view) {
        shareBidding(detailBean);
    }

    private void onRetryClick(View view) {
        shareBidding(detailBean);
    }

    private void onBackClick2(View view) {
        finish();
    }

    private void onShareClick(View view) {
        TitleMenuPopup mymenu = new TitleMenuPopup(this);
        mymenu.show(binding.rlRootView);
    }

    private void onShareMenuClick(View view) {
        TitleMenuPopup mymenu = new TitleMenuPopup(this);
        mymenu.show(binding.rlRootView);
    }

    private void onServiceClick(View view) {
        contactSeller(false);
        startWidthAnimation(binding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
    }

    private void initRecyclerViews() {
        // Logs
        binding.recyclerViewLogs.setLayoutManager(new LinearLayoutManager(this));
        logsAdapter = new BiddingLogsAdapter(logs, auctionType);
        binding.recyclerViewLogs.setAdapter(logsAdapter);

        // Rules RecyclerView
        List<String> datas = new ArrayList<>();
        adapter = new AuctionRulesAdapter(datas);

// 每行两个 item，宽度比例 3:4
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the parity of the adapter position counts, so an odd item count leaves the
                // last item alone on its row with 3 of 7 spans.
                int groupPosition = position % 2; // 0 或 1
                // 每组分配 3:4 的比例
                return groupPosition == 0 ? 3 : 4;
            }
        });

        binding.rvRules.setLayoutManager(layoutManager);
        binding.rvRules.setAdapter(adapter);
    }

    public List<String> itemList = new ArrayList<>(); //这个是图片地址集合
    private void setupBanner(List<BiddingDetailBean.GoodsBannerBean> banners) {
        ViewGroup.LayoutParams layout= binding.banner.getLayoutParams();
        // The height is set before the empty check, so the banner stays a square of screen width
        // even when there are no images.
        layout.height = ScreenUtil.getScreenWidth();
        binding.banner.setLayoutParams(layout);

        // Returns before clearing, so an empty list keeps the previous URLs and views; a null list
        // throws here.
        if (banners.size() == 0) return;

        itemList.clear();
        for (int i = 0; i < banners.size(); i++) {
            itemList.add(banners.get(i).getThumb_url());
        }
        binding.banner.removeAllViews();
        binding.banner
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setImageUrls(itemList)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void loadImages(Context context, String link, ImageView imageView) {
                        RoundedCorners roundedCorners= new RoundedCorners(60);
                        RequestOptions requestOptions =new RequestOptions();
                        requestOptions.placeholder(DrawableRes.app_nopic);
                        requestOptions.error(DrawableRes.app_nopic);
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
                        List<GoodsGalleryBean> dataList = new ArrayList<>();
                        // The viewer gets every banner rebuilt in its original order, so the
                        // clicked position still points at the same image.
                        for (int i = 0; i < banners.size(); i++) {
                            GoodsGalleryBean galleryBean = new GoodsGalleryBean(false,banners.get(i).getThumb_url());
                            dataList.add(galleryBean);
                        }
                        // The list is passed under the shared key "data" instead of in the intent,
                        // and the viewer opens at "index".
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

        binding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 参数：左上右下的坐标，圆角半径
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 2);
            }
        });
        // Without clipping the outline only shapes the shadow and the banner images are not
        // rounded.
        binding.banner.setClipToOutline(true);

    }

    public Timer countdownTimer;
    private void startTimer() {
        // Prevents a second timer, which would tick twice per second and double the countdown
        // speed.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            // 立即开始，每 1000ms 执行一次
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The tick is only queued here, so a tick can arrive after stopTimer if a
                    // message was already sent.
                    tickHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    private void stopTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            // A cancelled Timer cannot be scheduled again, so clearing the field lets startTimer
            // build a new one.
            countdownTimer = null;
        }
        // Runs even when no timer was active, so every call reloads the detail.
        loadDetail();
    }

    public class BiddingWebViewClient extends WebViewClient {
        public int index;
        public BiddingWebViewClient(int index) {
            this.index = index;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            WebSettings webSetting = view.getSettings();
            // JavaScript is switched on at page start and finish, so it applies from the first
            // page loaded by this client.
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
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    public boolean hasActivityPrice = false;
    public boolean cancelled = false;
    /**
     * Zero keeps the periodic reload in tickHandler inactive until something sets it above zero.
     */
    public int pageIndex = 0;
    public boolean needsRefresh = true;
    public List<BiddingDetailBean.SKUAttributeBean> bidLogs = new ArrayList<>();
    public List<String> detailImageList;
    public List<String> promiseImages;
    public List<String> depositImageList;
    public List<BiddingDetailBean.BidLogBean> bidLogItems;
    public boolean isIncrease = true;
    public List logs = new ArrayList<>();
}

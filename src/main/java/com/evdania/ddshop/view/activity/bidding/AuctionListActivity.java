/*
 * Shows an auction landing screen. initData reads an act_id from the intent extras or the launch
 * URI, shows a skeleton placeholder and requests the main auction data. A successful response
 * fills the share fields, the title, an optional banner, and three AuctionListFragment pages built
 * from the ongoing, upcoming and finished lists. The skeleton hides when the request finishes.
 * Fragments and other listeners are coordinated through LiveEventBus keys: "refresh_auction_list"
 * on page setup and on resume, and "scroll_to_top" from the back-to-top button. The collapsing
 * header's scroll offset drives the list background and the back-to-top button, and three entry
 * buttons check for a stored token before opening other screens.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.DrawableRes;

import app.resources.LayoutRes;

import app.resources.ColorRes;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.share.TitleMenuPopup;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.bean.bidding.AuctionNewMainData;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAuctionListLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.bidding.AuctionListFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every member that touches layoutBinding depends on initData having first cast the base binding
 * into it.
 */
public class AuctionListActivity extends BaseBindingActivity {
    private static final String TAG = "AuctionListActivity";

    public ActivityAuctionListLayoutBinding layoutBinding;

    public AuctionListFragment ongoingFragment; // 进行中
    public AuctionListFragment willStartFragment; // 即将开始
    public AuctionListFragment finishedFragment; // 已结束
    /**
     * Auction activity id handed to each fragment; it is null when neither the extra nor the URI
     * supplies one.
     */
    public String actId;
    /**
     * Created in initData before loadData is called, because onFinish hides it however the request
     * ended.
     */
    public SkeletonScreen loadingHelper;
    public String shareTitle;
    public String shareDesc;
    public String shareUrl;
    public ShareWechatMiniBean shareWechatMini;
    /**
     * Null until the first successful response; openHelp and openSearch check for that.
     */
    public AuctionNewMainData auctionMainData;
    /**
     * Reused across setupBanner calls and cleared first, so image URLs never pile up.
     */
    public List<String> bannerUrls = new ArrayList<>();
    /**
     * Last measured height of llScrollGoneView, kept current by the global layout listener; 0
     * means not yet measured, which keeps the shadowed background off.
     */
    public int scrollGoneHeight = 0;
    /**
     * Index of the first non-empty list (0 ongoing, 1 upcoming, 2 finished); it keeps its previous
     * value when all three lists are empty.
     */
    public int currentTab = 0;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_auction_list_layout;
    }

    /**
     * 加载拍卖列表数据
     */
    public final void loadData() {
        // Only status 1 and page 1 are sent; the lists for all three tabs come from this single
        // response.
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "1");
        params.put("page", "1");

        OkUtil.getHeaderRequest("https://api.auction-shop.example/api/app/v4/new/auction/list", this, params,
                new DialogCallback<ResponseBean<AuctionNewMainData>>(this) {

                    @Override
                    public void onSuccess(Response<ResponseBean<AuctionNewMainData>> response) {
                        // A missing body or data changes nothing on screen except that onFinish
                        // still hides the skeleton.
                        if (response.body() != null && response.body().getData() != null) {
                            auctionMainData = response.body().getData();

                            // Title, banner and tab setup all sit inside this share-data check, so
                            // a response without share data builds no tabs.
                            if (response.body().getData().getShare_data() != null) {
                                String share_url = response.body().getData().getShare_data().getShare_url();
                                String share_desc = response.body().getData().getShare_data().getShare_desc();
                                String share_title = response.body().getData().getShare_data().getShare_title();

                                setShareInfo(share_title, share_desc, share_url,
                                        response.body().getData().getShare_data().getShare_wechat_mini());

                                // 设置页面标题
                                setPageTitle(auctionMainData.getPage_title());

                                // The size check keeps an empty banner list away from setupBanner,
                                // leaving bannerParent hidden as initData set it.
                                if (response.body().getData().getBanner() != null
                                        && response.body().getData().getBanner().size() > 0) {
                                    setupBanner(response.body().getData().getBanner());
                                }

                                // 请求数据完毕后刷新标签页
                                setupFragments();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so the placeholder is removed whichever
                        // way the request ended.
                        loadingHelper.hide();
                    }
                });
    }

    /**
     * 设置Banner
     */
    public void setupBanner(List<AuctionListBean.BannerDTO> banners) {
        // One URL per banner, in the same order, so a click position indexes both bannerUrls and
        // banners.
        bannerUrls.clear();
        for (AuctionListBean.BannerDTO banner : banners) {
            bannerUrls.add(banner.getImage());
        }

        // An empty list hides the whole banner area instead of starting a carousel with no images.
        if (bannerUrls.size() < 1) {
            layoutBinding.bannerParent.setVisibility(View.GONE);
            return;
        }

        // Releasing and clearing the old pages before reconfiguring keeps a repeated call from
        // stacking a second set of images.
        layoutBinding.banner.releaseBanner();
        layoutBinding.banner.removeAllViews();
        layoutBinding.bannerParent.setVisibility(View.VISIBLE);

        layoutBinding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY).setImageUrls(bannerUrls)
                .setImageLoader(new AbstractUrlLoader() {

                    @Override
                    public void loadImages(Context context, String url, ImageView imageView) {
                        GlideEngine.loadUrlImage(context, url, imageView);
                    }

                    // GIF loading is left empty, so only still images are loaded, through
                    // GlideEngine.
                    @Override
                    public void loadGifs(final String gifUrl, final GifImageView gifImageView,
                                         ImageView.ScaleType scaleType) {

                    }
                }).setBannerTypes(5).setIndicatorGravity(1).setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onBannerClick(int position) {
                        // Returns early when CommonUtils.isClickEnable() reports false, ignoring
                        // that tap.
                        if (!CommonUtils.isClickEnable()) {
                            return;
                        }
                        //跳转
                        NavigateUtils.navigate(AuctionListActivity.this, banners.get(position).getApp_path());
                    }

                    @Override
                    public void onPageChanged(int position) {

                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }

                    @Override
                    public void onBannerDragging(int position) {

                    }
                }).setUpIndicators(DrawableRes.lv_ic_selected_long_white, DrawableRes.lv_ic_unselected_short_white)
                .setUpIndicatorSize(-2, -2).isAutoPlay(true).start();
    }

    @Override
    public void initView() {
        //监听滑动，切换标题
        layoutBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // All three labels are reset to normal first, so only the selected page's label
                // ends up bold. Page 0 bolds tvAll, page 1 tvHaveNotStart and page 2 tvUnderway,
                // matching the click handlers.
                layoutBinding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                layoutBinding.tvHaveNotStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                layoutBinding.tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                switch (position) {
                    case 0:
                        layoutBinding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 1:
                        layoutBinding.tvHaveNotStart.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 2:
                        layoutBinding.tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                }
            }
        });

        //点击切换标题
        layoutBinding.tvAll.setOnClickListener(this::selectAllTab);
        layoutBinding.tvHaveNotStart.setOnClickListener(this::selectWillStartTab);
        layoutBinding.tvUnderway.setOnClickListener(this::selectOngoingTab);

        // titleRight opens the title menu popup, while ivTitleRight (wired in initData) sends the
        // share.
        layoutBinding.titleRight.setOnClickListener(this::showShareDialog);
    }

    private void setupFragments() {
        // Three new fragments are built on every call, with type arguments 0, 1 and 2 in the same
        // order as the pager positions in getItem.
        ongoingFragment = AuctionListFragment.newInstance(actId, 0);
        willStartFragment = AuctionListFragment.newInstance(actId, 1);
        finishedFragment = AuctionListFragment.newInstance(actId, 2);

        // hasBanner is passed to each fragment together with its list and the server time.
        boolean hasBanner = auctionMainData.getBanner() != null && auctionMainData.getBanner().size() > 0;

        ongoingFragment.setData(auctionMainData.getAuction_ing(), auctionMainData.getService_time(), hasBanner);
        willStartFragment.setData(auctionMainData.getAuction_will(), auctionMainData.getService_time(), hasBanner);
        finishedFragment.setData(auctionMainData.getAuction_finish(), auctionMainData.getService_time(), hasBanner);

        // Example: an empty auction_ing and an auction_will with two items give currentTab 1, so
        // the pager opens on the upcoming page.
        if (auctionMainData.getAuction_ing() != null && auctionMainData.getAuction_ing().size() > 0) {
            currentTab = 0;
        } else if (auctionMainData.getAuction_will() != null && auctionMainData.getAuction_will().size() > 0) {
            currentTab = 1;
        } else if (auctionMainData.getAuction_finish() != null && auctionMainData.getAuction_finish().size() > 0) {
            currentTab = 2;
        }

        setupViewPager();
    }

    private void setupViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the other pages stay started.
        layoutBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return ongoingFragment;
                    case 1:
                        return willStartFragment;
                    case 2:
                        return finishedFragment;
                    default:
                        return null;
                }
            }

            @Override
            public int getCount() {
                // The count is fixed at three, so the pager only ever asks getItem for positions 0
                // to 2.
                return 3;
            }
        });

        // A limit of 3 covers all pages, so every page's view stays alive while the user moves
        // between tabs.
        layoutBinding.viewpager.setOffscreenPageLimit(3);
        layoutBinding.tabIndicator.setUpWithViewPager(layoutBinding.viewpager);

        // tvAll is bolded here whatever currentTab is. The setCurrentItem call below fires
        // onPageSelected, which restyles the labels, whenever it moves to another page.
        layoutBinding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        layoutBinding.tvHaveNotStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        layoutBinding.tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        layoutBinding.viewpager.setCurrentItem(currentTab);
        // 延时刷新
        layoutBinding.viewpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveEventBus.get("refresh_auction_list").post("un_empty");
            }
        }, 100);
    }

    public void setShareInfo(String title, String desc, String url, ShareWechatMiniBean miniProgram) {
        shareTitle = title;
        shareDesc = desc;
        shareUrl = url;
        shareWechatMini = miniProgram;
    }

    public void setPageTitle(String title) {
        // A null or empty title falls back to the fixed default text.
        layoutBinding.titleTitle.setText(TextUtils.isEmpty(title) ? "竞拍" : title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released when the screen is destroyed, after the base class teardown.
        if (layoutBinding.banner != null) {
            layoutBinding.banner.releaseBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts "current" every time the screen comes back to the foreground, including the first
        // resume, which can come before the data has arrived.
        LiveEventBus.get("refresh_auction_list").post("current");
    }

    @Override
    public void initData() {
        // layoutBinding must be assigned before anything else here, because every later step uses
        // it.
        layoutBinding = (ActivityAuctionListLayoutBinding) binding;
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("act_id"))) {
            actId = getIntent().getStringExtra("act_id");
        }
        // When an act_id extra exists, only a non-empty value is taken. Without the extra, actId
        // comes from the launch URI's act_id query parameter and may be null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("act_id")) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("act_id"))) {
                    actId = getIntent().getStringExtra("act_id");
                }
            } else {
                if (getIntent().getData() != null) {
                    Uri data = getIntent().getData();
                    if (!TextUtils.isEmpty(data.getQueryParameter("act_id"))) {
                    }
                    actId = data.getQueryParameter("act_id");
                }
            }
        }

        // The skeleton is shown over statusView before the request starts, so it covers the screen
        // until onFinish hides it.
        loadingHelper = Skeleton.bind(layoutBinding.statusView)
                .load(LayoutRes.skeleton_activity_auction)
                .shimmer(false).duration(1000).color(ColorRes.shimmer_color).angle(20).show();

        loadData();
        // The banner area stays hidden until a response with banners makes setupBanner show it.
        layoutBinding.bannerParent.setVisibility(View.GONE);

        // 返回
        layoutBinding.titleBack.setOnClickListener(this::onBackClick);

        // 分享
        layoutBinding.ivTitleRight.setOnClickListener(this::onShareClick);

        layoutBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d(TAG, "onScrollChange: verticalOffset" + verticalOffset);
                // Example: with scrollGoneHeight 300, an offset of -300 means the header has moved
                // up by exactly that height, so the list gets the shadowed background; any other
                // offset restores plain white.
                if (scrollGoneHeight != 0 && -scrollGoneHeight == verticalOffset) {
                    layoutBinding.llListContent.setBackgroundResource(DrawableRes.shadow_blbr_bg_white_10dp);
                } else {
                    layoutBinding.llListContent.setBackgroundResource(DrawableRes.bg_white);
                }

                // Back-to-top appears once the header has scrolled past 500 pixels: an offset of
                // -501 shows it and -500 hides it.
                if (-500 > verticalOffset) {
                    layoutBinding.imageBackTop.setVisibility(View.VISIBLE);
                } else {
                    layoutBinding.imageBackTop.setVisibility(View.GONE);
                }
            }
        });

        layoutBinding.llScrollGoneView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Both branches leave scrollGoneHeight equal to the view's current height,
                        // so later layout passes follow size changes.
                        if (scrollGoneHeight != 0) {
                            if (scrollGoneHeight != layoutBinding.llScrollGoneView.getHeight()) {
                                scrollGoneHeight = layoutBinding.llScrollGoneView.getHeight();
                            }
                        } else {
                            scrollGoneHeight = layoutBinding.llScrollGoneView.getHeight();
                        }

                        Log.d(TAG, "onGlobalLayout: " + layoutBinding.llScrollGoneView.getHeight());
                    }
                });

        // 我的拍卖
        layoutBinding.llMyAuction.setOnClickListener(this::openMyAuction);

        // VIP专区
        layoutBinding.llMyVip.setOnClickListener(this::openMyVip);

        // 保证金余额
        layoutBinding.llMyDesposite.setOnClickListener(this::openMyDeposit);
        layoutBinding.llMyHelp.setOnClickListener(this::openHelp);

        // 搜索
        layoutBinding.sllSearchLayout.setOnClickListener(this::openSearch);

        // 回到顶部
        layoutBinding.imageBackTop.setOnClickListener(this::scrollToTop);
    }

    //点击切换标题
    private void selectAllTab(View view) {
        layoutBinding.viewpager.setCurrentItem(0);
    }

    public final void selectOngoingTab(View view) {
        layoutBinding.viewpager.setCurrentItem(2);
    }

    private void selectWillStartTab(View view) {
        layoutBinding.viewpager.setCurrentItem(1);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        shareMiniProgram(shareTitle, shareDesc, shareUrl, shareWechatMini);
    }

    private void showShareDialog(View view) {
        new TitleMenuPopup(this).show(layoutBinding.statusView);
    }

    /**
     * Without a stored token, the "outLogin" event is posted and nothing opens; the same check
     * guards openMyVip and openMyDeposit.
     */
    private void openMyAuction(View view) {
        // 判断是否登录
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
            return;
        }

        Intent intent = new Intent(this, MyBiddingActivity.class);
        intent.putExtra("fragmentIndex", 0);
        startActivity(intent);
    }

    private void openMyVip(View view) {
        // 判断是否登录
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
            return;
        }

        startActivity(new Intent(this, AuctionActivity.class));
    }

    private void openMyDeposit(View view) {
        // 判断是否登录
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
            return;
        }

        startActivity(new Intent(this, DepostiBalanceActivity.class));
    }

    private void openHelp(View view) {
        // auctionMainData is null until the first response arrives, so taps before then do
        // nothing.
        if (auctionMainData == null || TextUtils.isEmpty(auctionMainData.getAuction_help())) {
            return;
        }
        NavigateUtils.navigate(this, auctionMainData.getAuction_help());
    }

    private void openSearch(View view) {
        // Falls back to an empty list when the data has not loaded or has no goods_info, so the
        // extra is always present.
        startActivity(new Intent(this, AuctionSearchActivity.class)
                .putExtra("hotProduceGoods", auctionMainData != null && auctionMainData.getGoods_info() != null
                        ? auctionMainData.getGoods_info()
                        : new ArrayList()));
    }

    private void scrollToTop(View view) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) layoutBinding.appbarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // Only an AppBarLayout.Behavior exposes the offset; resetting it to 0 and expanding with
        // animation brings the header fully back.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                layoutBinding.appbarLayout.setExpanded(true, true);
            }
        }

        // Posted whether or not the header moved, for any listener on "scroll_to_top".
        LiveEventBus.get("scroll_to_top").post("");
    }
}

/*
 * Shows the trial goods of one activity as four pages: all, not started, underway and finished.
 * Each page is a TryGoodsListFragment built from the activity id and a status index from 0 to 3,
 * and the ViewPager and the four tab labels stay in step by bolding the selected label. The
 * activity id comes from the "act_id" intent extra, or from the "act_id" query parameter of the
 * intent's data URI when that extra is absent. Other code feeds the screen through showBanner,
 * setShareInfo and setTitleText. Resume and pause post LiveEventBus events to the list pages.
 */
package com.evdania.ddshop.view.activity.tryGoods;

import app.resources.DrawableRes;

import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.TryGoods.TryGoodsBannerBean;
import com.evdania.ddshop.databinding.ActivityTryGoodsListLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsListFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import app.share.TitleMenuPopup;

import pl.droidsonroids.gif.GifImageView;

/**
 * Description: 试用商品申请home页
 */
public class TryGoodsListActivity extends BaseBindingActivity {
    /**
     * Assigned in initData; initView and every later method read it, so they rely on initData
     * having run first.
     */
    public ActivityTryGoodsListLayoutBinding binding;

    public TryGoodsListFragment allFragment;
    public TryGoodsListFragment notStartFragment;
    public TryGoodsListFragment underwayFragment;
    public TryGoodsListFragment finishedFragment;
    /**
     * Raw list of the banner image values, rebuilt by each showBanner call in the same order as
     * the banners passed in.
     */
    public List bannerImages = new ArrayList<>();
    /**
     * Stays null when neither the intent extra nor the data URI supplies an id.
     */
    public String actId;
    public String shareTitle;
    public String shareContent;
    public String shareLink;
    /**
     * The four share fields stay null until setShareInfo is called.
     */
    public ShareWechatMiniBean shareWechatMini;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_try_goods_list_layout;
    }

    /**
     * Builds each page once and keeps it in a field so the adapter hands back the same instances;
     * it must run before initViewPager, whose getItem reads these fields.
     */
    private void initFragments() {
        allFragment = TryGoodsListFragment.newInstance(actId, 0);

        //未开始
        notStartFragment = TryGoodsListFragment.newInstance(actId, 1);

        //进行中
        underwayFragment = TryGoodsListFragment.newInstance(actId, 2);

        //已结束
        finishedFragment = TryGoodsListFragment.newInstance(actId, 3);
    }

    private void initViewPager() {
        // With this behavior only the visible page's fragment is resumed, and off-screen pages
        // stop at STARTED.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 3 match the tab label order and the cases in onPageSelected.
                switch (position) {
                    case 0:
                        return allFragment;
                    case 1:
                        return notStartFragment;
                    case 2:
                        return underwayFragment;
                    case 3:
                        return finishedFragment;
                    default:
                        return null;
                }
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
        // The selected-page listener does not fire for the initial page 0, so the All label is
        // bolded here by hand.
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        binding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvHaveNotStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvFinished.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void initView() {

        // Resets all four labels to normal, then bolds the one for the new page, so exactly one
        // label is bold after a swipe or a tab tap.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvHaveNotStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvFinished.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                switch (position) {
                    case 0:
                        binding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 1:
                        binding.tvHaveNotStart.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 2:
                        binding.tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 3:
                        binding.tvFinished.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                }
            }
        });
        // Each label jumps to its page index; the page listener then updates the bold label.
        binding.tvAll.setOnClickListener(this::onAllTabClick);
        binding.tvHaveNotStart.setOnClickListener(this::onNotStartTabClick);
        binding.tvUnderway.setOnClickListener(this::onUnderwayTabClick);
        binding.tvFinished.setOnClickListener(this::onFinishedTabClick);
        binding.titleRight.setOnClickListener(this::onTitleRightClick);
    }

    private void onAllTabClick(View view) {
        binding.viewpager.setCurrentItem(0);
    }

    private void onNotStartTabClick(View view) {
        binding.viewpager.setCurrentItem(1);
    }

    private void onUnderwayTabClick(View view) {
        binding.viewpager.setCurrentItem(2);
    }

    private void onFinishedTabClick(View view) {
        binding.viewpager.setCurrentItem(3);
    }

    private void onTitleRightClick(View view) {
        // The popup is anchored to the status view at the top of the screen.
        new TitleMenuPopup(this).show(binding.statusView);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        // Passes whatever setShareInfo last stored, which is null for every field if it has not
        // been called yet.
        shareMiniProgram(shareTitle, shareContent, shareLink, shareWechatMini);
    }

    @Override
    public void initData() {
        binding = (ActivityTryGoodsListLayoutBinding) viewBinding;
        setStatusBarColor(this, Color.parseColor("#F2F2F2"), true);
        // The first check takes a non-empty extra; the block below applies the same rule and also
        // handles the data URI.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("act_id"))){
            actId = getIntent().getStringExtra("act_id");
        }
        // With the extra present, only a non-empty value replaces actId. Without it, the data URI
        // is used: a query of act_id=12 sets actId to "12".
        if (getIntent() != null) {
            if (getIntent().hasExtra("act_id")) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("act_id"))){
                    actId = getIntent().getStringExtra("act_id");
                }
            } else {
                if (getIntent().getData() != null) {
                    Uri uri = getIntent().getData();
                    if (!TextUtils.isEmpty(uri.getQueryParameter("act_id"))) {

                    }
                    // Assigned whether or not the parameter is present, so a URI without act_id
                    // leaves actId null.
                    actId = uri.getQueryParameter("act_id");
                }
            }
        }
        // Fragments must exist before the adapter is set, because getItem returns these fields.
        initFragments();
        initViewPager();
        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.ivTitleRight.setOnClickListener(this::onShareClick);
    }

    /**
     * banners must not be null. With no images, the banner area is hidden and the method returns
     * before touching the banner view.
     */
    public void showBanner(List<TryGoodsBannerBean> banners) {
        bannerImages.clear();
        for (TryGoodsBannerBean banner : banners) {
            bannerImages.add(banner.getImage());
        }
        if (bannerImages.size() < 1) {
            binding.bannerParent.setVisibility(View.GONE);
            return;
        }
        // Releases and clears the previous banner before rebuilding it, so repeated calls do not
        // stack pages or leave the old auto-play running.
        binding.banner.releaseBanner();
        binding.banner.removeAllViews();
        binding.bannerParent.setVisibility(View.VISIBLE);
        // Images load through Glide and pages auto-advance every 3000 ms.
        binding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setImageUrls(bannerImages)
                .setImageLoader(new AbstractUrlLoader() {
                    @Override
                    public void loadImages(Context context, String img, ImageView imageView) {
                        GlideEngine.loadUrlImage(context, img, imageView);
                    }

                    @Override
                    public void loadGifs(String url, GifImageView imageView, ImageView.ScaleType scaleType) {

                    }
                })
                .setBannerTypes(5)
                .setIndicatorGravity(1)
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onPageChanged(int position) {

                    }

                    @Override
                    public void onBannerClick(int position) {
                        // Ignores the tap when CommonUtils.isClickEnable rejects it, which
                        // throttles repeated taps.
                        if (!CommonUtils.isClickEnable()){
                            return;
                        }
                        // The position indexes the original banners list, which matches
                        // bannerImages because that list was filled one-to-one in the same order.
                        NavigateUtils.navigate(TryGoodsListActivity.this, banners.get(position).getApp_path());
                    }

                    @Override
                    public void onBannerDragging(int position) {

                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }
                })
                .setUpIndicators(DrawableRes.lv_ic_selected_long_white, DrawableRes.lv_ic_unselected_short_white)
                .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .isAutoPlay(true)
                .start();
    }

    /**
     * Only stores the values; nothing is shown until the share icon is tapped.
     */
    public void setShareInfo(String title, String content, String link, ShareWechatMiniBean wechatMini) {
        shareTitle = title;
        shareContent = content;
        shareLink = link;
        shareWechatMini = wechatMini;
    }

    public void setTitleText(String title) {
        // Null or empty titles fall back to the fixed label.
        binding.titleTitle.setText(TextUtils.isEmpty(title) ? "试用" : title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner's auto-play when the screen goes away.
        if (binding.banner != null) {
            binding.banner.releaseBanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posted on every pause, with an empty payload, to the list pages listening on this key.
        LiveEventBus.get("try_goods_list_stop_timer").post("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume with the payload "current", including the first resume after
        // creation.
        LiveEventBus.get("refresh_try_goods_list").post("current");
    }
}

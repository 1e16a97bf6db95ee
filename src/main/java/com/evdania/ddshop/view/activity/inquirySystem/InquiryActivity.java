/*
 * Hosts an inquiry screen with two ViewPager pages, buy inquiries at index 0 and supply inquiries
 * at index 1, switched either by swiping or by tapping the two tab labels. initData must run
 * first: it casts the binding, creates both fragments, wires listeners and the adapter, then
 * requests banner data asynchronously, and the banner area stays hidden until a non-empty list
 * arrives. currentTabIndex is kept in step by the page-change listener and is passed on to the
 * search screen. Event-bus messages let other screens change the title or jump to the supply page,
 * and setShareData stores the values the share button later sends.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.inqiruy.InquiryBannerBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityInquiryBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.inquirySystem.BuyInquiryListFragment;
import com.evdania.ddshop.view.fragment.inquirySystem.SupplyInquiryFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.share.TitleMenuPopup;

import pl.droidsonroids.gif.GifImageView;

/**
 * 询盘系统
 */
public class InquiryActivity extends BaseBindingActivity {
    /**
     * Controls the visibility of both publish icons; it is read only once, in initData, so
     * changing it afterwards has no effect on the icons.
     */
    public boolean iconsVisible=true;

    /**
     * Typed view of the base class binding; it is null until initData runs, so every click handler
     * and callback here relies on initData having been called first.
     */
    public ActivityInquiryBinding viewBinding;
    /**
     * Share fields are filled only by setShareData; the share button passes them as they stand, so
     * they are still null if nothing was set before a tap.
     */
    public String shareDescription;
    public String shareTitle;
    public String shareImageUrl;
    public ShareWechatMiniBean shareMiniBean;

    /**
     * Raw list of image values taken from the banner beans, one per bean in the same order; it is
     * cleared and rebuilt on every showBanners call.
     */
    public List bannerImages = new ArrayList();


    //买盘对应的fragment
    public BuyInquiryListFragment buyInquiryFragment;
    //卖盘对应的fragment
    public SupplyInquiryFragment supplyInquiryFragment;
    
    // 当前选中的Tab索引，0=买盘，1=卖盘
    public int currentTabIndex = 0;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_inquiry;
    }

    @Override
    public void initData() {
        // The cast must come before bindListeners and initViewPager, because both dereference
        // viewBinding.
        viewBinding = ((ActivityInquiryBinding) binding);
        //设置头部的颜色
        setStatusBarColor(this, Color.parseColor("#F2F2F2"), true);
        // Both fragments are created before initViewPager because the adapter hands back these
        // exact instances rather than building new ones per position.
        buyInquiryFragment = BuyInquiryListFragment.newInstance(0);
        supplyInquiryFragment = new SupplyInquiryFragment();
        bindListeners();
        initViewPager();
        viewBinding.ivIcon1.setVisibility(iconsVisible?View.VISIBLE:View.GONE);
        viewBinding.ivIcon2.setVisibility(iconsVisible?View.VISIBLE:View.GONE);
        // Hidden up front; loadBanner shows it only when the response holds at least one banner.
        viewBinding.bannerParent.setVisibility(View.GONE);
        loadBanner();
        // Observers are bound to this activity's lifecycle, so they stop receiving events once it
        // is destroyed.
        LiveEventBus.get("set_inquiry_title",String.class).observe(this, this::onSetTitleEvent);
        LiveEventBus.get("inquiry_supply_order_success",String.class).observe(this, this::onSupplyOrderSuccess);
        if ("示例商城".equals(VolcanoUtils.getChannel())){
            viewBinding.llBottomBtn.setVisibility(View.GONE);
        }else {
            viewBinding.llBottomBtn.setVisibility(View.VISIBLE);
        }

        viewBinding.llBottomBtn.setVisibility(View.GONE);
    }
    private void onSetTitleEvent(String str) {
        // A null payload would throw at toString; an empty string leaves the current title
        // unchanged, because setTitleText skips it.
        setTitleText(str.toString());
    }

    private void onSupplyOrderSuccess(String str) {
        // Switches to the supply page; when the pager is not already there, this also runs
        // onPageSelected, which restyles the tabs and posts the supply refresh event.
        viewBinding.viewpager.setCurrentItem(1);
    }

    private void onTitleRightClick(View view) {
        TitleMenuPopup companyGPU = new TitleMenuPopup(this );
        companyGPU.show(view);
    }

    private void onShareClick(View view) {
        shareMiniProgram(shareTitle, shareDescription, shareImageUrl, shareMiniBean);
    }

    private void onBackClick33(View view) {
        finish();
    }
    
    private void onSearchClick(View view) {
        // 跳转到专门的搜索页面
        Intent intent = new Intent(this, InquirySearchActivity.class);
        // The index is sent as a string, "0" for buy or "1" for supply, so the search screen can
        // pick the matching list.
        intent.putExtra("index",String.valueOf(currentTabIndex));
        startActivity(intent);
    }

    private void onBuyTabClick(View view) {
        viewBinding.viewpager.setCurrentItem(0);
    }

    private void onSupplyTabClick(View view) {
        viewBinding.viewpager.setCurrentItem(1);
    }

    private void onSupplyIconClick(View view) {
        // When not logged in, this posts outLogin with an empty payload instead of opening the
        // editor; whatever observes that event decides what happens next.
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
        } else {
            EditSupplyActivity.startPublish(this);
        }
    }

    private void onPublishBuyClick(View view) {
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
        } else {
            startActivity(new Intent(this, PublishBuyActivity.class));
        }
    }

    private void bindListeners() {
        viewBinding.titleRight.setOnClickListener(this::onTitleRightClick);
        viewBinding.titleShare.setOnClickListener(this::onShareClick);
        viewBinding.ivBack.setOnClickListener(this::onBackClick33);
        viewBinding.llTvSearchData.setOnClickListener(this::onSearchClick);
        // Called only when the selected page changes, not for the starting page, which is why
        // initViewPager styles the first tab directly.
        viewBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
                // 切换时先把两个Tab恢复为未选中样式
                viewBinding.stvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewBinding.stvTab2.setTextColor(Color.parseColor("#777777"));
                viewBinding.stvTab2.setBackgroundResource(DrawableRes.bg_contact_gray_tl_tr_10);
                viewBinding.stvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewBinding.stvTab1.setTextColor(Color.parseColor("#777777"));
                viewBinding.stvTab1.setBackgroundResource(DrawableRes.bg_contact_gray_tl_tr_10);

                // Zero width with weight 1 lets the two tabs share the row evenly; only the height
                // differs, 40dp or 50dp. Both tabs first get hb3, then the selected one gets hb2,
                // so it stands 10dp taller than the other.
                LinearLayout.LayoutParams hb1 = new LinearLayout.LayoutParams(
                        0,
                        ScreenUtil.dip2px(40),
                        1);
                LinearLayout.LayoutParams hb2 = new LinearLayout.LayoutParams(
                        0,
                        ScreenUtil.dip2px(50),
                        1);
                LinearLayout.LayoutParams hb3 = new LinearLayout.LayoutParams(
                        0,
                        ScreenUtil.dip2px(40),
                        1);
                viewBinding.llTab1.setLayoutParams(hb3);
                viewBinding.llTab2.setLayoutParams(hb3);

                // 根据 position 执行相应操作
                if (position == 0) {
                    LiveEventBus.get("refresh_inquiry_buy_order").post("");
                    viewBinding.stvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.stvTab1.setTextColor(Color.parseColor("#333333"));
                    viewBinding.stvTab1.setBackgroundResource(DrawableRes.bg_contact_white_tl_tr_10);
                    viewBinding.llTab1.setLayoutParams(hb2);
                } else if (position == 1) {
                    LiveEventBus.get("refresh_inquiry_supply_order").post("");
                    viewBinding.stvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.stvTab2.setTextColor(Color.parseColor("#333333"));
                    viewBinding.stvTab2.setBackgroundResource(DrawableRes.bg_contact_white_tl_tr_10);
                    viewBinding.llTab2.setLayoutParams(hb2);
                }
            }
        });

        viewBinding.stvTab1.setOnClickListener(this::onBuyTabClick);
        viewBinding.stvTab2.setOnClickListener(this::onSupplyTabClick);
        viewBinding.ivIcon1.setOnClickListener(this::onSupplyIconClick);
        viewBinding.ivIcon2.setOnClickListener(this::onPublishBuyClick);
    }

    private void initViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, while the neighbouring page stays at started.
        viewBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return buyInquiryFragment;
                    case 1:
                        return supplyInquiryFragment;
                    default:
                        return null;
                }
            }

            @Override
            public int getCount() {
                // Must match the cases handled in getItem; a larger count would reach the default
                // branch and return null.
                return 2;
            }
        });

        viewBinding.tabIndicator.setUpWithViewPager(viewBinding.viewpager);
        // Initial styling for page 0, since onPageSelected does not run for the starting item.
        viewBinding.stvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        viewBinding.stvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void setTitleText(String name) {
        // Null or empty names keep the title that is already shown.
        if (!TextUtils.isEmpty(name)) {
            viewBinding.titleTitle.setText(name);
        }
    }

    public final void loadBanner(){
        // Only onSuccess is overridden, so on a failed request the banner area simply stays
        // hidden.
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/inquiry/banner", this, new DialogCallback<ResponseBean<InquiryBannerBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<InquiryBannerBean>> response) {
                // Every step of the chain is null-checked before size is read, so a missing body,
                // data or banner list leaves the area hidden.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getBanner() != null && response.body().getData().getBanner().size() > 0) {
                    viewBinding.bannerParent.setVisibility(View.VISIBLE);
                    showBanners(response.body().getData().getBanner());
                }
            }
        });
    }

    public void showBanners(List<InquiryBannerBean> banners) {
        bannerImages.clear();
        for (int i = 0; i < banners.size(); i++) {
            InquiryBannerBean banner = banners.get(i);
            bannerImages.add(banner.getImage());
        }
        // Covers a direct call with an empty list: the area is hidden and the running banner is
        // left untouched.
        if (bannerImages.size() < 1) {
            viewBinding.bannerParent.setVisibility(View.GONE);
            return;
        }
        // The previous banner run and its child views are released first, so a repeated call
        // starts from an empty banner.
        viewBinding.banner.releaseBanner();
        viewBinding.banner.removeAllViews();
        viewBinding.bannerParent.setVisibility(View.VISIBLE);
        viewBinding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setImageUrls(bannerImages)
                .setImageLoader(new AbstractUrlLoader() {
                    @Override
                    public void loadImages(Context context, String path, ImageView imageView) {
                        GlideEngine.loadUrlImage(context, path, imageView);
                    }

                    @Override
                    public void loadGifs(String path, GifImageView imageView, ImageView.ScaleType mScaleType) {

                    }
                }).setBannerTypes(5).setIndicatorGravity(1)
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onBannerClick(int position) {
                        // Rapid repeated taps are dropped when isClickEnable reports false.
                        if (!CommonUtils.isClickEnable()) {
                            return;
                        }
                        // The position indexes the original banners list, which lines up with
                        // bannerImages because exactly one image was added per bean.
                        NavigateUtils.navigate(InquiryActivity.this, banners.get(position).getApp_path());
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
                })
                .setUpIndicators(app.resources.DrawableRes.lv_ic_selected_long_white, app.resources.DrawableRes.lv_ic_unselected_short_white)
                .setUpIndicatorSize(-2, -2)
                .isAutoPlay(true)
                .start();
    }

    /**
     * Only stores the four values; nothing is sent until the share button is tapped.
     */
    public void setShareData(String title, String desc, String path, ShareWechatMiniBean mShareWechatMiniBean) {
        shareDescription = desc;
        shareTitle = title;
        shareImageUrl = path;
        shareMiniBean = mShareWechatMiniBean;
    }

}

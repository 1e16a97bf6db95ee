/*
 * Shows the live-square screen, with a banner carousel above three tabbed pages of live
 * broadcasts. initData hides the content and starts loadIndexData. When the request succeeds, it
 * fills the banners, title and share fields, builds the three fixed menus, and calls
 * initViewPager, which creates one LiveSquareFragment per menu and links the tab navigator to the
 * ViewPager. currentPage is shared by the page listener, onResume and the default-selection step,
 * so whichever page is showing is the one that gets refreshed. The Vhall SDK is initialised once
 * per process, guarded by a flag on MyApplication.
 */
package com.evdania.ddshop.viewer.view;

import app.resources.DrawableRes;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.viewer.LiveSquareInitBean;
import com.evdania.ddshop.bean.viewer.LiveSquareMenu;
import com.evdania.ddshop.bean.viewer.MenuBanners;
import com.evdania.ddshop.databinding.ActivityLiveSquareBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.fragment.LiveSquareFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.vhall.framework.VhallBaseSDK;
import com.vhall.framework.VhallSDK;

import api.ApiConstants;

import com.bumptech.glide.load.MultiTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.share.TitleMenuPopup;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import pl.droidsonroids.gif.GifImageView;

import v4.TabTitleView;

public class LiveSquareActivity extends BaseBindingActivity<ActivityLiveSquareBinding> {
    /**
     * Copied from viewBinding in initData, so it is null until initData has run.
     */
    public ActivityLiveSquareBinding binding;
    public FragmentVPAdapter pagerAdapter;
    /**
     * Holds the carousel items; click positions from the banner index into this list, so its order
     * must match the image URLs passed to the banner.
     */
    public List<MenuBanners> banners = new ArrayList<>();
    public List<MenuBanners> pendingBanners = new ArrayList<>();
    /**
     * Set by showBanners and passed to every fragment in initViewPager, so showBanners must run
     * before the fragments are created.
     */
    public boolean hasBanners;
    public List<String> titles = new ArrayList<>();
    /**
     * Parallel to menus and titles: index i in all three lists refers to the same tab.
     */
    public List<LiveSquareFragment> fragments = new ArrayList<>();
    public List<LiveSquareMenu> menus = new ArrayList<>();
    /**
     * Index of the visible tab; starts at 0 and is updated by onPageSelected and by the
     * default-selection loop.
     */
    public int currentPage;
    public String shareTitle;
    public String shareDesc;
    public String shareUrl;
    public ShareWechatMiniBean shareWechatMini;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_live_square;
    }

    @Override
    public void initView() {
        // All four listeners are method references to the private handlers further down.
        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.titleRight.setOnClickListener(this::showShareDialog);
        binding.ivTitleRight.setOnClickListener(this::onShareClick);
        binding.llSearch.setOnClickListener(this::openSearch);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        // Must be set before loadIndexData, whose callback writes to binding.
        binding = viewBinding;
        // The content stays hidden until a successful response makes it visible at the end of
        // onSuccess; on an empty body or data it stays hidden.
        binding.clContentLayout.setVisibility(View.GONE);
        loadIndexData();
        // The flag is only set in onSuccess and onFailure leaves it false, so a failed init is
        // attempted again the next time this screen opens.
        if (!MyApplication.vhInitSuccess) {
            VhallSDK.getInstance().init(this, ApiConstants.VHALL_APP_KEY, ApiConstants.VHALL_SECRET_KEY,
                    new VhallBaseSDK.InitCallback() {
                @Override
                public void onSuccess() {
                    MyApplication.vhInitSuccess = true;

                }

                @Override
                public void onFailure(String s) {
                }
            });
        }
        // Rounds the ViewPager corners to a 10dp radius, converted to pixels first.
        CommonUtils.clipViewCornerByDp(binding.viewPager, ScreenUtil.dip2px(10.0F));
    }

    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    private void showBanners() {
        // With an empty list, both the card and the banner container are hidden and the carousel
        // is never started.
        if (banners.size() < 1) {
            hasBanners = false;
            binding.cardView.setVisibility(View.GONE);
            binding.llBannerContainer.setVisibility(View.GONE);
            return;
        } else {
            hasBanners = true;
            binding.cardView.setVisibility(View.VISIBLE);
        }

        List<String> resList = new ArrayList<>();
        // One image URL per banner, in the same order, so a click position maps straight back to
        // banners.
        for (MenuBanners banner : banners) {
            resList.add(banner.getImage());
        }
        if (resList.size() > 0) {
            binding.llBannerContainer.setVisibility(View.VISIBLE);
        } else {
            binding.llBannerContainer.setVisibility(View.GONE);
        }
        binding.banner.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setImageUrls(resList)
                .setImageLoader(new AbstractUrlLoader() {
                    @Override
                    public void loadImages(Context context, String url, ImageView imageView) {
                        // Center-crops each image with a zero-radius corner transform; the
                        // ImageView itself is set to FIT_XY.
                        RequestOptions options = new RequestOptions()
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(0, 0)));
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Load errors are printed and swallowed so one bad URL does not crash the
                        // carousel.
                        try {
                            Glide.with(context)
                                    .load(url)
                                    .apply(options)
                                    .into(imageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void loadGifs(String urls,
                                         final GifImageView gifImageView,
                                         ImageView.ScaleType scaleType) {
                    }

                })
                .setBannerTypes(5)
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onBannerClick(int position) {
                        // Clicks the helper rejects are ignored.
                        if (!CommonUtils.isClickEnable()) {
                            return;
                        }
                        // Banners with an empty app path are not clickable targets; the others are
                        // routed through NavigateUtils.
                        if (!TextUtils.isEmpty(banners.get(position).getApp_path())) {
                            NavigateUtils.navigate(LiveSquareActivity.this, banners.get(position).getApp_path());
                        }
                    }

                    @Override
                    public void onPageChanged(int position) {
                    }

                    @Override
                    public void onBannerDragging(int position) {
                    }

                    @Override
                    public void onBannerIdle(int position) {
                    }
                })
                .setUpIndicators(DrawableRes.lv_ic_selected, DrawableRes.lv_ic_unselected)
                .setUpIndicatorSize(ScreenUtil.dip2px(6.0F), ScreenUtil.dip2px(6.0F))
                .isAutoPlay(true)
                .start();
    }

    private void loadIndexData() {
        Map<String, Object> params = new HashMap<>(1);
        // A single GET with an empty parameter map; DialogCallback ties the request to this
        // activity.
        OkUtil.getRequest("https://api.shop.example/api/app/v4/live_square/index", this, params,
                new DialogCallback<ResponseBean<LiveSquareInitBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<LiveSquareInitBean>> response) {
                // Everything below runs only when both the body and its data are present.
                if (response.body() != null && response.body().getData() != null) {
                    // Banners are replaced only by a non-empty list, so an empty or missing list
                    // keeps the current one (initially empty) and showBanners hides the carousel.
                    if (response.body().getData().getBanners() != null
                            && response.body().getData().getBanners().size() > 0) {
                        banners = response.body().getData().getBanners();
                    }
                    // Called before initViewPager so hasBanners is already set when the fragments
                    // are created.
                    showBanners();
                    String page_title = response.body().getData().getPage_title();
                    binding.titleTitle.setText(page_title);

                    // Titles are fixed on the client, not taken from the response; their order
                    // must match menus below.
                    titles.add("正在直播");
                    titles.add("直播预告");
                    titles.add("精彩回放");

                    // Each menu pairs a tab title with the live_type that its fragment receives
                    // and that selected_type is matched against.
                    LiveSquareMenu menu0 = new LiveSquareMenu();
                    LiveSquareMenu menu1 = new LiveSquareMenu();
                    LiveSquareMenu menu2 = new LiveSquareMenu();
                    menu0.setPage_title("正在直播");
                    menu0.setLive_type("live_progress");
                    menu1.setPage_title("直播预告");
                    menu1.setLive_type("live_notice");
                    menu2.setPage_title("精彩回放");
                    menu2.setLive_type("live_record");
                    menus.add(menu0);
                    menus.add(menu1);
                    menus.add(menu2);
                    // Can be empty or null; initViewPager then keeps the first tab.
                    String selected_type = response.body().getData().getSelected_type();
                    initViewPager(selected_type);
                    // Copied field by field into a new bean; if the response has no mini-program
                    // data, shareWechatMini keeps its earlier value, which is null on first load.
                    if (response.body().getData().getShare_wechat_mini() != null) {
                        shareWechatMini = new ShareWechatMiniBean();
                        shareWechatMini.setMini_program_type(response.body().getData().getShare_wechat_mini().getMini_program_type());
                        shareWechatMini.setHd_image_data(response.body().getData().getShare_wechat_mini().getHd_image_data());
                        shareWechatMini.setPath(response.body().getData().getShare_wechat_mini().getPath());
                        shareWechatMini.setWith_share_ticket(response.body().getData().getShare_wechat_mini().isWith_share_ticket());
                        shareWechatMini.setUser_name(response.body().getData().getShare_wechat_mini().getUser_name());
                        shareWechatMini.setWeb_path_url(response.body().getData().getShare_wechat_mini().getWeb_path_url());
                    }
                    // These can be null when the response omits them; onShareClick passes them on
                    // unchanged.
                    shareTitle = response.body().getData().getShare_title();
                    shareDesc = response.body().getData().getShare_desc();
                    shareUrl = response.body().getData().getShare_url();
                    binding.clContentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onBackClick(View view) {
        // Routes through the back dispatcher so any registered back callbacks run the same way as
        // a system back press.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void showShareDialog(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        // The popup is anchored to the root layout.
        titleMenuPopup.show(binding.clRootLayout);
    }

    private void onShareClick(View view) {
        // Uses whatever share data the last successful load stored; before that, all four
        // arguments are null.
        shareMiniProgram(shareTitle, shareDesc, shareUrl, shareWechatMini);
    }

    private void openSearch(View view) {
        startActivity(new Intent(this, LiveSquareSearchActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards the lookup: until the index request succeeds, fragments is empty and nothing is
        // refreshed.
        if (fragments.size() > currentPage) {
            fragments.get(currentPage).refresh();
        }
    }


    /**
     * Expects menus and titles to be filled already; it adds to fragments without clearing it
     * first.
     */
    public final void initViewPager(String selectType) {
        for (LiveSquareMenu model : menus) {
            // Only live_type and hasBanners vary between the fragments; the other string arguments
            // are empty.
            fragments.add(LiveSquareFragment.newInstance("", model.getLive_type(), "", "", hasBanners));
        }

        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), (List) fragments, titles);

        binding.viewPager.setAdapter(pagerAdapter);

        // The ViewPager does not save or restore its own state, so page selection comes from
        // currentPage and selectType, not from a saved instance.
        binding.viewPager.setSaveEnabled(false);
        // With three pages, a limit of 2 keeps every fragment alive on either side of the current
        // one.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the new page and reloads its fragment each time it is selected;
                // exceptions are printed and swallowed.
                try {
                    currentPage = position;
                    fragments.get(position).refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the tabs share the navigator width evenly instead of scrolling.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Tab count follows titles, which has the same length as fragments.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabTitleView simplePagerTitleView = new TabTitleView(context);
                simplePagerTitleView.setTitle(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(CommonUtils.getMainColor());
                // Dimension resources come back in pixels and are converted to sp, so the title
                // sizes are given in sp.
                simplePagerTitleView.setNormalSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_15)));
                simplePagerTitleView.setSeletedSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_16)));
                simplePagerTitleView.setNormalTypeface(Typeface.NORMAL);
                simplePagerTitleView.setSelectedTypeface(Typeface.BOLD);
                simplePagerTitleView.setBottomLineUseful(false);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Jumps without a scroll animation; onPageSelected then updates
                        // currentPage and refreshes the fragment.
                        switchPage(index, view);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed 20dp line width instead of the tab or text width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setColors(CommonUtils.getMainColor());
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 10));
                return linePagerIndicator;
            }

            private void switchPage(int index, View v) {
                binding.viewPager.setCurrentItem(index, false);
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Binds the navigator to ViewPager scroll events so the indicator and selected title
        // follow swipes.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);

        // 设置默认选中的页面
        if (!TextUtils.isEmpty(selectType)) {
            // Linear match on live_type. For example, "live_notice" matches i = 1, so currentPage
            // becomes 1 and the pager moves to the second tab; with no match, currentPage stays 0.
            for (int i = 0; i < menus.size(); i++) {
                if (menus.get(i).getLive_type().equals(selectType)) {
                    currentPage = i;
                    binding.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }

        // Refreshes the starting tab explicitly. When that tab is index 0, setCurrentItem is never
        // called, so onPageSelected does not load it.
        if (fragments.size() > currentPage) {
            fragments.get(currentPage).refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, using the binding that initData set.
        binding.banner.releaseBanner();
    }
}

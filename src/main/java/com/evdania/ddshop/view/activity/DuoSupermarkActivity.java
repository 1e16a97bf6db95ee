/*
 * Shows a shop page whose variant comes from the "type" query parameter of the launch URI, and
 * whose content comes from one network request keyed by that type. While the request runs, a
 * skeleton placeholder covers the content. On success the response fills the title, banner, static
 * image, horizontal category list and one RecommendFragment tab per category; when the request
 * finishes the skeleton is hidden and the header is styled once. The app bar's scroll offset
 * controls the back-to-top button and, for type "1", fades the title bar. The search hint comes
 * from a cached shop config, and sharing builds its data from the loaded response.
 */
package com.evdania.ddshop.view.activity;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.DrawableRes;
import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.home.SupermarketBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDuoSupermarkBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.adapter.home.SupermarketClassRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.RecommendFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.share.TitleMenuPopup;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import pl.droidsonroids.gif.GifImageView;



/**
 * Most state lives in public fields that are shared by the listeners set up in initData and by the
 * network callbacks. The field supermarket stays null until the first successful response.
 */
public class DuoSupermarkActivity extends BaseBindingActivity<ActivityDuoSupermarkBinding> {
    /**
     * Copied from viewBinding at the start of initData, so every listener and callback below reads
     * views through this reference.
     */
    public ActivityDuoSupermarkBinding binding;
    /**
     * Category names, in the same order as supermarket.getData(). setupTabs uses each index into
     * this list as an index into that data list as well.
     */
    public List titles = new ArrayList();
    /**
     * One RecommendFragment per title, built by setupTabs and handed to the pager adapter.
     */
    public List fragments = new ArrayList();
    /**
     * Image URLs copied from supermarket.getBanner() in order, so a banner position also indexes
     * getBanner() when a banner is clicked.
     */
    public List bannerUrls = new ArrayList();
    /**
     * The raw query value. It is compared as a string against "1", and setupTabs parses it into an
     * int for each fragment.
     */
    public String type;
    /**
     * Created on the first share and reused after that. onActivityResult forwards results to it
     * only once it exists.
     */
    public IUiListener shareListener2;
    public SupermarketBean supermarket;
    public SupermarketClassRvAdapter classAdapter;
    /**
     * Cached shop config. After the first successful fetch, loadConfig uses this value and does
     * not request the config again.
     */
    public ConfigBean config;
    /**
     * An app bar offset below this value shows the back-to-top button. Type "1" keeps -1000 and
     * every other type uses -500, so only type "1" needs the longer scroll.
     */
    public int scrollThreshold = -1000;
    /**
     * Set the first time the header is styled, so later loads do not re-apply the style.
     */
    public boolean headerApplied = false;
    /**
     * Placeholder shown over clContentLayout until the first request finishes.
     */
    public SkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_duo_supermark;
    }

    @Override
    public boolean shouldSkipNavBarPadding() {
        return true;
    }

    /**
     * 按页面类型设置标题栏图标、文字颜色与背景，只执行一次
     */
    public final void applyHeaderStyle() {
        // loadShopData's onFinish calls this method after every request, so this flag keeps the
        // restyle to the first call only.
        if (headerApplied) {
            return;
        }
        headerApplied = true;
        // For type "1" the icons are tinted white over a transparent root. This matches what the
        // offset listener draws when the bar is fully expanded (offset 0 gives scroll 0 and alpha
        // 1 in white).
        if ("1".equals(type)) {
            binding.rootLayout.setBackgroundColor(getColor(ColorRes.transparent));
            binding.classLayout.setBackgroundResource(DrawableRes.lv_round_ffffff_10);
            binding.tvLayoutBg.setVisibility(View.VISIBLE);
            binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(this.getResources(), DrawableRes.ic_nav_back), Color.parseColor("#ffffff")));
            binding.titleShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(this.getResources(), DrawableRes2.iv_share_icon), Color.parseColor("#ffffff")));
            binding.titleRight.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(this.getResources(), DrawableRes2.ic_menu_black), Color.parseColor("#ffffff")));
            binding.textTitle.setTextColor(getColor(ColorRes.white));
        } else {
            binding.classLayout.setBackgroundResource(DrawableRes.trans_bg);
            binding.rootLayout.setBackgroundColor(getColor(ColorRes.backColor));
            binding.tvLayoutBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // This must run first, because every view access in this class and in the listeners set up
        // below goes through binding.
        binding = viewBinding;
        // On VANILLA_ICE_CREAM and newer, insets are applied to the bottom layout. On older
        // versions ImmersionBar sets a white navigation bar with dark icons and dark status bar
        // text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyNavBarInsets(binding.llBottomLayout, false, true);
        } else {
            ImmersionBar.with(this).navigationBarColor(ColorRes.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        }
        if (getIntent() != null) {
            // If the URI has no "type" parameter, type stays null. Every "1".equals(type) check
            // then takes the non-"1" path.
            type = getIntent().getData().getQueryParameter("type");
        }
        // Both branches load the same skeleton layout. The only difference is that other types
        // lower scrollThreshold to -500.
        if ("1".equals(type)) {
            skeletonScreen = Skeleton.bind(binding.clContentLayout).load(LayoutRes.skeleton_activity_chaoshi).shimmer(false).duration(1000).color(ColorRes.shimmer_color).angle(20).show();
        } else {
            scrollThreshold = -500;
            skeletonScreen = Skeleton.bind(binding.clContentLayout).load(LayoutRes.skeleton_activity_chaoshi).shimmer(false).duration(1000).color(ColorRes.shimmer_color).angle(20).show();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.classRecycler.setLayoutManager(manager);
        classAdapter = new SupermarketClassRvAdapter(new ArrayList());
        // Opens the tapped category's app_path. It returns early when CommonUtils.isClickEnable()
        // reports false.
        classAdapter.setOnItemClickListener((adapter, view, position) -> {
            //分类
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            NavigateUtils.navigate(DuoSupermarkActivity.this, classAdapter.getData().get(position).getApp_path());
        });
        binding.classRecycler.setAdapter(classAdapter);
        binding.titleRight.setOnClickListener(v -> {
            //右上角更多
            TitleMenuPopup popup = new TitleMenuPopup(this);
            popup.show(binding.rootLayout);
        });
        binding.titleShare.setOnClickListener(v -> {
            //分享
            showShareDialog();
        });
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // supermarket is null until the first response arrives, so taps that happen earlier are
        // ignored.
        binding.imageBanner.setOnClickListener(v -> {
            //副图
            if (supermarket == null || !CommonUtils.isClickEnable()) {
                return;
            }
            NavigateUtils.navigate(this, supermarket.getStatic_img().getApp_path());
        });
        // With true, the load fills the title, banner, static image, categories and tabs. With
        // false, only the fragments are rebuilt.
        loadShopData(true);
        binding.homeAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d(identity, "onOffsetChanged: " + verticalOffset);
                // verticalOffset is 0 when the app bar is fully expanded and grows more negative
                // as it collapses. With the type "1" threshold of -1000, an offset of -1001 shows
                // the button and -1000 hides it.
                if (scrollThreshold > verticalOffset) {
                    //显示返回顶部按钮
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imageBackTop.setVisibility(View.GONE);
                }
                if ("1".equals(type)) {
                    // Fading only happens within the first 300 px of collapse. At -300 or lower,
                    // the bar is opaque and the icons are black.
                    if (verticalOffset > -300) {
                        // This maps the offset to the range 0..1. For example, -75 gives 0.25 and
                        // -225 gives 0.75.
                        float scroll = -1f * verticalOffset / 300;
                        binding.actionBar.setAlpha(scroll);
                        // The icons cross-fade through invisibility. At scroll 0.25, white icons
                        // are drawn at alpha 1-0.5=0.5. At exactly 0.5 the else branch runs with
                        // alpha 0, and at 0.75 black icons are drawn at alpha 0.5.
                        if (scroll < 0.5) {
                            binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes.ic_nav_back), Color.parseColor("#ffffff")));
                            binding.titleShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes2.iv_share_icon), Color.parseColor("#ffffff")));
                            binding.titleRight.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes2.ic_menu_black), Color.parseColor("#ffffff")));
                            binding.textTitle.setTextColor(getColor(ColorRes.white));
                            binding.ivBack.setAlpha(1 - (2 * scroll));
                            binding.titleShare.setAlpha(1 - (2 * scroll));
                            binding.titleRight.setAlpha(1 - (2 * scroll));
                            binding.textTitle.setAlpha(1 - (2 * scroll));
                        } else {
                            binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes.ic_nav_back), Color.parseColor("#000000")));
                            binding.titleShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes2.iv_share_icon), Color.parseColor("#000000")));
                            binding.titleRight.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes2.ic_menu_black), Color.parseColor("#000000")));
                            binding.textTitle.setTextColor(getColor(ColorRes.black));
                            binding.ivBack.setAlpha(2 * scroll - 1);
                            binding.titleShare.setAlpha(2 * scroll - 1);
                            binding.titleRight.setAlpha(2 * scroll - 1);
                            binding.textTitle.setAlpha(2 * scroll - 1);
                        }
                    } else {
                        // Beyond 300 px the bar is fully opaque and the icons are black. Their
                        // alpha values are left as the last fade step set them.
                        binding.actionBar.setAlpha(1);
                        binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes.ic_nav_back), Color.parseColor("#000000")));
                        binding.titleShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes2.iv_share_icon), Color.parseColor("#000000")));
                        binding.titleRight.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes2.ic_menu_black), Color.parseColor("#000000")));
                        binding.textTitle.setTextColor(getColor(ColorRes.black));
                    }
                }
            }
        });
        // Expands the app bar and then posts "scroll_to_top" on LiveEventBus for any subscriber of
        // that key.
        binding.imageBackTop.setOnClickListener(v -> {
            //返回顶部
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.homeAppbarLayout.getLayoutParams();
            CoordinatorLayout.Behavior params_behavior = params.getBehavior();
            if (params_behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params_behavior;
                // The behavior offset is reset to 0 only when the bar is not already at the top,
                // and then setExpanded animates it open.
                if (behavior.getTopAndBottomOffset() != 0) {
                    behavior.setTopAndBottomOffset(0);
                    binding.homeAppbarLayout.setExpanded(true, true);
                }
            }
            LiveEventBus.get("scroll_to_top").post("");
        });
        binding.searchLl.setOnClickListener(v -> {
            //搜索
            Intent intent = new Intent(this, SearchActivity.class);
            // Sends whatever hint is currently shown as the keywords, so the search opens with the
            // random default keyword.
            intent.putExtra("keywords", binding.searchTv.getText().toString());
            intent.putExtra("from", "首页");
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        });
        //加载搜索词
        loadConfig();
    }

    /**
     * Applies the cached config if there is one, and otherwise fetches the shop config.
     */
    public final void loadConfig() {
        if (config != null) {
            applySearchKeywords(config);
            return;
        }
        // onFailed does nothing, so config stays null and searchTv keeps its current text. The
        // next call to loadConfig tries the fetch again.
        MainIconUtils.getShopConfig(new CallbackUtils.ShopConfigCallback() {
            @Override
            public void onSuccess(int type1, ConfigBean shopConfig) {
                config = shopConfig;
                applySearchKeywords(config);
            }

            @Override
            public void onFailed(int type, String msg) {

            }
        });
    }

    @Override
    public void onRetry() {
        // A retry only shows a no-network toast and does not call loadShopData again.
        showNoNetworkToast();
    }

    /**
     * Builds CommonShareData from the loaded share_data, replacing empty strings with "". If
     * supermarket or its share_data is null, the dialog opens with an unfilled CommonShareData.
     */
    public final void showShareDialog() {
        CommonShareData data = new CommonShareData();
        if (supermarket != null && supermarket.getShare_data() != null) {
            data.setShare_title(TextUtils.isEmpty(supermarket.getShare_data().getShare_title()) ? "" : supermarket.getShare_data().getShare_title());
            data.setShare_desc(TextUtils.isEmpty(supermarket.getShare_data().getShare_desc()) ? "" : supermarket.getShare_data().getShare_desc());
            data.setShare_url(TextUtils.isEmpty(supermarket.getShare_data().getShare_url()) ? "" : supermarket.getShare_data().getShare_url());
            data.setLogo("");
        }
        // The mini-program block is filled only when share_wechat_mini is present, and otherwise
        // stays unset on data.
        if (supermarket != null && supermarket.getShare_data() != null && supermarket.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMini = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMini.setMini_program_type(supermarket.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMini.setPath(TextUtils.isEmpty(supermarket.getShare_data().getShare_wechat_mini().getPath()) ? "" : supermarket.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMini.setWith_share_ticket(supermarket.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMini.setUser_name(TextUtils.isEmpty(supermarket.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : supermarket.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMini.setHd_image_data(TextUtils.isEmpty(supermarket.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : supermarket.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMini.setWeb_path_url(!TextUtils.isEmpty(supermarket.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? supermarket.getShare_data().getShare_wechat_mini().getWeb_path_url() : "");
            data.setShare_wechat_mini(shareWechatMini);

        }
        // All four callbacks are empty. The listener exists so that onActivityResult has an object
        // to pass to the Tencent SDK.
        if (shareListener2 == null) {
            shareListener2 = new IUiListener() {
                @Override
                public void onComplete(Object o) {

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
        ShareCommonDialog.newInstance(data, shareListener2).show(getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareListener2 != null) {
            // Passes the activity result to the Tencent SDK together with the shared listener.
            // Before the first share, shareListener2 is null and this step is skipped.
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener2);
        }
    }

    public final void applySearchKeywords(ConfigBean shopConfig) {
        // A null config leaves the hint unchanged.
        if (shopConfig == null) {
            return;
        }
        if (!TextUtils.isEmpty(shopConfig.getSearch_keywords())) {
            String defaultKeywords = shopConfig.getSearch_keywords();
            // A comma-separated list yields one randomly chosen entry. For example, "milk,rice"
            // picks "milk" or "rice" with nextInt(2). A value without a comma is used as it is.
            if (defaultKeywords.contains(",")) {
                String[] ss = defaultKeywords.split(",");
                Random random = new Random();
                defaultKeywords = ss[random.nextInt(ss.length)];
            }
            binding.searchTv.setText(defaultKeywords);
        } else {
            binding.searchTv.setText("搜索关键词");
        }
    }

    /**
     * Requests the page data for the current type. DialogCallback takes this activity, and its
     * onFinish is overridden below to reveal the content.
     */
    public final void loadShopData(boolean refresh) {
        Map<String, String> map = new HashMap<>(1);
        map.put("type", type);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/shopcrop", this, map, new DialogCallback<ResponseBean<SupermarketBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<SupermarketBean>> response) {
                supermarket = response.body().getData();
                binding.textTitle.setText(supermarket.getPage_title());
                // refresh=true rebuilds the banner, static image, categories and tab titles from
                // the response.
                if (refresh) {
                    bannerUrls.clear();
                    // Rebuilt from scratch so banner positions line up with
                    // supermarket.getBanner().
                    for (SupermarketBean.BannerBean bannerBean : supermarket.getBanner()) {
                        bannerUrls.add(bannerBean.getImage());
                    }
                    setupBanner();
                    // The static image row is hidden both when static_img is absent and when its
                    // image is blank.
                    if (supermarket.getStatic_img() != null) {
                        if (CommonUtils.isBlank(supermarket.getStatic_img().getImage())) {
                            binding.staticLayout.setVisibility(View.GONE);
                        } else {
                            binding.staticLayout.setVisibility(View.VISIBLE);
                            GlideEngine.loadUrlImage(DuoSupermarkActivity.this, supermarket.getStatic_img().getImage(), binding.imageBanner);
                        }
                    } else {
                        binding.staticLayout.setVisibility(View.GONE);
                    }
                    if (supermarket.getImg1().size() > 0) {
                        binding.classLayout.setVisibility(View.VISIBLE);
                        classAdapter.setList(supermarket.getImg1());
                    } else {
                        binding.classLayout.setVisibility(View.GONE);
                    }
                    // Titles are appended, not replaced, and setupTabs then builds one fragment
                    // per entry.
                    for (SupermarketBean.DataBeanXX xx : supermarket.getData()) {
                        titles.add(xx.getCat_name());
                    }
                    setupTabs();
                } else {
                    fragments.clear();
                    setupTabs();
                }
            }

            // Hides the skeleton and applies the header style when the request ends. The null
            // check skips both steps if no skeleton was created.
            @Override
            public void onFinish() {
                super.onFinish();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    applyHeaderStyle();
                }
            }
        });
    }

    /**
     * Index i of titles is used as index i of supermarket.getData(). Each fragment receives that
     * category's name, id, second-level categories and type parsed as an int.
     */
    private void setupTabs() {
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(RecommendFragment.newInstance(supermarket.getData().get(i).getCat_name(), supermarket.getData().get(i).getCat_id(), Integer.parseInt(type), supermarket.getData().get(i).getSecondCatArr()));
        }
        FragmentVPAdapter fragmentVPAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(fragmentVPAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Keeps the selected tab at about a quarter of the strip's width when the navigator
        // scrolls.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //指示器的个数
            @Override
            public int getCount() {
                // The tab count follows titles, which is the same list the pager adapter uses.
                return titles == null ? 0 : titles.size();
            }

            //设置导航指示器
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed-size underline 25dp wide and 2dp high, instead of one sized to the title
                // text.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return indicator;
            }

            // 设置指示器上显示的文字
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(TextUtils.isEmpty((CharSequence) titles.get(index)) ? "" : (CharSequence) titles.get(index));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                // The sp_14 dimension is read in pixels and converted back to sp, because
                // SimplePagerTitleView.setTextSize takes sp.
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
                // Switches the page and then reports the tab index as a string with event code
                // 10022, which showMessage handles below.
                titleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(index);
                    //埋点
                    showMessage(10022, index + "");
                });
                return titleView;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Keeps the indicator in sync with pager swipes as well as with tab taps.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
    }

    @Override
    public void showMessage(int eventCode, String msg) {
        super.showMessage(eventCode, msg);
        switch (eventCode) {
            case 10022:
                try {
                    int index = Integer.parseInt(msg);
                    // Returns early when no page data has loaded or the category list is empty.
                    if (supermarket == null || supermarket.getData() == null || supermarket.getData().size() <= 0) {
                        return;
                    }
                    // The last argument sent with the event depends on whether type is "1".
                    SupermarketBean.DataBeanXX dataBeanXX = supermarket.getData().get(index);
                    //分类一级tab点击
                    VolcanoUtils.appLogGoodsCateClickEvent("", "", "", -1, dataBeanXX.getCat_id() + "", dataBeanXX.getCat_name(), "", "", "", "", "", "1".equals(type) ? "超市" : "集市");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * If no URLs were collected, the whole banner area is hidden and the banner is not started.
     */
    public final void setupBanner() {
        if (bannerUrls.size() < 1) {
            binding.bannerParent.setVisibility(View.GONE);
            return;
        }
        // Images are loaded through GlideEngine. loadGifs is empty, so GIF banners show nothing.
        binding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setImageUrls(bannerUrls)
                .setImageLoader(new AbstractUrlLoader() {
                    @Override
                    public void loadImages(Context context, String url, ImageView imageView) {
                        GlideEngine.loadUrlImage(context, url, imageView);
                    }

                    @Override
                    public void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType) {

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
                    public void onBannerDragging(int position) {

                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }

                    // Returns early when CommonUtils.isClickEnable() reports false. Otherwise it
                    // opens the app_path of the banner at the same position, which works because
                    // bannerUrls was filled in getBanner() order.
                    @Override
                    public void onBannerClick(int position) {
                        if (!CommonUtils.isClickEnable()) {
                            return;
                        }
                        NavigateUtils.navigate(DuoSupermarkActivity.this, supermarket.getBanner().get(position).getApp_path());
                    }
                })
                .setUpIndicators(DrawableRes.lv_ic_selected, DrawableRes.lv_ic_unselected)
                .setUpIndicatorSize(-2, -2)
                .isAutoPlay(true).start();
    }
}

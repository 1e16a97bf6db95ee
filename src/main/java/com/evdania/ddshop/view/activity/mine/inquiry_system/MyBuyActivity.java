/*
 * Hosts five MyBuyFragment pages in a ViewPager, each created with a different status string,
 * under a tab bar built with CommonNavigator. initData reads the starting tab from the intent,
 * styles the header and then builds the pages and the tab bar. The tab bar starts in adjust mode,
 * where tabs share the width equally. If any title gets ellipsized, pre-draw listeners switch it
 * to scrollable mode. Those listeners are tracked in two lists that share indices. Selecting a
 * page tells that page's fragment to reload.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityMyBuyBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.inquirySystem.MyBuyFragment;

import java.util.ArrayList;
import java.util.List;

import app.share.TitleMenuPopup;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyBuyActivity extends BaseBindingActivity {

    public ActivityMyBuyBinding binding;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public FragmentVPAdapter pagerAdapter;
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    /**
     * Kept index-aligned with titleViews, so the listener at index i belongs to the title view at
     * index i; the pair loop in onPreDraw depends on this.
     */
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    /**
     * This is a tab position from 0 to 4, not a status code; it is applied with setCurrentItem
     * after the pager is bound.
     */
    public int selectedIndex;

    public String getTitleText() {
        return "我的求购";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_buy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding = (ActivityMyBuyBinding) viewBinding;
        // The default is 0, the first tab. ViewPager clamps an out-of-range value to a valid page.
        selectedIndex = getIntent().getIntExtra("fragmentIndex", 0);
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes.color_gray_f2f2f2));
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        // This must run after binding is assigned, because initNavigator reads the pager and tab
        // layout from it.
        initFragments();
        binding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, DrawableRes2.ic_menu_black), null, null, null);
        binding.headerLayout.titleRight.setOnClickListener(this::onRightClick);
        binding.headerLayout.titleTitle.setText(getTitleText());
        binding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
    }

    /**
     * The tab order does not follow the numeric status order. The tabs map to "-1", "0", "3", "1"
     * and "2" in turn, so a fragmentIndex of 2 opens the page created with "3".
     */
    private void initFragments() {
        // Clearing first keeps titles and fragments at exactly five matching entries if this runs
        // again.
        titles.clear();
        fragments.clear();
        titles.add("全部");
        fragments.add(MyBuyFragment.newInstance("-1"));
        titles.add("报价中");
        fragments.add(MyBuyFragment.newInstance(String.valueOf(0)));
        titles.add("已截止");
        fragments.add(MyBuyFragment.newInstance(String.valueOf(3)));
        titles.add("已完成");
        fragments.add(MyBuyFragment.newInstance(String.valueOf(1)));
        titles.add("已关闭");
        fragments.add(MyBuyFragment.newInstance(String.valueOf(2)));
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        initNavigator();
    }


    private void initNavigator() {
        binding.viewpager.setAdapter(pagerAdapter);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        // A limit of 5 with five pages keeps every fragment alive while the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(5);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            private void selectPage(int position, View view) {
                binding.viewpager.setCurrentItem(position);
            }

            @Override
            public int getCount() {
                // Returns 0 when titles is null, so the navigator builds no tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(CommonUtils.getMainColor(), CommonUtils.getMainColor());
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                // A radius of 0 gives the 24dp line square ends.
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {   //自定义标题栏
                final SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(TextUtils.isEmpty(titles.get(position)) ? "" : titles.get(position));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                // getDimension returns pixels, but setTextSize expects sp, so the value is
                // converted back to sp.
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
                titleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                titleView.setOnClickListener(view -> {
                    selectPage(position, view);
                });

                // Listeners are only added in adjust mode. Once the navigator leaves it, the
                // titles it rebuilds get no listener.
                if (!commonNavigator.isAdjustMode()) {
                    return titleView;
                }
                // Leave adjust mode once any title gets ellipsized
                ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The layout is null until the view has been measured. Returning false
                        // cancels this draw pass, and the listener stays registered so the check
                        // runs again.
                        if (titleView.getLayout() == null) {
                            return false;
                        }
                        titleView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Checks only the last line; a count above 0 means the title text was cut
                        // off with an ellipsis.
                        int ellipsisCount = titleView.getLayout().getEllipsisCount(titleView.getLineCount() - 1);
                        if (ellipsisCount == 0) {
                            return false;
                        }
                        // The mode check makes the switch happen once, even if several titles
                        // overflow in the same pass.
                        if (commonNavigator.isAdjustMode()) {
                            // Removes every other title's listener by its shared index, so no
                            // further checks run after the switch.
                            for (int i = 0; i < titleViews.size(); i++) {
                                titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
                            }
                            commonNavigator.setAdjustMode(false);
                            // Makes the navigator rebuild its titles in non-adjust mode, where
                            // each tab takes its text width plus 16dp padding per side and the bar
                            // can scroll.
                            notifyDataSetChanged();
                        }
                        return false;
                    }
                };

                titleView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                titleViews.add(titleView);
                preDrawListeners.add(preDrawListener);

                return titleView;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Links pager scrolling to the tab bar so the indicator line follows swipes.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewpager);
        // This is called after binding, so the tab bar shows the starting tab.
        binding.viewpager.setCurrentItem(selectedIndex);
        // This listener is attached after the starting page is set, so that first selection does
        // not call reload; later selections by swipe or tab tap do.
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((MyBuyFragment) fragments.get(position)).reload();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                
            }
        });
    }

    private void onRightClick(View view) {
        // Shows the title menu popup anchored on the root layout view.
        new TitleMenuPopup(this).show(findViewById(IdRes.rl_rootview));
    }

    private void onBackClick(View view) {
        finish();
    }

}

/*
 * Builds a two-tab screen for used and expired red packets (titles "已使用" and "已过期"), each tab
 * label carrying a count from the server. initData sets up the typed binding and header, then
 * loadBonusCount requests the counts with type 1 and page 1. Every branch of the callback ends in
 * one setupTabs call, with "0" labels when the request fails or data is missing. setupTabs fills
 * the title and fragment lists, sets a pager adapter on the viewPager, and attaches a
 * MagicIndicator navigator bound to the same pager.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import app.resources.Dimens;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityCouponUnusableBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.fragment.RedUnusableFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import v4.TabTitleView;

/**
 * @ Describe :已使用/已过期红包页面的容器
 */
public class RedUnusableActivity extends BaseBindingActivity {
    /**
     * Tab labels, kept index-aligned with fragments: titles.get(i) names the page built by
     * RedUnusableFragment.newInstance(i).
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Typed view of the base binding, assigned in initData; setupTabs dereferences it, so it must
     * be set before the request callback runs.
     */
    public ActivityCouponUnusableBinding couponBinding;
    public FragmentVPAdapter pagerAdapter;
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_coupon_unusable;
    }
    @Override
    public void onRetry() {
        showNoNetworkToast();
    }
    @Override
    public void initView() {

    }
    @Override
    public void initData() {
        // The cast has to come before loadBonusCount, because either callback reaches setupTabs,
        // which uses couponBinding.
        couponBinding = (ActivityCouponUnusableBinding) binding;
        setupHeaderWithTitle(couponBinding.headerLayout, "不可用红包");
        setStatusBarColor(this, Color.parseColor("#F1F1F1"), true);
        couponBinding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#f1f1f1"));
        loadBonusCount();
    }
    public final void loadBonusCount() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("page", "1");
        // The request has no retry; each outcome builds the tabs once, so the pages appear even
        // when counts are unavailable.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/bonus", this, params, new JsonCallback<ResponseBean<RedBean>>() {
            @Override
            public void onError(Response<ResponseBean<RedBean>> response) {
                super.onError(response);
                // A failed request still builds both tabs, labelled with a zero count.
                setupTabs("0", "0");
            }
            @Override
            public void onSuccess(Response<ResponseBean<RedBean>> response) {
                if (response.body() != null) {
                    RedBean redBean = response.body().getData();
                    if (redBean != null && redBean.getBonusCount() != null) {
                        int couponCount1 = 0, couponCount2 = 0;

                        // Both parses share one try: if the used count fails, the expired count is
                        // never parsed and stays 0; if only the expired count fails, the used
                        // count keeps its value. Empty strings give 0 without parsing.
                        try {
                            couponCount1 = TextUtils.isEmpty(redBean.getBonusCount().getUsed_count()) ? 0 : Integer.parseInt(redBean.getBonusCount().getUsed_count());
                            couponCount2 = TextUtils.isEmpty(redBean.getBonusCount().getExpired_count()) ? 0 : Integer.parseInt(redBean.getBonusCount().getExpired_count());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Labels are capped, so 100 becomes "99+" while 99 stays "99".
                        String usedCountText = couponCount1 > 99 ? "99+" : "" + couponCount1;
                        String expiredCountText = couponCount2 > 99 ? "99+" :"" + couponCount2;
                        setupTabs(usedCountText, expiredCountText);
                    } else {
                        setupTabs("0", "0");
                    }
                } else {
                    setupTabs("0", "0");
                }
            }
        });
    }

    /**
     * Clearing first keeps both lists at exactly two entries if this runs again, and a new adapter
     * replaces any previous one.
     */
    public final void setupTabs(String count1, String count2) {
        titles.clear();
        fragments.clear();
        titles.add("已使用" + "(" + count1 + ")");
        titles.add("已过期" + "(" + count2 + ")");
        // Looping over titles keeps the fragment count equal to the tab count; index 0 is the used
        // page and 1 the expired page.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(RedUnusableFragment.newInstance(i));
        }
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        couponBinding.viewPager.setAdapter(pagerAdapter);

        // 配置Indicator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true); // 设置等比例填充
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read at layout time; matches titles.size() because setupTabs fills both lists
                // together.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabTitleView titleView = new TabTitleView(context);
                titleView.setTitle(titles.get(index));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                // The dimension resolves to pixels and is converted with px2sp; normal and
                // selected use the same size, so only the typeface marks the selected tab.
                titleView.setNormalSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_13)));
                titleView.setSeletedSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_13)));
                titleView.setNormalTypeface(0); // 正常字体
                titleView.setSelectedTypeface(1); // 选中字体
                // A click moves the pager; the reverse direction, swipes updating the titles,
                // comes from ViewPagerHelper.bind at the end of setupTabs.
                titleView.setOnClickListener(view -> onTabClick(index, view));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator bar is drawn; selection shows only through the title styling.
                return null;
            }

            private void onTabClick(int position, View view) {
                couponBinding.viewPager.setCurrentItem(position);
            }
        });

        couponBinding.magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets pager scroll and selection events drive the navigator
        // just attached.
        ViewPagerHelper.bind(couponBinding.magicIndicator, couponBinding.viewPager);
    }
}

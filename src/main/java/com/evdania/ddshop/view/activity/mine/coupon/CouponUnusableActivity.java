/*
 * Shows a two-tab screen: it builds one CouponUnusableFragment per title, indexed by the title's
 * position, and feeds both lists to a pager adapter. A MagicIndicator title strip is driven from
 * the same titles list. The strip and the pager are linked both ways: tapping a title sets the
 * pager's page, and ViewPagerHelper passes pager scrolls and page changes back to the strip.
 * initData must fill titles before either adapter is set, since both read it for their counts.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.databinding.ActivityCouponUnusableBinding;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.CouponUnusableFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Used and expired coupons, one tab each (CouponUnusableFragment 0 and 1).
 */
public class CouponUnusableActivity extends BaseBindingActivity {
    /**
     * Shared by the pager adapter and the navigator adapter, so index i is tab i in both.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public ActivityCouponUnusableBinding couponBinding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_coupon_unusable;
    }

    @Override
    public void initData() {
        couponBinding = (ActivityCouponUnusableBinding) binding;
        setupHeaderWithTitle(couponBinding.headerLayout, "不可用优惠券");
        titles.add("已使用");
        titles.add("已过期");
        // The fragment index equals the title index, so the first title gets newInstance(0) and
        // the second gets newInstance(1).
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(CouponUnusableFragment.newInstance(i));
        }
        couponBinding.viewPager.setAdapter(new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles over the strip's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                // index is final, so each listener captures the tab it was made for.
                titleView.setOnClickListener(view -> couponBinding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the strip without an indicator, so only the title colours
                // mark the selected tab.
                return null;
            }
        });
        couponBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(couponBinding.magicIndicator, couponBinding.viewPager);
    }
}

/*
 * Pairs a two-page pager with two hand-built tab views. A tab tap sets the pager's page. Every
 * page change, whether from a tap or a swipe, reaches onPageSelected, which calls selectTab to
 * colour the titles and set the icons' selected state. initData calls selectTab(0) itself because
 * the listener is not called for the page the pager starts on.
 */
package com.evdania.ddshop.view.activity.mine.exchange;

import app.resources.LayoutRes;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityExchangeCenterBinding;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.exchange.ExchangeMainFragment;
import com.evdania.ddshop.view.fragment.exchange.ExchangeRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift-card exchange centre: the exchange page (enter a card code) and the exchange records, as
 * two bottom tabs over one pager.
 */
public class ExchangeCenterActivity extends BaseBindingActivity {
    public ActivityExchangeCenterBinding centerBinding;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_exchange_center;
    }

    @Override
    public void initData() {
        centerBinding = (ActivityExchangeCenterBinding) binding;
        titles.add("兑换");
        titles.add("兑换记录");
        // Fragment order must match the tab indexes used below: page 0 is the exchange page and
        // page 1 is the records.
        fragments.add(new ExchangeMainFragment());
        fragments.add(new ExchangeRecordFragment());
        centerBinding.viewPager.setAdapter(new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles));
        centerBinding.llTab1.setOnClickListener(v -> centerBinding.viewPager.setCurrentItem(0));
        centerBinding.llTab2.setOnClickListener(v -> centerBinding.viewPager.setCurrentItem(1));
        centerBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    private void selectTab(int position) {
        // The active tab's title turns red and the other turns dark grey; with position 1, the
        // records title is red and the exchange title is grey.
        centerBinding.tvExchangeMainTitle.setTextColor(Color.parseColor(position == 0 ? "#f71111" : "#333333"));
        centerBinding.tvExchangeRecordTitle.setTextColor(Color.parseColor(position == 1 ? "#f71111" : "#333333"));
        // setSelected lets each icon's drawable switch to its selected state, if the drawable has
        // one.
        centerBinding.ivExchangeMainIcon.setSelected(position == 0);
        centerBinding.ivExchangeRecordIcon.setSelected(position == 1);
    }
}

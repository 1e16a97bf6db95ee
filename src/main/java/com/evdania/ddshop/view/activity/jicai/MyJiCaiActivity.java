/*
 * Hosts the group-purchase order list as six tabs inside a ViewPager with a MagicIndicator tab
 * strip, one MyJiCaiChildFragment per status title. setupViewPager builds the fragments, the pager
 * adapter, the strip and a page listener. A tab tap and a page swipe both end in
 * setStatusAndReload on the fragment for that index, and currentIndex tracks the page last chosen.
 * The first page comes from the "type" intent extra.
 */
package com.evdania.ddshop.view.activity.jicai;

import app.resources.Dimens;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityMyJiCaiBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.jicai.MyJiCaiChildFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.share.TitleMenuPopup;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyJiCaiActivity extends BaseBindingActivity<ActivityMyJiCaiBinding> {


    /**
     * Holds the fragments in title order, so fragment i, created with newInstance(i), is the page
     * for titles.get(i).
     */
    public List fragments = new ArrayList<>();
    public FragmentVPAdapter pagerAdapter;
    /**
     * The order of this list sets the index each child fragment receives: 0 for all orders through
     * 5 for cancelled ones.
     */
    public List<String> titles = Arrays.asList("全部", "待支付", "待核实", "待下单", "下单成功", "已取消");
    public int currentIndex = 0;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_ji_cai;
    }

    @Override
    public void initData() {

        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.titleTitle.setText("集采订单");
        setupViewPager();
        binding.titleRight.setOnClickListener(this::onTitleRightClick);

    }

    private void setupViewPager() {
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(MyJiCaiChildFragment.newInstance(i));
        }
        pagerAdapter = new FragmentVPAdapter(this.getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the fragment count, six, so all pages stay attached once created.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator navigator = new CommonNavigator(this);
        // With adjust mode off, the tabs keep their own widths and scroll instead of being
        // stretched to fill the strip.
        navigator.setScrollPivotX(0.25f);
        navigator.setAdjustMode(false);

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline uses the app's main colour at an exact 24 dp by 3 dp, whatever the
                // title's width.
                indicator.setColors(CommonUtils.getMainColor(),
                        CommonUtils.getMainColor());
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                // getDimension returns pixels, so the 13 dp value is converted to sp, the unit
                // setTextSize expects.
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources()
                        .getDimension(Dimens.dp_13)));
                titleView.setOnClickListener(v -> {
                    selectPage(index, v);
                });
                return titleView;
            }

            // Reloads the tapped tab's fragment before switching pages. If the tab differs from
            // the current page, the switch fires onPageSelected, which reloads that fragment a
            // second time. Tapping the tab already shown reloads it once.
            private void selectPage(int index, View v) {
                currentIndex = index;
                ((MyJiCaiChildFragment) fragments.get(index)).setStatusAndReload(index);
                binding.viewPager.setCurrentItem(index);
            }

        });
        binding.tabLayout.setNavigator(navigator);
        // Forwards scroll, selection and scroll-state events to the tab strip so its indicator
        // follows swipes. It also reloads the fragment whose page becomes selected.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                binding.tabLayout.onPageSelected(position);
                ((MyJiCaiChildFragment) fragments.get(currentIndex)).setStatusAndReload(currentIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.tabLayout.onPageScrollStateChanged(state);
            }
        });
        // A blank "type" extra opens page 0, and "2", for example, opens the third tab. A nonzero
        // value changes the current item and so fires onPageSelected for that tab. A value of 0
        // leaves the item unchanged, so no selection event fires.
        binding.viewPager.setCurrentItem(Integer.parseInt(CommonUtils.isBlank(getIntent().
                getStringExtra("type")) ? "0" : getIntent().getStringExtra("type")));
    }

    /**
     * Opens the shared title menu popup, anchored to the root layout.
     */
    private void onTitleRightClick(View v) {
        new TitleMenuPopup(this).show(binding.clRootLayout);
    }

    private void onBackClick(View v) {
        finish();
    }
}

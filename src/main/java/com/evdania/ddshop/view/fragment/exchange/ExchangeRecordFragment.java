/*
 * Hosts three exchange record lists in a ViewPager under a tab strip, sharing one keyword field.
 * The starting tab comes from the "type" argument, and both ways of changing tab, tapping a title
 * or swiping, update selectedIndex and push the tab index and trimmed keyword into that tab's list
 * fragment through setFilter. The search icon and the keyboard search action apply the keyword to
 * the current tab only. initView binds the view before setupViewPager, which reads both the
 * binding and selectedIndex.
 */
package com.evdania.ddshop.view.fragment.exchange;

import app.resources.Dimens;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.FragmentExchangeRecordBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 兑换记录富容器
 */
public class ExchangeRecordFragment extends BaseBindingFragment {

    public FragmentExchangeRecordBinding binding;
    /**
     * Holds one list fragment per title in the same index order, which the casts and get(index)
     * calls depend on.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentVPAdapter pagerAdapter;
    /**
     * Title order fixes tab indexes 0, 1 and 2, which are also the filter indexes handed to each
     * list.
     */
    public List<String> titles = Arrays.asList("待提货", "提货完成 ", "已过期");
    public int selectedIndex = 0; // 跟踪当前选择的标签
    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_exchange_record;
    }


    @Override
    public void initView() {
        super.initView();


        binding = (FragmentExchangeRecordBinding) viewBinding;
        if (getArguments() != null) {
            // The "type" argument is parsed as an integer tab index; blank or missing gives 0, and
            // a non-numeric value throws NumberFormatException.
            selectedIndex = Integer.parseInt(CommonUtils.isBlank(getArguments().getString("type")) ? "0" : getArguments().getString("type"));
        }
        setupViewPager();
        binding.ivSearch.setOnClickListener(this::onSearchClick); // 设置搜索按钮点击事件
        // 设置编辑器动作监听
        binding.etKeywods.setOnEditorActionListener(this::onEditorAction);

        // 设置返回按钮点击事件
        binding.titleBack.setOnClickListener(this::onBackClick);
    }


    private void setupViewPager() {
        for (int i = 0; i < titles.size(); i++) {
            // Each list fragment is created with its own tab index.
            fragments.add(ExchangeRecordListFragment.newInstance(i));
        }

        pagerAdapter = new FragmentVPAdapter(getChildFragmentManager(), fragments, titles); // 创建适配器
        binding.viewPager.setAdapter(pagerAdapter); // 设置ViewPager适配器
        // A limit equal to the page count keeps all three list fragments alive, so setFilter
        // always reaches a created fragment.
        binding.viewPager.setOffscreenPageLimit(fragments.size()); // 设置预加载页面数量
        CommonNavigator commonNavigator = new CommonNavigator(getActivity()); // 创建导航器
        commonNavigator.setScrollPivotX(0.25f); // 设置滚动时的基准点
        commonNavigator.setAdjustMode(true); // 设置调整模式
        commonNavigator.setAdapter(new CommonNavigatorAdapter() { // 设置导航适配器
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));

                // The dimension resolves in pixels and is converted to sp because setTextSize
                // takes sp.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.dp_13)));
                simplePagerTitleView.setOnClickListener(view -> onTitleClick(index, view));
                return simplePagerTitleView;
            }

            // Filters before switching; when the tapped tab differs from the current one,
            // setCurrentItem also fires onPageSelected, which applies the same filter a second
            // time.
            private void onTitleClick(int index, View view) {
                selectedIndex = index; // 更新选择的索引
                ((ExchangeRecordListFragment) fragments.get(index)).setFilter(index, binding.etKeywods.getText().toString().trim());

                binding.viewPager.setCurrentItem(index); // 切换到点击的页面
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY); // 设置指示器模式
                indicator.setLineHeight(UIUtil.dip2px(context, 3)); // 设置指示器高度
                indicator.setLineWidth(UIUtil.dip2px(context, 24)); // 设置指示器宽度
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5)); // 设置圆角半径
                return indicator;
            }
        });

        binding.tabLayout.setNavigator(commonNavigator); // 设置导航器
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards pager events to the tab strip so its indicator follows swipes.
                binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels); // 滚动导航栏
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update selectedIndex as well, so later searches target the visible tab.
                selectedIndex = position;
                binding.tabLayout.onPageSelected(position); // 选择页面
                ((ExchangeRecordListFragment) fragments.get(position)).setFilter(position, binding.etKeywods.getText().toString().trim());

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.tabLayout.onPageScrollStateChanged(state); // 处理滚动状态
            }
        });
        // Called after the listener is registered, so a non-zero starting index goes through
        // onPageSelected and applies the filter to that tab.
        binding.viewPager.setCurrentItem(selectedIndex); // 设置当前页面
    }
    // 处理搜索按钮点击事件
    private void onSearchClick(View v) {
        // Any exception from the lookup or cast is caught and printed; the field then keeps its
        // focus.
        try{
            ((ExchangeRecordListFragment)fragments.get(selectedIndex)).setFilter(selectedIndex, binding.etKeywods.getText().toString().trim());
            binding.etKeywods.clearFocus(); // 清除输入框焦点
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    // 处理编辑器动作
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard search action reuses the icon's click path and returns true to consume the
        // action; other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.ivSearch.callOnClick(); // 触发搜索按钮点击
            return true;
        }
        return false;
    }

    // 处理返回按钮点击事件
    private void onBackClick(View v) {
        getActivity().finish(); // 结束当前Activity
    }
}

/*
 * Shows the user's points balance and a tabbed points history. initData sends a user who is not
 * logged in to fast login and finishes the screen. Otherwise it styles the header, hides the
 * expiry tip and requests the points detail with the current flag and new_version=1. A successful
 * response shows the balance and an optional expiry tip. setupTabs then builds three tabs, each
 * with an IntegralDetailFragment for flags 0, 1 and 2, and links a MagicIndicator navigator to the
 * ViewPager. The exchange button opens IntegralMallMyExchangeActivity.
 */
package com.evdania.ddshop.view.activity.integralmall;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.integralmall.IntegralDetailBean;
import com.evdania.ddshop.bean.integralmall.IntegralDetailTitleBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityIntegralDetailLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.IntegralDetailFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import text.SpanTextBuilder;

public class IntegralDetailActivity extends BaseBindingActivity {

    ActivityIntegralDetailLayoutBinding binding;

    /**
     * Sent as the "flag" request parameter. This class never changes it from 0.
     */
    private int flag = 0;

    /**
     * titleBeans and titles stay parallel: entry i in each describes tab i, and fragments is built
     * in the same order. setupTabs appends to all three without clearing them.
     */
    private List<IntegralDetailTitleBean> titleBeans = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_integral_detail_layout;
    }

    /**
     * Formats the balance at size 26, followed by the "   积分" label at size 13. Exceptions from
     * building the text are printed rather than thrown.
     */
    public void setIntegralNum(String integralNum) {
        try {
            binding.tvIntegralNum.setText(new SpanTextBuilder()
                    .append(integralNum, 26).append("   积分", 13).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    @Override
    public void initView() {
        binding.tvImmediatelyChange.setOnClickListener(this::openExchange);
    }

    private void openExchange(View view) {
        Intent intent = new Intent(this,IntegralMallMyExchangeActivity.class);
        startActivity(intent);
    }

    @Override
    public void initData() {
        binding = (ActivityIntegralDetailLayoutBinding) viewBinding;
        // A logged-out user triggers fast login and the screen finishes. The return keeps the
        // detail request from being sent.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }
        binding.headerLayout.titleTitle.setText("积分明细");
        // Stays hidden unless the response carries an expire time.
        binding.layoutSweetTips.setVisibility(View.GONE);
        binding.headerLayout.titleLayout.setBackgroundColor(ContextCompat.getColor(this, ColorRes.backColor));
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        binding.headerLayout.titleBack.setOnClickListener(this::onBackClicked);
        loadIntegralDetail();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void loadIntegralDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("flag", String.valueOf(flag));
        params.put("new_version","1");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/detail", this, params,
                new DialogCallback<ResponseBean<IntegralDetailBean>>(this) {

                    @Override
                    public void onSuccess(Response<ResponseBean<IntegralDetailBean>> response) {
                        // The response data is used without a null check, and the tabs are built
                        // only after a successful response.
                        showIntegralInfo(response.body().getData());
                        setupTabs();
                    }
                });
    }

    private void showIntegralInfo(IntegralDetailBean detailBean) {
        setIntegralNum(String.valueOf(detailBean.getAll()));
        binding.tvIntegralNum.setText(new SpanTextBuilder()
                .append(String.valueOf(detailBean.getAll()), 26)
                .append("   积分", 13)
                .build());

        // With an expiring amount of 50 and an expire time T, the tip reads "温馨提示:您有50积分将于T到期".
        if (!TextUtils.isEmpty(detailBean.getExpire_time())) {
            binding.layoutSweetTips.setVisibility(View.VISIBLE);
            binding.tvSweetTips.setText(String.format("温馨提示:您有%s积分将于%s到期", detailBean.getExpire_integral(), detailBean.getExpire_time()));
        }
    }

    /**
     * Defines three tabs in a fixed order: "全部" with flag 0, "获取" with flag 1 and "兑换" with flag
     * 2.
     */
    private void setupTabs() {
        IntegralDetailTitleBean allTitleBean = new IntegralDetailTitleBean();
        allTitleBean.setTitle("全部");
        allTitleBean.setFlag(0);
        titleBeans.add(allTitleBean);
        titles.add("全部");

        IntegralDetailTitleBean getTitleBean = new IntegralDetailTitleBean();
        getTitleBean.setTitle("获取");
        getTitleBean.setFlag(1);
        titleBeans.add(getTitleBean);
        titles.add("获取");

        IntegralDetailTitleBean exchangeTitleBean = new IntegralDetailTitleBean();
        exchangeTitleBean.setTitle("兑换");
        exchangeTitleBean.setFlag(2);
        titleBeans.add(exchangeTitleBean);
        titles.add("兑换");

        // Each tab's fragment is created with that tab's flag, so page i shows the history for
        // flag i.
        for (int i = 0; i < titleBeans.size(); i++) {
            fragments.add(IntegralDetailFragment.newInstance(titleBeans.get(i).getFlag()));
        }

        // The adapter receives fragments and titles in the same order, so page titles match their
        // pages.
        FragmentVPAdapter fragmentVPAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(fragmentVPAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the navigator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // A null or empty title is shown as an empty string.
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // The dimension resolves to pixels, and setTextSize expects sp, so the value is
                // converted back with px2sp.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_13)));
                // Tapping a title switches the pager to that tab's index.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // LinePagerIndicator takes its line color as position modulo the color count, so
                // tabs 0 and 2 get the red line and tab 1 gets white.
                indicator.setColors(Color.parseColor("#F71111"), Color.parseColor("#FFFFFF"));
                // MODE_EXACTLY draws a fixed 25 dp line, 2 dp high with 0.5 dp corner radius,
                // regardless of title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events so the indicator follows swipes as well as
        // title taps.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
    }
}

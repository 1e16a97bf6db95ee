/*
 * Shows a billing screen with three tabbed pages that share one ViewPager: one flow-of-funds page
 * and two pages of another fragment type, created with type codes 1, 2 and 3. Callers open it
 * through start or startWithIndex, which pass the page to show first. initData reads that index
 * and sets up the header, then builds titles, fragments and adapter before linking a tab navigator
 * to the pager. The titles and fragments lists are kept in the same order, and the page-change
 * listener depends on that order when it casts.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityAuctionDepositBillBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.bidding.DepositBillOtherStreamFragment;
import com.evdania.ddshop.view.fragment.bidding.DepositBillStreamFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class AuctionDepositBillActivity extends BaseBindingActivity
{
	public ActivityAuctionDepositBillBinding binding;
	/**
	 * Page to show first, taken from the "fragmentIndex" extra in initData; it is 0 when the extra
	 * is absent.
	 */
	public int fragmentIndex = 0;
	public List titles = new ArrayList();
	public List spareList = new ArrayList();
	/**
	 * Only setupFragments fills this list. Position 0 must hold a DepositBillStreamFragment and
	 * later positions a DepositBillOtherStreamFragment, because onPageSelected casts by position.
	 */
	public List fragments = new ArrayList<>();
	public FragmentVPAdapter adapter;

	public static void start(Context context)
	{
		startWithIndex(context, 0);
	}

	/**
	 * The index is sent as the "fragmentIndex" extra, the same key initData reads back; start
	 * passes 0.
	 */
	public static void startWithIndex(Context context, int fragmentIndex)
	{
		Intent intent = new Intent(context, AuctionDepositBillActivity.class);
		intent.putExtra("fragmentIndex", fragmentIndex);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId()
	{
		return LayoutRes.activity_auction_deposit_bill;
	}

	/**
	 * Titles and fragments are added in matching order so tab i labels page i. setupViewPager must
	 * run after the adapter is built, because it attaches that adapter to the pager.
	 */
	private void setupFragments()
	{
		titles.clear();
		titles.add("收支明细");
		titles.add("充值记录");
		titles.add("提现记录");
		fragments.add(DepositBillStreamFragment.newInstance(1, ""));
		fragments.add(DepositBillOtherStreamFragment.newInstance(2, ""));
		fragments.add(DepositBillOtherStreamFragment.newInstance(3, ""));
		adapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
		setupViewPager();
	}

	public String getPageTitle() {
		return "账单";
	}

	@Override
	public void initView()
	{

	}

	@Override
	public void initData()
	{
		// The base class's binding is cast and stored here; setupViewPager reads this field, so it
		// must be assigned before setupFragments runs.
		binding = (ActivityAuctionDepositBillBinding) super.binding;
		setupHeaderWithTitle(binding.headerLayout, getPageTitle());
		setHeaderBackground(binding.headerLayout, getColor(ColorRes.white));
		setStatusBarColor(this, ContextCompat.getColor(this,ColorRes.white), true);
		setupShareButton(binding.headerLayout, this, binding.rlRootview);
		fragmentIndex = getIntent().getIntExtra("fragmentIndex", 0);
		setupFragments();
	}

	public final void setupViewPager()
	{
		binding.viewpager.setAdapter(adapter);
		CommonNavigator commonNavigator = new CommonNavigator(this);
		commonNavigator.setScrollPivotX(0.25F);
		// Adjust mode spreads the tabs across the navigator width instead of letting them scroll.
		commonNavigator.setAdjustMode(true);
		// A limit of 5 is more than the three pages, so each page stays attached once created and
		// is not destroyed when it goes off screen.
		binding.viewpager.setOffscreenPageLimit(5);
		commonNavigator.setAdapter(new CommonNavigatorAdapter()
		{

			@Override
			public int getCount()
			{
				return titles == null ? 0 : titles.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index)
			{
				SimplePagerTitleView commonPagerTitleView = new SimplePagerTitleView(context);
				commonPagerTitleView.setText(TextUtils.isEmpty((CharSequence) titles.get(index)) ? "" : (CharSequence) titles.get(index));
				commonPagerTitleView.setNormalColor(Color.parseColor("#333333"));
				commonPagerTitleView.setSelectedColor(Color.parseColor("#000000"));
				// The dimension resource is returned in pixels, but the title's setTextSize takes
				// sp, so the value is converted with px2sp.
				commonPagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_16)));
				commonPagerTitleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
				commonPagerTitleView.setOnClickListener(v -> onTabClick(index, v));
				return commonPagerTitleView;
			}

			private void onTabClick(int index, View v)
			{
				binding.viewpager.setCurrentItem(index);
			}

			@Override
			public IPagerIndicator getIndicator(Context context)
			{
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				// MODE_EXACTLY draws the line at the fixed 24dp width set below rather than at the
				// title's width.
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setLineHeight(UIUtil.dip2px(context, 3));
				indicator.setLineWidth(UIUtil.dip2px(context, 24));
				indicator.setRoundRadius(UIUtil.dip2px(context, 0));
				return indicator;
			}
		});

		binding.tabLayout.setNavigator(commonNavigator);
		// Binding passes pager scrolls and selections to the tab strip so the indicator follows
		// swipes, while tab clicks move the pager through onTabClick.
		ViewPagerHelper.bind(binding.tabLayout, binding.viewpager);
		// ViewPager clamps an out-of-range index; for example, 7 with three pages opens the last
		// page.
		binding.viewpager.setCurrentItem(fragmentIndex);

		binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int i, float v, int i1)
			{

			}

			@Override
			public void onPageSelected(int i)
			{
				// Page 0 is the only DepositBillStreamFragment, and every other index is cast to
				// DepositBillOtherStreamFragment. A page of any other type at those positions
				// would fail the cast.
				if (i == 0)
				{
					DepositBillStreamFragment currentFragment = (DepositBillStreamFragment) fragments.get(i);
					currentFragment.stopRefreshing();
				} else
				{
					DepositBillOtherStreamFragment currentFragment = (DepositBillOtherStreamFragment) fragments.get(i);
					currentFragment.stopRefreshing();
				}
			}

			@Override
			public void onPageScrollStateChanged(int i)
			{

			}
		});
	}

}

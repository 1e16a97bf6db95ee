/*
 * Bottom dialog with two CouponFragment pages, type 0 for goods and type 1 for store, which switch
 * by swipe, by tapping a tab's text or through the tab indicator. Each page change bolds the
 * current tab's text and sets the other to normal, and initView bolds the goods tab to match page
 * 0 at start.
 */
package com.evdania.ddshop.dialog;

import app.resources.LayoutRes;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.DialogCouponBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.evdania.ddshop.view.fragment.CouponFragment;
import com.hjq.toast.ToastUtils;

public class CouponDialog extends BaseBottomDialogFragment {
	public CouponFragment goodsFragment;
	public CouponFragment storeFragment;
	public DialogCouponBinding binding;

	@Override
	public int getLayoutId() {
		return LayoutRes.dialog_coupon;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		binding = (DialogCouponBinding) super.binding;
		goodsFragment = CouponFragment.newInstance(0);
		storeFragment = CouponFragment.newInstance(1);
		// Only the current page's fragment is resumed. getItem hands back the two instances built
		// above rather than new ones, and any position other than 0 yields the store page.
		binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

			@Override
			public Fragment getItem(int position) {
				if (position == 0) {
					return goodsFragment;
				} else {
					return storeFragment;
				}
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
		binding.tabIndicator.setUpWithViewPager(binding.viewpager);
		binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		initListeners();
		// The usage-description text only shows a toast.
		binding.tvUseDes.setOnClickListener(v -> onUseDescriptionClick(v));
	}

	private static void onUseDescriptionClick(View view) {
		ToastUtils.show("使用说明");
	}

	public void initListeners() {
		binding.ivClose.setOnClickListener(v -> onCloseClick(v));
		// Keeps the tab styling in step with both swipes and tab taps, since both end in a page
		// change.
		binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				} else {
					binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				}
			}
		});
		binding.tvTabGoods.setOnClickListener(v -> onGoodsTabClick(v));
		binding.tvTabStore.setOnClickListener(v -> onStoreTabClick(v));
	}

	private void onCloseClick(View view) {
		dismiss();
	}

	private void onGoodsTabClick(View view) {
		binding.viewpager.setCurrentItem(0);
	}

	private void onStoreTabClick(View view) {
		binding.viewpager.setCurrentItem(1);
	}
}

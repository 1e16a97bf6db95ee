/*
 * Dialog that shows an order's gift info: a close button, a gift image that opens the gift link,
 * and a horizontal list of gifts. The Builder stores the gift info in the arguments, initView
 * reads it back and wires the views, and onActivityCreated sizes the window to full screen and
 * anchors it at the bottom.
 */
package com.evdania.ddshop.dialog;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.DrawALotteryOrRaffleAdapter;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.databinding.DialogDrawALotteryOrFaffleBinding;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseDialogFragment;

/**
 * Dialog showing an order's gift info. giftInfo is read from the arguments that the Builder sets,
 * so a dialog the system recreates has it too; initView reads it without a null check.
 */
public class DrawALotteryOrRaffleDialog extends BaseDialogFragment {
	public Activity activity;
	public OrderGiftInfo giftInfo;
	public DialogDrawALotteryOrFaffleBinding binding;
	public DrawALotteryOrRaffleAdapter adapter;

	@Override
	public int getLayoutId() {
		return LayoutRes.dialog_draw_a_lottery_or_faffle;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		binding = (DialogDrawALotteryOrFaffleBinding) super.binding;
		// Requires the arguments set by the Builder, and giftInfo must be non-null for the calls
		// below.
		giftInfo = (OrderGiftInfo) getArguments().getSerializable("giftInfo");
		binding.ivDialogClose.setOnClickListener(v -> onCloseClick(v));

		// The gift image gets a click listener only when a gift URL is present; without one,
		// tapping it does nothing.
		if (!TextUtils.isEmpty(giftInfo.getGift_url())) {
			binding.ivGift.setOnClickListener(v -> onGiftClick(v));
		}
		// A null or empty gift list hides the list view. Otherwise the adapter gets the list,
		// which scrolls horizontally.
		if (giftInfo.getGift_list() != null && giftInfo.getGift_list().size() > 0) {
			adapter = new DrawALotteryOrRaffleAdapter(giftInfo.getGift_list());
			LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
			layoutManager.setOrientation(RecyclerView.HORIZONTAL);
			binding.recyclerViewData.setLayoutManager(layoutManager);
			binding.recyclerViewData.setAdapter(adapter);
			binding.recyclerViewData.setVisibility(View.VISIBLE);
		}else {
			binding.recyclerViewData.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		childFragmentManager = getChildFragmentManager();

		final Dialog dialog = getDialog();
		if (dialog != null && dialog.getWindow() != null) {
			Window window = dialog.getWindow();
			// The window fills the screen with a translucent background colour and zero dim, and
			// its content is anchored to the bottom.
			window.setBackgroundDrawableResource(ColorRes.black_percent_80);
			//消除背景阴影
			window.setDimAmount(0f);
			window.getAttributes().gravity = Gravity.BOTTOM;
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		}
		onActivityReady(savedInstanceState);
	}

	/**
	 * Copies its fields into a new dialog, the gift info into its arguments; cancelable defaults to
	 * false.
	 */
	public static class Builder {
		public Activity activity;
		public boolean cancelable = false;
		public OrderGiftInfo giftInfo;

		public DrawALotteryOrRaffleDialog build() {
			DrawALotteryOrRaffleDialog dialog = new DrawALotteryOrRaffleDialog();
			dialog.activity = activity;
			Bundle args = new Bundle();
			args.putSerializable("giftInfo", giftInfo);
			dialog.setArguments(args);
			dialog.setCancelable(cancelable);
			return dialog;
		}

		public Builder setGiftInfo(OrderGiftInfo giftInfo) {
			this.giftInfo = giftInfo;
			return this;
		}

	}

	private void onCloseClick(View view) {
		dismiss();
	}

	/**
	 * Navigates with the gift URL, then closes the dialog.
	 */
	private void onGiftClick(View view) {
		NavigateUtils.navigate(getActivity(),giftInfo.getGift_url());
		dismiss();
	}
}

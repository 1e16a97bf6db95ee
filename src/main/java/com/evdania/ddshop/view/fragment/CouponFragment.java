/*
 * Shows a coupon list filled from built-in placeholder labels, with no network call. The list
 * starts empty with the empty status shown. A pull-to-refresh or a retry replaces the list with
 * six labels, and a load-more appends six more. The "index" argument picks which labels are built
 * and whether the selected-coupon line stays visible.
 */
package com.evdania.ddshop.view.fragment;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.evdania.ddshop.databinding.FragmentCouponBinding;
import com.evdania.ddshop.view.adapter.CouponFragmentAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseRxFragment {


	public FragmentCouponBinding binding;
	public CouponFragmentAdapter adapter;
	public int index;

	/**
	 * The fragment must be created here, because initData reads "index" from these arguments.
	 */
	public static CouponFragment newInstance(int index) {
		Bundle bundle = new Bundle();
		CouponFragment fragment = new CouponFragment();
		bundle.putInt("index", index);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return LayoutRes.fragment_coupon;
	}

	@Override
	public void initView() {
		// The empty status stays up until a refresh, load-more or retry calls showContent.
		binding.statusView.showEmpty();
		adapter = new CouponFragmentAdapter(new ArrayList<>());
		adapter.getData().clear();

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.recyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		// Nothing limits load-more, so the list grows by six labels on every pull.
		binding.contentView.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				binding.statusView.showContent();
				adapter.getData().addAll(buildCouponList());
				binding.contentView.finishLoadMore();
				adapter.notifyDataSetChanged();
			}
		});
		binding.contentView.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				binding.statusView.showContent();
				// Clearing first makes a refresh leave exactly six labels.
				adapter.getData().clear();
				adapter.getData().addAll(buildCouponList());
				binding.contentView.finishRefresh();
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void initData() {

		index = getArguments().getInt("index");
		// binding is only assigned here while initView uses it, so initData has to run before
		// initView.
		binding = (FragmentCouponBinding) viewBinding;
		binding.statusView.setOnRetryClickListener(this::onRetryClick);

		// Only index 0 keeps the selected-coupon line.
		if (index != 0) {
			binding.tvSelectedCoupon.setVisibility(View.GONE);
		}

	}

	private void onRetryClick(View v) {
		// Only the retry views of the empty and error layouts reload; other clicks are ignored.
		if (v.getId() == IdRes.empty_retry_view || v.getId() == IdRes.error_retry_view) {
			binding.statusView.showContent();
			adapter.getData().clear();
			adapter.getData().addAll(buildCouponList());
			// Both indicators are finished, since a retry may come while either is shown.
			binding.contentView.finishRefresh();
			binding.contentView.finishLoadMore();
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public Boolean isLazyLoad() {
		return true;
	}

	/**
	 * Index 1 gives six copies of one label; any other index alternates two labels, with even i
	 * (0, 2, 4) taking the first and odd i the second.
	 */
	public final List buildCouponList() {
		List list = new ArrayList<>();
		if (1 == index) {
			for (int i = 0; i < 6; i++) {
				list.add("不可以优惠券");
			}
		} else {
			for (int i = 0; i < 6; i++) {
				if (i % 2 == 0) {
					list.add("可用优惠券");
				} else {
					list.add("可用但不可叠加使用");
				}
			}
		}
		return list;
	}
}

/*
 * Loads one user's coupons page by page from a server endpoint into a list. initData builds the
 * adapter and loads page 1; pull-to-refresh resets page to 1 and load-more advances it before the
 * request. The page field is shared with the callbacks. On success, page 1 replaces the list and
 * later pages append, then the empty view and footer line are toggled. On error the advance is
 * undone, and on finish whichever indicator is active is closed.
 */
package com.evdania.ddshop.view.fragment;

import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentCouponUnusableBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.CouponUnusableAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

public class CouponUnusableFragment extends BaseRxFragment {

	public int index;
	/**
	 * 1-based page of the next or current request; changed before the request is sent.
	 */
	public int page = 1;
	public CouponUnusableAdapter adapter;
	public FragmentCouponUnusableBinding binding;


	public static CouponUnusableFragment newInstance(int index) {
		CouponUnusableFragment fragment = new CouponUnusableFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("index", index);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return LayoutRes.fragment_coupon_unusable;
	}

	@Override
	public void initView() {
		// binding is also assigned in initData, so either order of these two calls has it set.
		binding = (FragmentCouponUnusableBinding) viewBinding;
		binding.refreshLayout.setOnRefreshListener(this::onRefresh);
		binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
	}

	@Override
	public void initData() {

		binding = (FragmentCouponUnusableBinding) viewBinding;
		index = getArguments().getInt("index");
		// The same index goes to the adapter and, in loadCoupons, picks the type sent.
		adapter = new CouponUnusableAdapter(new ArrayList<>(), index);
		binding.rvCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.rvCoupon.setAdapter(adapter);
		loadCoupons();

	}

	@Override
	public Boolean isLazyLoad() {
		return true;
	}

	private void onLoadMore(RefreshLayout refreshLayout) {
		page++;
		loadCoupons();
	}

	private void onRefresh(RefreshLayout refreshLayout) {
		page = 1;
		loadCoupons();
	}


	private void loadCoupons() {
		HashMap map = new HashMap<>();
		// Index 0 asks for type "2" and any other index for type "3".
		map.put("type", index == 0 ? "2" : "3");
		map.put("page", page + "");
		OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/newList", this, map, new DialogCallback<ResponseBean<CouponBean>>(getActivity()) {
			@Override
			public void onSuccess(Response<ResponseBean<CouponBean>> response) {
				if (response.body() != null) {
					// Clearing on page 1 lets a refresh replace stale items, while later pages
					// append to them.
					if (page == 1) {
						adapter.getData().clear();
					}
					CouponBean bean = response.body().getData();
					if (bean.getList() != null) {
						CouponBean.CouponInfoBean list = bean.getList();
						if (list.getData() != null) {
							adapter.getData().addAll(list.getData());
						}
						// An empty list shows llNothing and hides the tvDate1 footer.
						if (adapter.getData().size() > 0) {
							binding.llNothing.setVisibility(View.GONE);
							binding.tvDate1.setVisibility(View.VISIBLE);
						} else {
							binding.llNothing.setVisibility(View.VISIBLE);
							binding.tvDate1.setVisibility(View.GONE);
						}

						if (list.getMeta() != null && list.getMeta().getPagination() != null) {
							CouponBean.Pagination pagination = list.getMeta().getPagination();
							// For example, page 3 of total_pages 3 shows tvDate1 and calls
							// setNoMoreData(true), while page 2 of 3 hides it.
							if (page >= pagination.getTotal_pages()) {
								binding.tvDate1.setVisibility(View.VISIBLE);
								binding.refreshLayout.setNoMoreData(true);
							} else {
								binding.tvDate1.setVisibility(View.GONE);
							}
						}
						// The empty view wins over the footer: with no items, page 1 and
						// total_pages 0, the pagination check shows tvDate1, and this hides it
						// again.
						if (binding.llNothing.getVisibility() == View.VISIBLE) {
							binding.tvDate1.setVisibility(View.GONE);
						}
					}
					// Runs even when the payload has no list, so the view reflects any clearing
					// done above.
					adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onError(Response<ResponseBean<CouponBean>> response) {
				super.onError(response);
				// A failed load-more gives back the page it advanced to.
				if (page > 1) {
					page--;
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// onFinish follows both success and error; checking each state stops only the
				// indicator that is running.
				if (binding.refreshLayout.isRefreshing()) {
					binding.refreshLayout.finishRefresh();

				}
				if (binding.refreshLayout.isLoading()) {
					binding.refreshLayout.finishLoadMore();

				}

			}
		});
	}

}

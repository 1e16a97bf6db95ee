/*
 * Shows a bottom sheet that lists the coupons carried by an ArchBean and lets the user claim one
 * by tapping it. newInstance stores the bean as a fragment argument. onStart sizes and expands the
 * sheet, reads the bean back and wires the list adapter and the close button. A tap posts the
 * coupon's seller_id and id, then updates that row's status from the reply or from the error code.
 * A successful claim also posts an empty event on the ADD_COUPON_SUCCESS bus key.
 */
package com.evdania.ddshop.view;

import app.resources.LayoutRes;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.bidding.GetCouponResultBean;
import com.evdania.ddshop.bean.cart.ArchBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentGoodsDetailCouponLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.cart.ArchCouponAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class ArchBottomDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Cast from the base class's binding in onStart, so it is null until the fragment has started.
     */
    public FragmentGoodsDetailCouponLayoutBinding couponBinding;
    /**
     * Read from the "data" argument in onStart, and only when the bottom sheet container is found.
     */
    public ArchBean bean;

    /**
     * The key "data" must match the one read in onStart, and the bean must be Serializable to be
     * stored this way.
     */
    public static  ArchBottomDialogFragment newInstance(ArchBean bean) {
        ArchBottomDialogFragment fragment = new ArchBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_goods_detail_coupon_layout;
    }

    /**
     * 立即出现的高度
     */
    public int getSheetHeight() {
        int sh = getResources().getDisplayMetrics().heightPixels;
        // A fixed 476 dp converted to pixels, whatever the screen height. It is used as both the
        // layout height and the peek height, so the sheet opens at exactly this size.
        return ScreenUtil.dip2px(476);
    }

    public static void closeDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain BottomSheetDialog; sizing and behaviour are applied later, in onStart, once the
        // sheet container exists.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on the base class having bound the layout into binding before onStart runs.
        couponBinding = (FragmentGoodsDetailCouponLayoutBinding) binding;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the container's default background so that only the inflated layout's own
        // background shows.
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //底部弹窗的容器
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The close button and the coupon list are set up only inside this branch. If the
        // container is not found, the sheet keeps its default size and shows an empty list.
        if (bottomSheet != null) {
            //这里可以拿到CoordinatorLayout的LayoutParams，修改高度即可。
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            params.height = getSheetHeight();
            bottomSheet.setLayoutParams(params);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // Not hideable, and the peek height equals the full height, so dragging cannot
            // collapse or dismiss the sheet; only the close button closes it.
            behavior.setHideable(false);
            behavior.setPeekHeight(getSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            couponBinding.ivClose.setOnClickListener(view -> closeDialog(dialog, view));
            // onStart runs each time the fragment starts, so the bean is re-read and a fresh
            // adapter is built every time.
            bean=(ArchBean)getArguments().getSerializable("data");
            couponBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            ArchCouponAdapter archCouponAdapter = new ArchCouponAdapter(bean.getData());
            couponBinding.recyclerView.setAdapter(archCouponAdapter);
            archCouponAdapter.setOnItemClickListener((adapter1, view, position) -> onCouponItemClick(archCouponAdapter, adapter1, view, position));

        }
    }

    /**
     * Claims the tapped coupon. position is captured by both callbacks, which update that same row
     * once the request finishes.
     */
    public final void onCouponItemClick(ArchCouponAdapter archCouponAdapter, BaseQuickAdapter adapter1, View view, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("seller_id", archCouponAdapter.getItem(position).getSeller_id());
        map.put("id", archCouponAdapter.getItem(position).getId());
        OkUtil.postHeaderRequest("https://api.shopsite.example/api/app/v3/usercoupon/add", this, map, new DialogCallback<ResponseBean<GetCouponResultBean>>(getActivity()) {
            @Override
            public void onError(Response<ResponseBean<GetCouponResultBean>> response) {
                try {
                    // The casts assume the failure is a MyException. Any other failure throws here
                    // and falls into the catch, which hands off to the default error handling. An
                    // empty server message returns silently, with no toast.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // 403 goes to DialogCallback's own handling. Every other code toasts the
                    // server message, and code 1003 first sets the row's status to 1 and redraws
                    // the list.
                    if (code == 403) {
                        super.onError(response);
                    } else {
                        if (code == 1003) {
                            archCouponAdapter.getData().get(position).setStatus(1);
                            archCouponAdapter.notifyDataSetChanged();
                        }
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GetCouponResultBean>> response) {
                // A null body is ignored. Otherwise the row's status is copied from the reply's
                // data, the event is posted and the list is redrawn.
                if (response.body() != null) {
                    ToastUtils.show("领取成功");
                    archCouponAdapter.getItem(position).setStatus(response.body().getData().getStatus());
                    LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
                    archCouponAdapter.notifyDataSetChanged();
                }
            }
        });


    }
}

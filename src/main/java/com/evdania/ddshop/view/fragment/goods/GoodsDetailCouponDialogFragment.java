/*
 * Shows a goods item's discounts and coupons in a bottom sheet, built from a popup bean that
 * newInstance stores under the argument key "data". onStart sizes the sheet to a fixed height and
 * expands it, wires the close icon, and fills one RecyclerView per list. A section is hidden when
 * its list is empty. Tapping a coupon's button either opens the button's URL, when the coupon is
 * already at its limit, or posts a claim request. A successful claim updates that coupon's limit
 * flag from the returned status, posts a bus event and redraws the list.
 */
package com.evdania.ddshop.view.fragment.goods;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.bidding.GetCouponResultBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentGoodsDetailCouponLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailCouponAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailDiscountAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

public class GoodsDetailCouponDialogFragment extends BaseBottomSheetDialogFragment
{
    /**
     * Points to the same object as the base class's binding; it is assigned in onStart, so it
     * stays null until the fragment has started.
     */
    public FragmentGoodsDetailCouponLayoutBinding couponBinding;

    /**
     * Read from the arguments on each onStart, so the fragment must be created through
     * newInstance; otherwise getArguments() is null.
     */
    public GoodsDetailV4Bean.DiscountListBean.PopupDataBean popupData;

    /**
     * Raw lists, assigned only when the popup bean's matching list is non-empty; otherwise they
     * keep their previous value.
     */
    public List discountList;
    public List couponList;

    @Override
    public int getLayoutId()
    {
        return LayoutRes.fragment_goods_detail_coupon_layout;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new BottomSheetDialog(getContext()); // 重写此方法返回自定义dialog
    }

    /**
     * Returns 476 dp converted to pixels whatever the screen height is. The same value is used for
     * both the layout height and the peek height, so the sheet opens at its full size.
     */
    public int getSheetHeight()
    {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        return ScreenUtil.dip2px(476.0F);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        couponBinding = ((FragmentGoodsDetailCouponLayoutBinding) binding);
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        View view = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // A colour value of 0 is fully transparent, so the sheet container paints nothing behind
        // the inflated layout.
        view.setBackgroundDrawable(new ColorDrawable(0));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If the sheet view cannot be found, the dialog shows with no close handler and neither
        // list is filled.
        if (bottomSheet != null)
        {
            // 底部弹出部分高度
            ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            params.height = getSheetHeight();
            bottomSheet.setLayoutParams(params);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // With hiding disabled, dragging the sheet down does not dismiss it, so the close icon
            // is the way out.
            behavior.setHideable(false);
            // 初始弹出部分高度
            behavior.setPeekHeight(getSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            couponBinding.ivClose.setOnClickListener(view2 -> dismissDialog(dialog, view2));
            popupData = (GoodsDetailV4Bean.DiscountListBean.PopupDataBean) getArguments().getSerializable("data");

            // When the list is empty, the discount block is set to GONE, so it takes no space
            // instead of leaving a gap.
            if (CommonUtils.isNotEmpty(popupData.getDiscount_list()))
            {
                couponBinding.llDiscount.setVisibility(View.VISIBLE);
                discountList = popupData.getDiscount_list(); // 折扣
                couponBinding.rvDiscount.setLayoutManager(new LinearLayoutManager(getActivity()));
                GoodsDetailDiscountAdapter adapter = new GoodsDetailDiscountAdapter(discountList);
                couponBinding.rvDiscount.setAdapter(adapter);
            }
            else
            {
                couponBinding.llDiscount.setVisibility(View.GONE);
            }
            if (CommonUtils.isNotEmpty(popupData.getCoupon_list()))
            {
                couponBinding.llCoupon.setVisibility(View.VISIBLE);
                couponList = popupData.getCoupon_list(); // 优惠券
                couponBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                final GoodsDetailCouponAdapter couponAdapter = new GoodsDetailCouponAdapter(couponList); // 优惠券
                couponBinding.recyclerView.setAdapter(couponAdapter);
                // The adapter only delivers child clicks for registered view ids, so without this
                // the listener below never fires for the button.
                couponAdapter.addChildClickViewIds(IdRes.tv_btn);
                //设置子view点击事件，要判断id
                couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener()
                {

                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position)
                    {
                        if (IdRes.tv_btn == view.getId())
                        {
                            // A coupon already at its limit gets no second claim; the button's URL
                            // is opened through the navigation helper instead.
                            if (couponAdapter.getData().get(position).isMax_limit())
                            {
                                NavigateUtils.navigate(getContext(), couponAdapter.getData().get(position).getBtn().getUrl());
                            }
                            else
                            {
                                // The claim request carries only the coupon id, under the key
                                // "id".
                                HashMap<String, String> params = new HashMap();
                                params.put("id", couponAdapter.getItem(position).getCoupon_id());
                                OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/add", this, params, new DialogCallback<ResponseBean<GetCouponResultBean>>(getActivity())
                                {
                                    @Override
                                    public void onError(Response<ResponseBean<GetCouponResultBean>> response)
                                    {
                                        // Any failure here, such as an exception that is not a
                                        // MyException or a missing error bean, falls to the catch
                                        // and is handed to the base callback's error handling.
                                        try
                                        {
                                            if (TextUtils.isEmpty(((MyException) (response.getException())).getErrorBean().getMessage()))
                                            {
                                                // An empty server message ends handling silently,
                                                // with no toast and no base handling.
                                                return;
                                            }
                                            // Error code 403 goes to the base callback's handling;
                                            // any other code shows the server's message as a
                                            // toast.
                                            if (403 == ((MyException) (response.getException())).getErrorBean().getCode())
                                            {
                                                super.onError(response);
                                            }
                                            else
                                            {
                                                ToastUtils.show((CharSequence) ((MyException) (response.getException())).getErrorBean().getMessage());
                                            }
                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                            super.onError(response);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(Response<ResponseBean<GetCouponResultBean>> response)
                                    {
                                        // A null body is ignored, so there is no toast, no flag
                                        // change and no event.
                                        if (null != response.body())
                                        {
                                            ToastUtils.show((CharSequence) "领取成功");
                                            // A status of 1 sets max_limit to true, so the next
                                            // tap on this coupon navigates instead of claiming.
                                            // Any other status, such as 0, leaves it claimable
                                            // again.
                                            couponAdapter.getItem(position).setMax_limit(response.body().getData().getStatus() == 1);
                                            // Broadcasts on the "ADD_COUPON_SUCCESS" channel with
                                            // an empty payload, so observers elsewhere can react
                                            // to the claim.
                                            LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
                                            // Redraws every row so the changed coupon's button
                                            // reflects its new limit flag.
                                            couponAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
            else
            {
                couponBinding.llCoupon.setVisibility(View.GONE);
            }
        }
    }

    private static void dismissDialog(BottomSheetDialog dialog, View view)
    {
        dialog.dismiss();
    }

    /**
     * The bean goes into the arguments Bundle, so it must be Serializable.
     */
    public static GoodsDetailCouponDialogFragment newInstance(GoodsDetailV4Bean.DiscountListBean.PopupDataBean popupData)
    {
        GoodsDetailCouponDialogFragment instance = new GoodsDetailCouponDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", popupData);
        instance.setArguments(args);
        return instance;
    }

}

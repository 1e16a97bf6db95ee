/*
 * Shows a bottom sheet where the buyer picks coupons for an order, with one tab of usable coupons
 * and one of unusable ones. newInstance packs the preselected ids, recommended ids, both coupon
 * lists and the goods bean into arguments. onStart unpacks them, sizes the sheet, builds both
 * lists and marks the preselected coupons. Each selection change rebuilds selectedIds, then
 * is_select re-derives every coupon's selected flag from it and recomputes the discount summary.
 * Manual picks and recommendation picks post a GoodsPaymentMethodEvent on the
 * "choice_coupon_bonus" LiveEventBus channel, while refreshCouponState lets a caller re-sync or
 * roll back without posting.
 */
package com.evdania.ddshop.view.fragment.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.FragmentGoodsFillOrderCouponLayoutBinding;
import com.evdania.ddshop.dialog.CanUseGoodsDialog;
import com.evdania.ddshop.dialog.DialogHelper;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.goods.GoodsFillOrderCouponAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsFillOrderNotCouponAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import text.SpanTextBuilder;

public class GoodsFillOrderCouponDialogFragment extends BaseBottomSheetDialogFragment {
    public static GoodsFillOrderCouponDialogFragment instance;
    public FragmentGoodsFillOrderCouponLayoutBinding viewBinding;
    public GoodsFillOrderCouponAdapter couponAdapter;

    /**
     * Ids of the chosen coupons. onStart replaces this list with the "coupon_id" argument, and
     * is_select derives each usable coupon's selected flag from it.
     */
    public List<String> selectedIds = new ArrayList<>();
    /**
     * Recommended coupon ids from the "wonderfulId" argument, matched against couponList by
     * selectRecommendedCoupons and applyCouponSelectionSilently.
     */
    public List<String> recommendIds = new ArrayList<>();
    /**
     * Copy of selectedIds taken at the start of each handled onItemClick, so restoreSavedSelection
     * can roll that click back.
     */
    public List<String> savedIds = new ArrayList<>();
    public GoodsBean goodsBean;
    public List<GoodsOrderCheckoutDirectBean.CouponListBean> couponList;
    public List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCouponList;
    /**
     * Additivity flag of the coupon clicked last; onItemClick treats "1" as combinable with other
     * selected "1" coupons.
     */
    public String additivity;


    public static GoodsFillOrderCouponDialogFragment getInstance() {
        return instance;
    }

    /**
     * Null id lists are stored as empty lists so onStart never gets a null selectedIds or
     * recommendIds; the coupon lists and the bean are stored as given.
     */
    public static GoodsFillOrderCouponDialogFragment newInstance(String shop_name, List<String> ids, List<String> special_ids, List<GoodsOrderCheckoutDirectBean.CouponListBean> data, List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> data1, GoodsBean bean) {

        GoodsFillOrderCouponDialogFragment goodsFillOrderCouponDialogFragment = new GoodsFillOrderCouponDialogFragment();
        Bundle bundle = new Bundle();

        if (ids == null) {
            bundle.putSerializable("coupon_id", (Serializable) new ArrayList<String>());
        } else {
            bundle.putSerializable("coupon_id", (Serializable) ids);
        }

        if (special_ids == null) {
            bundle.putSerializable("wonderfulId", (Serializable) new ArrayList<String>());
        } else {
            bundle.putSerializable("wonderfulId", (Serializable) special_ids);
        }
        bundle.putString("shopName", shop_name);
        bundle.putSerializable("data", (Serializable) data);

        bundle.putSerializable("data1", (Serializable) data1);
        bundle.putSerializable("bean", bean);
        goodsFillOrderCouponDialogFragment.setArguments(bundle);
        return goodsFillOrderCouponDialogFragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_goods_fill_order_coupon_layout;
    }

    /**
     * Integer division gives three quarters of the screen: 2400 px yields 2400 - 600 = 1800 px,
     * and 2401 px yields 2401 - 600 = 1801 px.
     */
    public int getSheetHeight() {
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        return heightPixels - heightPixels / 4;   //设置弹窗高度为屏幕高度的0.75
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every later method reads views through viewBinding, so they rely on onStart having run
        // first.
        viewBinding = (FragmentGoodsFillOrderCouponLayoutBinding) binding;

        // Arguments are re-read on every onStart, so whenever the sheet starts again the selection
        // is reset to the "coupon_id" list.
        selectedIds = (List<String>) getArguments().getSerializable("coupon_id");
        recommendIds = (List<String>) getArguments().getSerializable("wonderfulId");
        goodsBean = (GoodsBean) getArguments().getSerializable("bean");
        couponList = (List<GoodsOrderCheckoutDirectBean.CouponListBean>) getArguments().getSerializable("data");//可用的优惠券集合
        cannotUseCouponList = (List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean>) getArguments().getSerializable("data1");//不可用的优惠券集合

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Height and peek height are both the full sheet height and hiding is disabled, so the
            // sheet opens fully expanded and cannot be dragged down to close.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // 这里修改自定义高度（像素）
            layoutParams.height = getSheetHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            //禁止下滑隐藏BottomSheet
            bottomSheetBehavior.setHideable(false);

            bottomSheetBehavior.setPeekHeight(getSheetHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            viewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissSheet(dialog, v);
                }
            });
            // Starts on the usable tab, which matches the updateBottomLayout(0) call at the end.
            viewBinding.ivCanUse.setVisibility(View.VISIBLE);//切换按钮  可用
            viewBinding.ivNotUse.setVisibility(View.GONE);//切换按钮 不可用
            viewBinding.recyclerViewCan.setVisibility(View.VISIBLE);//可用优惠券列表
            viewBinding.recyclerViewCanNot.setVisibility(View.GONE);//不可用优惠券列表
            viewBinding.tvCan.setTextColor(Color.parseColor("#333333"));//可用优惠券文本
            viewBinding.tvCanNot.setTextColor(Color.parseColor("#666666"));//不可用优惠券文本

            // The labels cap counts at 99: 12 coupons shows "(12)", and 150 shows "(99+)".
            viewBinding.tvCan.setText(String.format("可用优惠券(%s)", (couponList.size() > 99 ? "99+" : String.valueOf(couponList.size()))));
            viewBinding.tvCanNot.setText(String.format("不可用优惠券(%s)", (cannotUseCouponList.size() > 99 ? "99+" : String.valueOf(cannotUseCouponList.size()))));

            viewBinding.recyclerViewCan.setLayoutManager(new LinearLayoutManager(getActivity()));
            couponAdapter = new GoodsFillOrderCouponAdapter(couponList);
            viewBinding.recyclerViewCan.setAdapter(couponAdapter);
            View emptyView_adapter = LayoutInflater.from(getActivity()).inflate(LayoutRes.goods_empty_coupon, null);
            couponAdapter.setEmptyView(emptyView_adapter);
            couponAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
            //默认全为false
            if (couponList.size() > 0) {
                for (int i = 0; i < couponList.size(); i++) {
                    couponList.get(i).setSelected(false);
                }
                couponAdapter.notifyDataSetChanged();
            }
            initSelectedCoupons();
            //不可用优惠券信息
            viewBinding.recyclerViewCanNot.setLayoutManager(new LinearLayoutManager(getActivity()));
            BaseQuickAdapter listItemAdapter = new GoodsFillOrderNotCouponAdapter(cannotUseCouponList);
            viewBinding.recyclerViewCanNot.setAdapter(listItemAdapter);
            View view_no_coupon_adapter = LayoutInflater.from(getActivity()).inflate(LayoutRes.goods_empty_coupon, null);
            TextView tv_des = view_no_coupon_adapter.findViewById(IdRes.tv_msg_2);
            tv_des.setText("暂无优惠券");
            listItemAdapter.setEmptyView(view_no_coupon_adapter);
            // Only the limit-info row and the usable-goods view report child clicks, and
            // onNotUseItemChildClick tells them apart by view id.
            listItemAdapter.addChildClickViewIds(IdRes.ll_limitInfo, IdRes.tv_can_use_goods);
            listItemAdapter.setOnItemChildClickListener((adapter, view, position) -> onNotUseItemChildClick(adapter, view, position));
            viewBinding.llCan.setOnClickListener(this::onCanClick);//点击可用
            viewBinding.llCanNot.setOnClickListener(this::onCanNotClick);//点击不可用
            viewBinding.tvSubmit.setOnClickListener(v -> onEnterClick(dialog, v));//点确定
            viewBinding.tvClickExplains.setOnClickListener(this::onExplainsClick);//点击使用说明

            updateBottomLayout(0);
        }
    }

    //点击可用优惠券时发生的事件
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks rejected by CommonUtils.isClickEnable return before any state changes, so
        // savedIds keeps the previous snapshot.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // The pre-click selection is copied out so a later refreshCouponState(..., true) can
        // restore it.
        savedIds.clear();
        savedIds.addAll(selectedIds);

        //选择的优惠券是否有叠加
        additivity = couponAdapter.getItem(position).getIsAdditivity();
        couponAdapter.setAdditivityType(additivity);

        //选中时
        if (!couponAdapter.getItem(position).isSelected()) {
            // Selecting a "1" coupon keeps other selected "1" coupons and drops those whose flag
            // is empty or anything else. Selecting any other coupon clears all flags first.
            // Example: with additive A selected, clicking additive B leaves A and B; clicking
            // non-additive C then leaves only C.
            if ("1".equals(additivity)) {
                //可叠加的优惠券，取消不可叠加优惠券的选中
                for (int tag_a = 0; tag_a < couponAdapter.getData().size(); tag_a++) {
                    if (couponAdapter.getItem(tag_a).isSelected()
                            && (TextUtils.isEmpty(couponAdapter.getItem(tag_a).getIsAdditivity()) || !couponAdapter.getItem(tag_a).getIsAdditivity().equals("1"))) {
                        couponAdapter.getItem(tag_a).setSelected(false);
                    }
                }
                couponAdapter.getItem(position).setSelected(true);
            } else {
                //不是能叠加的优惠券  都为false
                for (int tag_b = 0; tag_b < couponAdapter.getData().size(); tag_b++) {
                    couponAdapter.getItem(tag_b).setSelected(false);
                }
                couponAdapter.getItem(position).setSelected(true);
            }
        } else {
            //不选中时
            couponAdapter.getItem(position).setSelected(false);
        }
        //集合清空不停重复添加
        selectedIds.clear();
        // selectedIds is rebuilt from the flags in list order, so its order follows the adapter
        // list, not the click order.
        for (GoodsOrderCheckoutDirectBean.CouponListBean couponListBean : couponAdapter.getData()) {
            if (couponListBean.isSelected()) {
                selectedIds.add(couponListBean.getCouponId());
            }
        }
        // Once the selection is empty, the last clicked coupon's flag no longer sets the adapter's
        // additivity type.
        if (selectedIds.size() == 0) {
            couponAdapter.setAdditivityType("");
        }

        is_select();
        couponAdapter.notifyDataSetChanged();//更新适配器
        // Sends the clicked row with an empty recommend marker; selectRecommendedCoupons sends -1
        // and "use_coupon_recommend" instead.
        postCouponEvent(position, false);
    }

    //点击不可用优惠券子控件时发生的事件
    public final void onNotUseItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes cannotUseCouponList directly, the same list the unusable adapter was
        // built from.
        GoodsOrderCheckoutDirectBean.CannotUseCouponListBean cannotUseCouponListBean = cannotUseCouponList.get(position);
        if (IdRes.ll_limitInfo == view.getId()) {
            // The limit dialog opens only when the coupon is clickable and has limit text;
            // otherwise the tap does nothing.
            if (!cannotUseCouponListBean.isCanClick()) {
                return;
            }
            if (TextUtils.isEmpty(cannotUseCouponListBean.getLimitInfo()))
                return;
            // The title drops ASCII and full-width colons and appends "优惠券", so "满减：" becomes
            // "满减优惠券". An empty limit title gives an empty dialog title.
            new MessageDialog(MyApplication.getTopActivity()).build().setPositiveText("我知道了")
                    .setTitle("".equals(cannotUseCouponListBean.getLimitTitle()) ? "" : String.format("%s优惠券", cannotUseCouponListBean.getLimitTitle().replace(":", "").replace("：", "")))
                    .setMessage(cannotUseCouponListBean.getLimitInfo())
                    .setCancelable(true)
                    .show();
        } else if (IdRes.tv_can_use_goods == view.getId()) {
            // Shows the coupon's goods list in a dialog hosted by this fragment's child fragment
            // manager.
            new CanUseGoodsDialog.CanUseGoodsDialogBuilder()
                    .setCancelable(true)
                    .setGoodsList(cannotUseCouponListBean.getGoods())
                    .build()
                    .showDialog(getChildFragmentManager());
        }
    }

    //点击不可用时发生事件
    public void onCanNotClick(View view) {

        // Switching tabs only changes visibility, colors and the bottom rows; the selection and
        // selectedIds stay as they are.
        viewBinding.ivCanUse.setVisibility(View.INVISIBLE);
        viewBinding.ivNotUse.setVisibility(View.VISIBLE);
        viewBinding.recyclerViewCan.setVisibility(View.GONE);
        viewBinding.recyclerViewCanNot.setVisibility(View.VISIBLE);
        viewBinding.tvCan.setTextColor(Color.parseColor("#666666"));
        viewBinding.tvCanNot.setTextColor(Color.parseColor("#333333"));
        updateBottomLayout(1);
    }

    //点击可用时发生事件
    public void onCanClick(View view) {

        viewBinding.ivCanUse.setVisibility(View.VISIBLE);
        viewBinding.ivNotUse.setVisibility(View.INVISIBLE);
        viewBinding.recyclerViewCan.setVisibility(View.VISIBLE);
        viewBinding.recyclerViewCanNot.setVisibility(View.GONE);
        viewBinding.tvCan.setTextColor(Color.parseColor("#333333"));
        viewBinding.tvCanNot.setTextColor(Color.parseColor("#666666"));
        updateBottomLayout(0);
    }

    //切换列表时显示或隐藏底部布局，0为可用列表
    public final void updateBottomLayout(int tab) {
        // On the usable tab, the submit and discount rows hide only when couponList exists and is
        // empty, so a null list leaves them shown. Any other tab value always hides them.
        if (tab == 0) {
            if (couponList != null && couponList.size() == 0) {
                viewBinding.llSubmitLayout.setVisibility(View.GONE);
                viewBinding.llDiscount.setVisibility(View.GONE);
            } else {
                viewBinding.llSubmitLayout.setVisibility(View.VISIBLE);
                viewBinding.llDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.llSubmitLayout.setVisibility(View.GONE);
            viewBinding.llDiscount.setVisibility(View.GONE);
        }
    }

    //点击使用优惠发生事件
    public void onSelectAllClick(View view) {
        selectRecommendedCoupons();
    }

    //选中推荐的优惠券并通知结果
    public final void selectRecommendedCoupons() {

        // An empty usable list returns here without touching selectedIds or posting an event.
        if (couponList.size() == 0) {
            return;
        }
        // For each recommended id, in recommendation order, the first coupon with that id is
        // flagged and added, and ids missing from the list are skipped. Example: recommendIds [x,
        // z] with only x present gives selectedIds [x]. Earlier picks are unflagged by is_select,
        // which rebuilds all flags from selectedIds.
        selectedIds.clear();
        for (int i = 0; i < recommendIds.size(); i++) {
            for (int a = 0; a < couponList.size(); a++) {
                if (recommendIds.get(i).equals(couponList.get(a).getCouponId())) {
                    couponAdapter.setAdditivityType(couponList.get(a).getIsAdditivity());
                    couponAdapter.getData().get(a).setSelected(true);
                    selectedIds.add(couponList.get(a).getCouponId());
                    break;
                }
            }
        }

        is_select();
        couponAdapter.notifyDataSetChanged();
        // Position -1 marks that no single row was clicked.
        postCouponEvent(-1, true);
    }

    //发送优惠券选择结果
    public final void postCouponEvent(int position, boolean useRecommend) {
        // A new event is built on each call, carrying the type "coupon", the selectedIds list, the
        // row position and the recommend marker.
        GoodsPaymentMethodEvent goodsPaymentMethodEvent_coupon = new GoodsPaymentMethodEvent();
        goodsPaymentMethodEvent_coupon.setType("coupon");
        goodsPaymentMethodEvent_coupon.setIds(selectedIds);
        goodsPaymentMethodEvent_coupon.setPosition(position);
        goodsPaymentMethodEvent_coupon.setUse_recommend(useRecommend ? "use_coupon_recommend" : "");
        LiveEventBus.get("choice_coupon_bonus").post(goodsPaymentMethodEvent_coupon);
    }

    //点击使用说明
    private void onExplainsClick(View view) {
        showCouponExplains();
    }

    //显示优惠券使用说明
    public final void showCouponExplains() {
        // The dialog's header is hidden, and its shop-name text view is reused to hold the rules
        // text.
        View tips_view = getLayoutInflater().inflate(LayoutRes.dialog_coupon_explains, null);
        View content_view = tips_view.findViewById(IdRes.coupon_content_layout);
        content_view.findViewById(IdRes.header_layout).setVisibility(View.GONE);
        TextView tv_context = content_view.findViewById(IdRes.tv_shop_name);
        // The contact line takes the shop name from the "shop_name" preference, falling back to an
        // empty string.
        tv_context.setText("优惠券须在有效期内使用，每个订单只能使用一张优惠券；\n" +
                "优惠券不能抵扣运费、不开发票、仅限本人使用；\n" +
                "使用优惠券支付的订单，如发生退货，退款结算按照实际结算金额退款；\n" +
                "如果优惠券面额高于订单支付金额，多余部分将不能再次被其他订单使用；\n" +
                "具体面额比例按每次平台活动展示为主，优惠金额非固定。\n" +
                "如有疑问请联系" + PreferencesManger.getValue("shop_name", "")+ "客服或电话热线处理。");
        Dialog dialog = DialogHelper.showWideDialog(getActivity(), tips_view);

        // This button closes only the explanations dialog, not the coupon sheet.
        tips_view.findViewById(IdRes.tv_i_know).setOnClickListener(v -> dismissExplainsDialog(dialog, v));
    }

    //关闭使用说明弹窗
    public static void dismissExplainsDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    //点击确定按钮后事件
    public static void onEnterClick(BottomSheetDialog dialog, View view) {
        // Confirming only closes the sheet, because every change was already posted when it was
        // made.
        dialog.dismiss();
    }

    //计算优惠
    public final void is_select() {

        // With no usable coupons, both summary rows are hidden.
        if (couponList.size() < 1) {
            viewBinding.llNoDiscountLayout.setVisibility(View.GONE);
            viewBinding.llCurrentDiscountLayout.setVisibility(View.GONE);
        } else {
            //没加优惠券
            if (selectedIds.size() < 1) {
                // With no selection, every flag is cleared, the no-discount row is shown and its
                // button is wired to selectRecommendedCoupons.
                for (int i = 0; i < couponList.size(); i++) {
                    couponList.get(i).setSelected(false);
                }
                viewBinding.llNoDiscountLayout.setVisibility(View.VISIBLE);
                viewBinding.llCurrentDiscountLayout.setVisibility(View.GONE);
                viewBinding.tvSelectedDiscount.setOnClickListener(this::onSelectAllClick);
            } else {
                // Flags are cleared and then set only for coupons whose id is in selectedIds, so
                // the list shows exactly that set.
                for (int i = 0; i < couponList.size(); i++) {
                    couponList.get(i).setSelected(false);
                }
                double discount = 0;
                // The break counts each coupon at most once. Ids not found in the list still raise
                // the shown count, which is selectedIds.size(), but add no discount.
                for (int i = 0; i < couponList.size(); i++) {
                    for (int a = 0; a < selectedIds.size(); a++) {
                        if (selectedIds.get(a).equals(couponList.get(i).getCouponId())) {
                            couponList.get(i).setSelected(true);
                            // After the loop, the adapter's additivity type is the flag of the
                            // last matching coupon in list order.
                            couponAdapter.setAdditivityType(couponList.get(i).getIsAdditivity());
                            // A coupon adds its totalDiscountAmount unless that is empty, "0",
                            // "0.0" or "0.00"; in that case its money value is used. Example:
                            // "5.5" plus a coupon with "0" and money "10" totals 15.5. A
                            // non-numeric amount makes Double.parseDouble throw.
                            if (!TextUtils.isEmpty(couponList.get(i).getTotalDiscountAmount()) && !"0".equals(couponList.get(i).getTotalDiscountAmount()) && !"0.0".equals(couponList.get(i).getTotalDiscountAmount()) && !"0.00".equals(couponList.get(i).getTotalDiscountAmount())) {
                                discount = CommonUtils.doubleAdd(discount, Double.parseDouble(couponList.get(i).getTotalDiscountAmount()));
                            } else {
                                discount = CommonUtils.doubleAdd(discount, Double.parseDouble(couponList.get(i).getMoney()));
                            }
                            break;
                        }
                    }
                }

                viewBinding.llNoDiscountLayout.setVisibility(View.GONE);
                viewBinding.llCurrentDiscountLayout.setVisibility(View.VISIBLE);

                // Shows the selection count and the total in red (0xFFF71111); the total is
                // formatted by CommonUtils.decimalFormat and then CommonUtils.formatAmount.
                viewBinding.tvCurrentSelectedDiscount.setText(new SpanTextBuilder()
                        .append("您已选中优惠券")
                        .appendColored("" + selectedIds.size(), 0xFFF71111)
                        .append("张，共可抵用")
                        .appendColored(CommonUtils.formatAmount(CommonUtils.decimalFormat.format(discount)), 0xFFF71111)
                        .build());
            }
        }
    }

    //关闭弹窗时间调用
    private static void dismissSheet(@NonNull final BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Rolls selectedIds back to the snapshot from the last handled item click and redraws, without
     * posting an event.
     */
    public void restoreSavedSelection() {
        selectedIds.clear();
        selectedIds.addAll(savedIds);
        is_select();
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * The non-cancel form of refreshCouponState.
     */
    public void refreshCoupons(boolean selected) {
        refreshCouponState(selected, false);
    }

    /**
     * fromCancel takes priority over selected: a cancel restores the snapshot, selected applies
     * the recommendations, and otherwise the display is recomputed from the current selectedIds.
     * None of these paths posts an event.
     */
    public void refreshCouponState(boolean selected, boolean fromCancel) {
        if (fromCancel) {
            restoreSavedSelection();
        } else if (selected) {
            applyCouponSelectionSilently();
        } else {
            is_select();
            couponAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the same matching as selectRecommendedCoupons but posts no event.
     */
    public final void applyCouponSelectionSilently() {
        if (couponList.size() == 0) {
            return;
        }
        selectedIds.clear();
        for (int i = 0; i < recommendIds.size(); i++) {
            for (int a = 0; a < couponList.size(); a++) {
                if (recommendIds.get(i).equals(couponList.get(a).getCouponId())) {
                    couponAdapter.setAdditivityType(couponList.get(a).getIsAdditivity());
                    couponAdapter.getData().get(a).setSelected(true);
                    selectedIds.add(couponList.get(a).getCouponId());
                    break;
                }
            }
        }
        is_select();
        couponAdapter.notifyDataSetChanged();
    }

    //按已选中的优惠券id初始化选中状态
    public final void initSelectedCoupons() {
        // Only sets flags; is_select then clears and re-sets every flag from selectedIds and draws
        // the summary.
        if (couponList.size() == 0) {
            return;
        }
        for (int i = 0; i < selectedIds.size(); i++) {
            for (int a = 0; a < couponList.size(); a++) {
                if (selectedIds.get(i).equals(couponList.get(a).getCouponId())) {
                    couponAdapter.getData().get(a).setSelected(true);
                    break;
                }
            }
        }
        is_select();
        couponAdapter.notifyDataSetChanged();
    }

}

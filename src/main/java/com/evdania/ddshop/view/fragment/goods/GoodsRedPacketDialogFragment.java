/*
 * Shows a bottom-sheet picker where the user chooses red packets (bonus items) for a goods
 * checkout, with one tab for usable items and one for unusable ones. newInstance packs the lists
 * and the preselected and recommended ids into arguments. onStart reads them back, builds both
 * adapters and restores the earlier selection. Each tap on a usable item applies the
 * stackable/exclusive rules, rebuilds selectedBonusIds, redraws the discount summary and posts a
 * GoodsPaymentMethodEvent on the "choice_coupon_bonus" channel. The listener answers through
 * refreshBonusList, which either reverts to the state saved before the last tap, reapplies the
 * recommended ids, or just redraws. Selection lives in three linked places: selectedBonusIds, each
 * item's selected flag and the adapter's additivity mode.
 */
package com.evdania.ddshop.view.fragment.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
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
import com.evdania.ddshop.databinding.FragmentGoodsRedPacketLayoutBinding;
import com.evdania.ddshop.dialog.CanUseGoodsDialog;
import com.evdania.ddshop.dialog.DialogHelper;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.goods.GoodsCanNotUseRedPacketAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsCanUseRedPacketAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import text.SpanTextBuilder;

public class GoodsRedPacketDialogFragment extends BaseBottomSheetDialogFragment {

    public static GoodsRedPacketDialogFragment instance;
    public FragmentGoodsRedPacketLayoutBinding binding;
    public GoodsCanUseRedPacketAdapter adapter;
    public GoodsBean goods;
    /**
     * Raw lists; every use casts elements of bonusList to BonusListBean and elements of
     * cannotUseBonusList to CannotUseBonusListBean, and each adapter is built over the same list
     * object.
     */
    public List bonusList;
    public List cannotUseBonusList;
    /**
     * isAdditivity value of the most recently tapped usable item; "1" is treated as stackable by
     * onCanUseItemClick.
     */
    public String selectedAdditivity;
    /**
     * Replaced in onStart by the "bonus_id" argument list, so this initializer only matters before
     * onStart; it is the id list sent in every posted event.
     */
    public List<String> selectedBonusIds = new ArrayList<>();
    /**
     * Only onCanUseItemClick writes this snapshot, so revertToPreviousSelection undoes exactly the
     * last tap.
     */
    public List<String> previousBonusIds = new ArrayList<>(); // 记录上一次选择的红包ID
    /**
     * Ids that the recommend action selects, in this order.
     */
    public List<String> wonderfulIds = new ArrayList<>();

    public static GoodsRedPacketDialogFragment getInstance() {
        return instance;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_goods_red_packet_layout;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        binding = (FragmentGoodsRedPacketLayoutBinding) super.binding;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Colour 0 is fully transparent, so only the layout's own background shows behind the
        // sheet.
        ColorDrawable gd = new ColorDrawable(0);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(gd);

        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet
                    .getLayoutParams();
            // Sheet height and peek height both use getPeekHeight, so the expanded sheet and its
            // peek size match at three quarters of the screen.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // Not hideable, so dragging down cannot dismiss it; the sheet closes only through
            // ivClose or the submit button.
            behavior.setHideable(false);

            behavior.setPeekHeight(getPeekHeight());

            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.ivClose.setOnClickListener(v -> dismissBottomSheet(dialog, v));

            // Keys match those written by newInstance; "bonus_id" and "wonderfulId" are never null
            // there because null inputs are replaced with empty lists.
            goods = (GoodsBean) getArguments().getSerializable("bean");
            bonusList = (List) getArguments().getSerializable("data");
            cannotUseBonusList = (List) getArguments().getSerializable("data1");
            selectedBonusIds = (List<String>) getArguments().getSerializable("bonus_id");
            wonderfulIds = (List<String>) getArguments().getSerializable("wonderfulId");
            // 初始状态：显示可用红包
            binding.ivCanUse.setVisibility(View.VISIBLE);
            binding.ivNotUse.setVisibility(View.GONE);
            binding.recyclerViewCan.setVisibility(View.VISIBLE);
            binding.recyclerViewCanNot.setVisibility(View.GONE);
            // 置灰逻辑
            binding.tvCan.setTextColor(Color.parseColor("#333333"));
            binding.tvCanNot.setTextColor(Color.parseColor("#666666"));

            // 设置可用的红包
            binding.tvCan.setText(String.format("可用红包(%s)", bonusList.size() > 99 ? "99+" : String.valueOf(bonusList.size())));
            // 设置不可用的红包
            binding.tvCanNot.setText(String.format("不可用红包(%s)", cannotUseBonusList.size() > 99 ? "99+" : String.valueOf(cannotUseBonusList.size())));

            binding.recyclerViewCan.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new GoodsCanUseRedPacketAdapter(bonusList);
            binding.recyclerViewCan.setAdapter(adapter);
            adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onCanUseItemClick(baseQuickAdapter, view, i));
            View canUseEmptyView = LayoutInflater.from(getActivity()).inflate(LayoutRes.goods_empty_coupon, null);
            final TextView tvMsg2 = canUseEmptyView.findViewById(IdRes.tv_msg_2);
            tvMsg2.setText("您暂无可以使用的红包");
            adapter.setEmptyView(canUseEmptyView);

            // Clears flags left over from an earlier showing so that restoreSelection marks only
            // the ids in selectedBonusIds.
            if (bonusList.size() > 0) {
                // 清空选中状态
                for (int i = 0; i < bonusList.size(); i++) {
                    ((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(i)).setSelected(false);
                }
                adapter.notifyDataSetChanged();
            }
            restoreSelection();

            binding.recyclerViewCanNot.setLayoutManager(new LinearLayoutManager(getActivity()));
            BaseQuickAdapter cannotUseAdapter = new GoodsCanNotUseRedPacketAdapter(cannotUseBonusList);
            binding.recyclerViewCanNot.setAdapter(cannotUseAdapter);
            View cannotUseEmptyView = LayoutInflater.from(getActivity()).inflate(LayoutRes.goods_empty_coupon, null);
            final TextView cannotUseEmptyText = cannotUseEmptyView.findViewById(IdRes.tv_msg_2);
            cannotUseEmptyText.setText("暂无红包");
            cannotUseAdapter.setEmptyView(cannotUseEmptyView);
            // Only these two child views report clicks; onCannotUseItemClick branches on which one
            // was tapped.
            cannotUseAdapter.addChildClickViewIds(IdRes.ll_limitInfo, IdRes.tv_can_use_goods);
            cannotUseAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onCannotUseItemClick(baseQuickAdapter, view, i));

            // 点击事件
            binding.llCan.setOnClickListener(v -> showCanUseTab(v));
            binding.llCanNot.setOnClickListener(v -> showCannotUseTab(v));
            // Submit only closes the sheet, because each tap has already posted its selection.
            binding.tvSubmit.setOnClickListener(v ->dismissBottomSheetOnSubmit(dialog, v));
            binding.tvClickExplains.setOnClickListener(v -> onRulesClick(v));
            // 初始化Tab显示状态
            updateSubmitVisibility(0);
        }
    }

    private static void dismissBottomSheetOnSubmit(BottomSheetDialog dialog, View v) {
        // 点击提交时，关闭弹框
        dialog.dismiss();
    }

    private static void dismissBottomSheet(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Debounced by CommonUtils.isClickEnable. Tapping an unselected stackable item ("1") clears
     * every selected item that is not "1" and keeps other stackable ones. Tapping an unselected
     * item of any other kind clears all. Tapping a selected item only clears it. Example: A("1",
     * selected), B("0"), C("1"): tapping C leaves A and C selected; tapping B then leaves only B.
     */
    private void onCanUseItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        // 记录当前状态，用于错误回退
        previousBonusIds.clear();
        previousBonusIds.addAll(selectedBonusIds);

        // The mode is taken from the tapped item even when the tap deselects it; it is reset below
        // if nothing stays selected.
        selectedAdditivity = adapter.getItem(position).getIsAdditivity();
        adapter.setAdditivityMode(selectedAdditivity); // 设置互斥模式
        if (!adapter.getItem(position).isSelected()) {
            // 如果选中当前条目是可叠加的，那么所有的不可叠加的条目全部置为非选中
            if ("1".equals(selectedAdditivity)) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getItem(i).isSelected() && (TextUtils.isEmpty(adapter.getItem(i).getIsAdditivity()) || !adapter.getItem(i).getIsAdditivity().equals("1"))) {
                        adapter.getItem(i).setSelected(false);
                    }
                }
                adapter.getItem(position).setSelected(true);
            } else {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getItem(i).setSelected(false);
                }
                adapter.getItem(position).setSelected(true);
            }
        } else {
            // 当前点击的条目是选中状态，现在点击变为非选中
            adapter.getItem(position).setSelected(false);
        }

        // Rebuilt in list order rather than tap order, so the posted ids follow adapter order.
        selectedBonusIds.clear();
        for (GoodsOrderCheckoutDirectBean.BonusListBean bean : adapter.getData()) {
            if (bean.isSelected()) {
                selectedBonusIds.add(bean.getBonusId());
            }
        }
        if (selectedBonusIds.size() == 0) {
            adapter.setAdditivityMode(""); // 未选中任何条目，重置模式
        }

        updateDiscountSummary();
        adapter.notifyDataSetChanged();
        // Sends the tapped position with no recommend marker; a failure reply should come back as
        // refreshBonusList(..., true).
        postBonusSelection(position, false);
    }

    private void onCannotUseItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes cannotUseBonusList directly, which is valid because the adapter was
        // built over that same list.
        GoodsOrderCheckoutDirectBean.CannotUseBonusListBean item = (GoodsOrderCheckoutDirectBean.CannotUseBonusListBean) cannotUseBonusList.get(position);
        if (IdRes.ll_limitInfo == view.getId()) {
            if (!item.isCanClick()) {
                return; // 不能点击的，不处理
            }
            if (TextUtils.isEmpty(item.getLimitInfo())) {
                return;
            }
            // An empty limit title gives an empty dialog title; otherwise ASCII and full-width
            // colons are stripped before the suffix is added.
            new MessageDialog(MyApplication.getTopActivity()).build().setPositiveText("我知道了").setTitle("".equals(item.getLimitTitle()) ? "" : String.format("%s红包", item.getLimitTitle().replace(":", "").replace("：", ""))).setMessage(item.getLimitInfo()).setCancelable(true).show();
        } else if (IdRes.tv_can_use_goods == view.getId()) {
            // Shown on the child fragment manager, so it is tied to this fragment's lifecycle.
            new CanUseGoodsDialog.CanUseGoodsDialogBuilder().setCancelable(true).setGoodsList(item.getGoods()).build().show(getChildFragmentManager());
        }
    }

    // 显示可用红包
    private void showCanUseTab(View v) {
        // 改变Tab样式
        binding.ivCanUse.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the indicator's layout space, unlike GONE.
        binding.ivNotUse.setVisibility(View.INVISIBLE);
        binding.recyclerViewCan.setVisibility(View.VISIBLE);
        binding.recyclerViewCanNot.setVisibility(View.GONE);

        // 置灰逻辑
        binding.tvCan.setTextColor(Color.parseColor("#333333"));
        binding.tvCanNot.setTextColor(Color.parseColor("#666666"));

        // 更新提交按钮显示状态
        updateSubmitVisibility(0);
    }

    // 显示不可用红包
    private void showCannotUseTab(View v) {
        // 改变Tab样式
        binding.ivCanUse.setVisibility(View.INVISIBLE);
        binding.ivNotUse.setVisibility(View.VISIBLE);
        binding.recyclerViewCan.setVisibility(View.GONE);
        binding.recyclerViewCanNot.setVisibility(View.VISIBLE);

        // 置灰逻辑
        binding.tvCan.setTextColor(Color.parseColor("#666666"));
        binding.tvCanNot.setTextColor(Color.parseColor("#333333"));
        // 更新提交按钮显示状态
        updateSubmitVisibility(1);
    }

    // 更新提交按钮显示状态
    private void updateSubmitVisibility(int tabType) {
        // On the usable tab, submit and discount rows are hidden only when bonusList is non-null
        // and empty; on the other tab they are always hidden.
        if (tabType == 0) {
            if (bonusList != null && bonusList.size() == 0) {
                // 可用红包为空
                binding.llSubmitLayout.setVisibility(View.GONE);
                binding.llDiscount.setVisibility(View.GONE);
            } else {
                binding.llSubmitLayout.setVisibility(View.VISIBLE);
                binding.llDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llSubmitLayout.setVisibility(View.GONE);
            binding.llDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * position is -1 for the recommend action; use_recommend is "use_bonus_recommend" or empty, so
     * the listener can tell a recommend action from a tap.
     */
    private void postBonusSelection(int position, boolean isRecommend) {
        GoodsPaymentMethodEvent event = new GoodsPaymentMethodEvent();
        event.setType("bonus");
        event.setIds(selectedBonusIds);
        event.setPosition(position);
        event.setUse_recommend(isRecommend ? "use_bonus_recommend" : "");
        LiveEventBus.get("choice_coupon_bonus").post(event);
    }

    /**
     * 获取Dialog控件的最大高度
     */
    public int getPeekHeight() {
        // Integer division: 2000 px gives 2000 - 500 = 1500; 2001 px gives 2001 - 500 = 1501.
        int height = getResources().getDisplayMetrics().heightPixels;
        // 设置弹窗高度为屏幕高度的3/4
        int peekHeight = height - (height / 4);
        return peekHeight;
    }

    /**
     * param4 and param5 are stored with a Serializable cast, so the lists passed in must be
     * serializable implementations.
     */
    public static GoodsRedPacketDialogFragment newInstance(String param1, List<String> param2, List<String> param3, List<GoodsOrderCheckoutDirectBean.BonusListBean> param4, List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> param5, GoodsBean goods) {
        GoodsRedPacketDialogFragment fragment = new GoodsRedPacketDialogFragment();
        Bundle args = new Bundle();
        args.putString("shopName", param1);
        if (param2 == null) {
            args.putSerializable("bonus_id", new ArrayList<>());
        } else {
            args.putSerializable("bonus_id", (Serializable) param2);
        }
        if (param3 == null) {
            args.putSerializable("wonderfulId", new ArrayList<>());
        } else {
            args.putSerializable("wonderfulId", (Serializable) param3);
        }
        args.putSerializable("data", (Serializable) param4);
        args.putSerializable("data1", (Serializable) param5);
        args.putSerializable("bean", goods);
        fragment.setArguments(args);
        return fragment;
    }

    private void onRulesClick(View v) {
        showRedPacketRules();

    }

    private void showRedPacketRules() {
        // The header is hidden and the rules text goes into the tv_shop_name view; the support
        // contact inserts the stored "shop_name" preference, or an empty string if it is absent.
        View rulesView = getLayoutInflater().inflate(LayoutRes.dialog_redpacket_explains, null);
        View content = rulesView.findViewById(IdRes.coupon_content_layout);
        content.findViewById(IdRes.header_layout).setVisibility(View.GONE);
        final TextView tvShopName = content.findViewById(IdRes.tv_shop_name);

        String rules = "红包须在有效期内使用，每个订单只能使用一张红包；\n" + "每个用户只能领取一个红包，每个红包只能使用一次，不能叠加或拆分使用；\n" + "红包无店铺限制，满足使用条件才能使用；\n" + "如果红包面额高于订单支付金额，多余部分将不能被其他订单使用；\n" + "红包不能充值/提现、抵扣运费、不开发票、仅限本人使用；\n" + "平台发布的红包为现金红包，购买商品时可直接抵扣现金使用；\n" + "具体面额比例按每次平台活动展示为主，优惠金额非固定；\n" + "如有疑问请联系" + PreferencesManger.getValue("shop_name", "") + "客服或电话热线处理。";
        tvShopName.setText(rules);


        Dialog rulesDialog = DialogHelper.showWideDialog(getActivity(), rulesView);

        View confirmBtn = rulesView.findViewById(IdRes.tv_i_know);
        // The confirm button only closes the dialog returned by DialogHelper.showWideDialog.
        confirmBtn.setOnClickListener(v -> dismissDialog(rulesDialog, v));
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    @SuppressLint("WrongConstant")
    private void onSelectAllClick(View v) {
        // Reached only from tvSelectedDiscount, whose listener updateDiscountSummary sets while no
        // item is selected.
        selectRecommendedBonuses();
    }

    /**
     * 刷新红包列表
     * @param isRecommend 是否是一键推荐
     */
    public void refreshBonuses(boolean isRecommend) {
        refreshBonusList(isRecommend, false);
    }

    /**
     * 刷新红包列表
     * @param isRecommend 是否是一键推荐
     * @param isWarn 当前是否是错误回退返回的
     */
    public void refreshBonusList(boolean isRecommend, boolean isWarn) {
        // isWarn takes priority over isRecommend; a plain refresh only redraws from the current
        // selectedBonusIds.
        if (isWarn) {
            // 选择红包出错，回退
            revertToPreviousSelection();
        } else {
            if (isRecommend) {
                selectRecommendedBonusesQuietly(); // 只更新数据，不记录状态
            } else {
                updateDiscountSummary();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * For each recommended id in turn, it selects the first usable item with that id; unmatched
     * ids are skipped. The mode ends as the last match's additivity. Other flags are not cleared
     * here, but updateDiscountSummary resets them from selectedBonusIds. previousBonusIds is not
     * updated.
     */
    private void selectRecommendedBonuses() {
        if (bonusList.size() == 0) {
            return;
        }

        selectedBonusIds.clear();
        for (int i = 0; i < wonderfulIds.size(); i++) {
            for (int j = 0; j < bonusList.size(); j++) {
                if (wonderfulIds.get(i).equals(((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(j)).getBonusId())) {
                    adapter.setAdditivityMode(((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(j)).getIsAdditivity()); // 设置互斥模式
                    adapter.getData().get(j).setSelected(true);
                    selectedBonusIds.add(((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(j)).getBonusId());
                    break;
                }
            }
        }

        updateDiscountSummary();
        adapter.notifyDataSetChanged();
        // Position -1 with the recommend marker tells the listener that this was not a single tap.
        postBonusSelection(-1, true);
    }

    /**
     * 静默选择（不记录状态，用于数据更新）
     */
    private void selectRecommendedBonusesQuietly() {
        if (bonusList.size() == 0) {
            return;
        }

        selectedBonusIds.clear();
        for (int i = 0; i < wonderfulIds.size(); i++) {
            for (int j = 0; j < bonusList.size(); j++) {
                if (wonderfulIds.get(i).equals(((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(j)).getBonusId())) {
                    adapter.setAdditivityMode(((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(j)).getIsAdditivity()); // 设置互斥模式
                    adapter.getData().get(j).setSelected(true);
                    selectedBonusIds.add(((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(j)).getBonusId());
                    break;
                }
            }
        }
        updateDiscountSummary();
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新当前选择的优惠金额
     */
    private void updateDiscountSummary() {
        // 根据可用红包判断显示那个部分的选择
        if (bonusList.size() < 1) {

            binding.llNoDiscountLayout.setVisibility(View.GONE);
            binding.llCurrentDiscountLayout.setVisibility(View.GONE);
        } else {

            if (selectedBonusIds.size() < 1) {
                binding.llNoDiscountLayout.setVisibility(View.VISIBLE);
                binding.llCurrentDiscountLayout.setVisibility(View.GONE);
                binding.tvSelectedDiscount.setOnClickListener(v -> onSelectAllClick(v));
            } else {

                // Flags are reset first so that only ids still in selectedBonusIds stay marked;
                // the mode ends as the last matched item's additivity in list order.
                for (int i = 0; i < bonusList.size(); i++) {
                    ((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(i)).setSelected(false);
                }

                double totalDiscount = 0;
                for (int i = 0; i < bonusList.size(); i++) {
                    for (int j = 0; j < selectedBonusIds.size(); j++) {
                        if (selectedBonusIds.get(j).equals(((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(i)).getBonusId())) {
                            // 标记选中
                            ((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(i)).setSelected(true);
                            adapter.setAdditivityMode(((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(i)).getIsAdditivity()); // 设置互斥模式

                            // 计算优惠金额
                            totalDiscount = CommonUtils.doubleAdd(totalDiscount, Double.parseDouble(((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(i)).getMoney()));
                            break;
                        }
                    }
                }

                binding.llNoDiscountLayout.setVisibility(View.GONE);
                binding.llCurrentDiscountLayout.setVisibility(View.VISIBLE);
                // The count shown is selectedBonusIds.size(), which includes ids with no matching
                // item.
                binding.tvCurrentSelectedDiscount.setText(new SpanTextBuilder().append("您已选中红包").appendColored(selectedBonusIds.size() + "", -585455).append("张，共可抵用").appendColored(CommonUtils.formatAmount(CommonUtils.decimalFormat.format(totalDiscount)), -585455).build());
            }
        }
    }

    /**
     * Marks the adapter items whose ids are in selectedBonusIds; indexes j match because the
     * adapter's data is bonusList itself.
     */
    private void restoreSelection() {
        if (bonusList.size() == 0) {
            return;
        }

        for (int i = 0; i < selectedBonusIds.size(); i++) {
            for (int j = 0; j < bonusList.size(); j++) {
                if (selectedBonusIds.get(i).equals(((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(j)).getBonusId())) {
                    adapter.getData().get(j).setSelected(true);
                    break;
                }
            }
        }

        updateDiscountSummary();
        adapter.notifyDataSetChanged();
    }

    /**
     * 选择红包出错时候，回退到上一次状态
     */
    public void revertToPreviousSelection() {
        selectedBonusIds.clear();
        selectedBonusIds.addAll(previousBonusIds);
        for (int i = 0; i < bonusList.size(); i++) {
            ((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(i)).setSelected(false);
        }
        if (selectedBonusIds.size() == 0) {
            adapter.setAdditivityMode(""); // 未选中任何条目，重置模式
        }
        updateDiscountSummary();
        adapter.notifyDataSetChanged();
    }
}

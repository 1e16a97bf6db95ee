/*
 * Lets the user choose, through tags built from usePlanType's default list, whether to use a plan,
 * and edit a list of plan rows that each hold a time and a number. The plans list from the
 * arguments is passed to AddUsePlanAdapter, while editedPlans keeps copies taken in onStart.
 * selectedType, read from usePlanType and changed by tag taps, decides in refreshUsePlanView which
 * tag is highlighted and whether the rows show. Confirming validates the rows and posts on
 * completed_use_plan; the close icon copies the snapshot back into plans before posting.
 */
package com.evdania.ddshop.view.fragment.order;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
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
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.FragmentUsePlanDialogBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.order.AddUsePlanAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UsePlanBottomDialogFragment extends BaseBottomSheetDialogFragment {
    public FragmentUsePlanDialogBinding binding;
    public BottomSheetDialog dialog;
    public BottomSheetBehavior behavior;
    /**
     * Raw list whose elements are cast to UsePlan; it is passed to the plan adapter and seeded by
     * refreshUsePlanView.
     */
    public List plans;
    public GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean usePlanType;
    public List<GoodsDetailBean.GoodsCostBean.PayTypesBean> tagList = new ArrayList<>();
    /**
     * 1 means a plan is used; any other value hides the plan rows and, on confirm, empties plans.
     */
    public int selectedType = 0;
    public TagAdapter flowAdapter;
    public AddUsePlanAdapter planAdapter;
    public String unit; // 单位
    public String number; // 个数
    /**
     * Copies of each plan's time and number taken in onStart, written back into plans when the
     * close icon is tapped.
     */
    public List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> editedPlans = new ArrayList<>();

    /**
     * plans is cast to Serializable for the bundle; number later becomes the quantity of a seeded
     * first row.
     */
    public static UsePlanBottomDialogFragment newInstance(List plans, String unit, String number, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean usePlanType) {
        UsePlanBottomDialogFragment fragment = new UsePlanBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) plans);
        bundle.putSerializable("usePlanTypeBean", usePlanType);
        bundle.putString("unit", unit);
        bundle.putString("number", number);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_use_plan_dialog;
    }

    private int getSheetHeight() {
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Four fifths of the screen height, e.g. 2000 px gives 2000 - 400 = 1600 px.
        return screenHeight - (screenHeight / 5);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        binding = (FragmentUsePlanDialogBinding) super.binding;
        dialog = (BottomSheetDialog) getDialog();
        Window window = dialog.getWindow();
        FrameLayout bottomSheet = (FrameLayout) window.findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout dialogDelegate = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        plans = (List) getArguments().getSerializable("data");
        usePlanType = (GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean) getArguments().getSerializable("usePlanTypeBean");

        // Cleared first so a repeated onStart rebuilds the snapshot instead of appending; new
        // objects are made so the snapshot keeps the values as they are now.
        editedPlans.clear();
        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan useP = null;
        for (int i = 0; plans != null && i < plans.size(); i++) {
            useP = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
            useP.setTime(((GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan) plans.get(i)).getTime());
            useP.setNumber(((GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan) plans.get(i)).getNumber());
            editedPlans.add(useP);
        }

        unit = getArguments().getString("unit");
        number = getArguments().getString("number");
        // All list and tag setup below runs only when the sheet container exists and plans is
        // non-null.
        if (dialogDelegate != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dialogDelegate.getLayoutParams();
            layoutParams.height = getSheetHeight();
            dialogDelegate.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(dialogDelegate);
            behavior.setHideable(false);
            behavior.setPeekHeight(getSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            if (plans != null) {
                if (usePlanType != null) {
                    // Tags mirror the default list: each label becomes tag text and each value, as
                    // a string, its id; without usePlanType the tag list is left as it was.
                    selectedType = usePlanType.getChecked();
                    tagList.clear();
                    GoodsDetailBean.GoodsCostBean.PayTypesBean payTypesBean;
                    // 重新赋值
                    for (GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean.DefaultListBean item : usePlanType.getDefault_list()) {
                        payTypesBean = new GoodsDetailBean.GoodsCostBean.PayTypesBean();
                        payTypesBean.setName(item.getLabel());
                        payTypesBean.setId(item.getValue() + "");
                        tagList.add(payTypesBean);
                    }
                }

                flowAdapter = new TagAdapter(tagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        return createTagView(parent, position, (GoodsDetailBean.GoodsCostBean.PayTypesBean) o);
                    }

                    public View createTagView(FlowLayout parent, int position, GoodsDetailBean.GoodsCostBean.PayTypesBean bean) {
                        TextView normalAddUsePlan = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_add_use_plan, getBinding().flowUsePlan, false);
                        normalAddUsePlan.setText(bean.getName());
                        return normalAddUsePlan;
                    }
                };
                flowAdapter.notifyDataChanged();
                binding.flowUsePlan.setAdapter(flowAdapter);
                // A tap selects the tag and copies that entry's value into selectedType; tags come
                // from usePlanType's list, so the lookup reads the same entries. Returning true
                // marks the tap handled.
                binding.flowUsePlan.setOnTagClickListener((view, position, parent) -> {
                    flowAdapter.setSelected(position);
                    selectedType = usePlanType.getDefault_list().get(position).getValue();
                    refreshUsePlanView();
                    return true;
                });
                // Runs before planAdapter exists, which is why refreshUsePlanView checks it for
                // null before notifying.
                refreshUsePlanView();
                planAdapter = new AddUsePlanAdapter(plans);
                planAdapter.setUnit(unit);
                binding.recyclerViewPlan.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerViewPlan.setAdapter(planAdapter);
                initListeners();
                updateAddButton();
            }
        }
    }


    /**
     * Bound to the close icon: replaces plans with the onStart snapshot, dropping row edits, and
     * posts haveUsePlan or an empty string from the current selectedType without writing it to
     * usePlanType.
     */
    private void onSubmitClick(View v) {
        plans.clear();
        plans.addAll(editedPlans);
        LiveEventBus.get("completed_use_plan").post(selectedType == 1 ? "haveUsePlan" : "");
        dismiss();
    }

    /**
     * Bound to the submit text: stores selectedType in usePlanType, then with a plan in use
     * requires every row to have a time and a number above zero before posting haveUsePlan;
     * otherwise it empties plans and posts an empty string. A failing row shows a toast and keeps
     * the dialog open.
     */
    private void onConfirmClick(View v) {
        usePlanType.setChecked(selectedType);
        if (selectedType == 1) {
            for (GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan plan : planAdapter.getData()) {
                if (planAdapter.getData().size() > 0 && TextUtils.isEmpty(plan.getTime())) {
                    ToastUtils.show("请选择使用日期");
                    return;
                }

                if (planAdapter.getData().size() > 0 && TextUtils.isEmpty(plan.getNumber())) {
                    ToastUtils.show("请输入数量");
                    return;
                }

                // The number must parse to more than zero, so 0 is rejected and 0.5 accepted.
                if (!CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(plan.getNumber())), 0.0)) {
                    ToastUtils.show("请输入数量");
                    return;
                }
            }
            LiveEventBus.get("completed_use_plan").post("haveUsePlan");
        } else {
            plans.clear();
            LiveEventBus.get("completed_use_plan").post("");
        }
        dismiss();
    }

    /**
     * Only the delete view inside a row is registered for child clicks.
     */
    private void initListeners() {
        binding.ivDialogClose.setOnClickListener(this::onSubmitClick);
        binding.tvSubmit.setOnClickListener(this::onConfirmClick);
        binding.tvSubmitAdd.setOnClickListener(this::onAddPlanClick);
        planAdapter.addChildClickViewIds(IdRes.tv_plan_delete);
        planAdapter.setOnItemChildClickListener(this::onPlanChildClick);
    }

    /**
     * A row is added only when the last row has a time and a number above zero and there are fewer
     * than 10 rows; with 10 rows the limit toast shows. An incomplete last row gets a toast asking
     * to complete it.
     */
    private void onAddPlanClick(View v) {
        if (!TextUtils.isEmpty(planAdapter.getData().get(planAdapter.getData().size() - 1).getTime()) && !TextUtils.isEmpty(planAdapter.getData().get(planAdapter.getData().size() - 1).getNumber())) {
            if (!CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(planAdapter.getData().get(planAdapter.getData().size() - 1).getNumber())), 0.0)) {
                ToastUtils.show("请输入数量");
                return;
            }

            if (planAdapter.getData().size() > 9) {
                ToastUtils.show("最多添加10条计划哦~");
                return;
            }

            GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
            planAdapter.getData().add(usePlan);
            planAdapter.notifyDataSetChanged();
            updateAddButton();

            // The 200 ms delay lets the list lay out the new row before ScrollRunnable scrolls the
            // sheet down.
            new Handler().postDelayed(new ScrollRunnable(this), 200);
        } else {
            ToastUtils.show("请将已有使用计划补充完整后再确定哦~");
        }
    }

    /**
     * Removes the tapped row unless it is the first, so the first row can't be deleted; the add
     * control's style is refreshed either way.
     */
    public final void onPlanChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (IdRes.tv_plan_delete == view.getId()) {
            // 第一条数据不用删除
            if (position > 0) {
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
                updateAddButton();
            } else {
                updateAddButton();
            }
        }
    }

    /**
     * Styles the add control grey at 10 or more rows and red below; it does not block taps, since
     * the limit is enforced in onAddPlanClick.
     */
    public final void updateAddButton() {
        if (planAdapter.getData().size() > 9) {
            binding.sllAddUsePlan.setStroke(Color.parseColor("#cccccc"));
            binding.tvSubmitAdd.setTextColor(Color.parseColor("#cccccc"));
            binding.ivAddUsePlanIcon.setImageResource(DrawableRes2.plus_gray);
        } else {
            binding.sllAddUsePlan.setStroke(Color.parseColor("#f71111"));
            binding.tvSubmitAdd.setTextColor(Color.parseColor("#f71111"));
            binding.ivAddUsePlanIcon.setImageResource(DrawableRes2.plus_red);
        }
    }

    /**
     * Picks the tag whose entry matches selectedType when the default list holds values 0 and 1:
     * with [0, 1], defaultValue is 0 so index starts at 0 and selectedType 1 flips it to 1; with
     * [1, 0] index starts at 1 and selectedType 1 flips it to 0, again the entry whose value is 1.
     */
    public final void refreshUsePlanView() {
        if (usePlanType == null) {
            return;
        }
        int defaultValue = usePlanType.getDefault_list().get(0).getValue();

        int index = 0;

        if (defaultValue == 1) {
            index = 1;
        }

        if (selectedType == 1) {
            index ^= 1;
        }

        flowAdapter.setSelected(index);
        if (selectedType == 1) { // 使用计划
            // An empty list is seeded with one row dated seven days ahead and with number as its
            // quantity, so a plan in use has a row to edit.
            if (plans.size() == 0) {
                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                // Time is stored as Unix seconds in a string: now plus 7 × 86400 = 604800 seconds.
                long daySeconds = 86400L * 7;
                usePlan.setTime((System.currentTimeMillis() / 1000) + daySeconds + "");
                usePlan.setNumber(number);
                plans.add(usePlan);
                if (planAdapter != null) {
                    planAdapter.notifyDataSetChanged();
                }
            }
            // Both branches show the message of the highlighted entry; only the use-plan branch
            // shows the rows and the add control.
            binding.tvUsePlanDes.setText(usePlanType.getDefault_list().get(index).getMessage());
            binding.recyclerViewPlan.setVisibility(View.VISIBLE);
            binding.viewDividerLine.setVisibility(View.GONE);
            binding.sllAddUsePlan.setVisibility(View.VISIBLE);
        } else { // 不使用计划
            binding.tvUsePlanDes.setText(usePlanType.getDefault_list().get(index).getMessage());
            binding.recyclerViewPlan.setVisibility(View.GONE);
            binding.viewDividerLine.setVisibility(View.GONE);
            binding.sllAddUsePlan.setVisibility(View.GONE);
        }
    }

    /**
     * Used by ScrollRunnable and by the tag views to reach the layout's views.
     */
    public FragmentUsePlanDialogBinding getBinding() {
        return binding;
    }
}

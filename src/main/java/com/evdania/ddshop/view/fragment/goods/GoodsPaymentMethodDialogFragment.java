/*
 * Shows a bottom sheet where the user picks one payment method from a list passed in through the
 * fragment arguments, then posts the choice on the "choice_payment" LiveEventBus channel and
 * closes. newInstance stores the list under "data", and onStart reads it back, sizes and expands
 * the sheet, fills the flow layout through a TagAdapter and preselects the first entry flagged as
 * selected. The preselection and each tag click update the three selected fields and the tip text,
 * and the submit button copies those fields into a GoodsPaymentMethodEvent.
 */
package com.evdania.ddshop.view.fragment.goods;

import app.resources.LayoutRes;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.FragmentGoodsPaymentMethodLayoutBinding;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.List;

/**
 * @des 支付方式选择
 */
public class GoodsPaymentMethodDialogFragment extends BaseBottomSheetDialogFragment {
    public List<GoodsOrderCheckoutDirectBean.PaymentMethodBean> paymentMethods;
    public FragmentGoodsPaymentMethodLayoutBinding paymentBinding;

    /**
     * These stay empty strings until an entry is preselected or tapped; if neither happens, submit
     * posts an event whose id, name and code are all empty.
     */
    public String selectedId = "";
    public String selectedName = "";
    public String selectedCode = "";

    public static GoodsPaymentMethodDialogFragment newInstance(List<GoodsOrderCheckoutDirectBean.PaymentMethodBean> paymentMethods) {
        GoodsPaymentMethodDialogFragment fragment = new GoodsPaymentMethodDialogFragment();
        Bundle bundle = new Bundle();
        // The cast needs the list's runtime class to be Serializable, such as ArrayList; any other
        // list type throws ClassCastException here.
        bundle.putSerializable("data", (Serializable) paymentMethods);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    /**
     * Three quarters of the screen height with integer division, e.g. 2400 px gives 2400 - 600 =
     * 1800.
     */
    public int getSheetHeight() {
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        return heightPixels - heightPixels / 4;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_goods_payment_method_layout;
    }


    @Override
    public void onStart() {
        super.onStart();
        // paymentBinding is only assigned here, so it is null before the first onStart, and
        // showTips cannot run before this line.
        paymentBinding = (FragmentGoodsPaymentMethodLayoutBinding) binding;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // Clears the container's background so that only the inflated layout draws the sheet's
        // look.
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout sheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If the sheet view is not found, nothing below runs: no list is loaded and no listeners
        // are attached.
        if (sheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
            layoutParams.height = getSheetHeight();
            sheet.setLayoutParams(layoutParams);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
            // Not hideable, and a peek height equal to the full sheet height, so dragging cannot
            // collapse or hide the sheet.
            behavior.setHideable(false);
            behavior.setPeekHeight(getSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // onStart runs on every restart, so the list is re-read and the adapter rebuilt;
            // because taps never change the beans' selected flags, the selection goes back to the
            // argument flags.
            paymentMethods = (List<GoodsOrderCheckoutDirectBean.PaymentMethodBean>) getArguments().getSerializable("data");
            paymentBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
            TagAdapter<GoodsOrderCheckoutDirectBean.PaymentMethodBean> adapter = new TagAdapter<GoodsOrderCheckoutDirectBean.PaymentMethodBean>(paymentMethods) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsOrderCheckoutDirectBean.PaymentMethodBean s) {
                    // Inflated with the flow layout as parent but not attached, so the parent's
                    // layout params apply while the adapter adds the view; the item layout's root
                    // must be a TextView.
                    TextView tv = (TextView) GoodsPaymentMethodDialogFragment.this.getLayoutInflater().inflate(LayoutRes.item_payment_method_layout,
                            paymentBinding.flowPaymentMethod, false);
                    tv.setText(s.getName());
                    return tv;
                }
            };
            paymentBinding.flowPaymentMethod.setAdapter(adapter);
            // The break keeps only the first entry flagged as selected; any later flagged entries
            // are ignored.
            for (int i = 0; i < paymentMethods.size(); i++) {
                if (paymentMethods.get(i).isSelected()) {
                    adapter.setSelected(i);
                    selectedName = paymentMethods.get(i).getName();
                    selectedId = paymentMethods.get(i).getId();
                    selectedCode = paymentMethods.get(i).getCode();
                    showTips(paymentMethods.get(i).getDesc());
                    break;
                }
            }
            paymentBinding.flowPaymentMethod.setOnTagClickListener((view, position, parent) -> {
                selectedName = paymentMethods.get(position).getName();
                selectedId = paymentMethods.get(position).getId();
                selectedCode = paymentMethods.get(position).getCode();
                adapter.setSelected(position);
                showTips(paymentMethods.get(position).getDesc());
                return true;
            });
            paymentBinding.tvSubmit.setOnClickListener(v -> {
                // When CommonUtils.isClickEnable() is false, the tap does nothing: no event is
                // posted and the sheet stays open.
                if (!CommonUtils.isClickEnable())
                    return;
                GoodsPaymentMethodEvent event = new GoodsPaymentMethodEvent();
                event.setId(selectedId);
                event.setName(selectedName);
                event.setCode(selectedCode);
                // The event is posted before the dismiss, so observers of "choice_payment" get the
                // values even though the dialog then closes.
                LiveEventBus.get("choice_payment").post(event);
                dialog.dismiss();
            });
        }
    }

    /**
     * A null or empty text sets the tip view to GONE so it takes no space; otherwise the view is
     * shown with the text.
     */
    public final void showTips(String tips) {
        if (TextUtils.isEmpty(tips)) {
            paymentBinding.tvTipsOfPaymentMethod.setVisibility(View.GONE);
        } else {
            paymentBinding.tvTipsOfPaymentMethod.setVisibility(View.VISIBLE);
            paymentBinding.tvTipsOfPaymentMethod.setText(tips);
        }
    }

}

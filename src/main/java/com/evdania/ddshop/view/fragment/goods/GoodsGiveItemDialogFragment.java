/*
 * Shows a fixed-height bottom sheet for a gift item passed in the "data" argument, with its title,
 * an optional description in parentheses and its name. Tapping the detail row or the detail image
 * opens the goods detail screen for the gift and closes the sheet. onStart reads the gift in the
 * same branch that wires these listeners, so the handlers always see it set.
 */
package com.evdania.ddshop.view.fragment.goods;

import app.resources.LayoutRes;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.databinding.FragmentGiveItemLayoutBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;

public class GoodsGiveItemDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Set in onStart only when the sheet container is found, the same branch that wires the click
     * listeners that read it.
     */
    public GoodsDetailV4Bean.GiveGoods giveGoods;

    public FragmentGiveItemLayoutBinding viewBinding;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_give_item_layout;
    }

    public int getSheetHeight() {

        int heightPixels = getResources().getDisplayMetrics().heightPixels;

        // A fixed 400 dp converted to pixels by ScreenUtil, whatever the screen height.
        return ScreenUtil.dip2px(400f);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {

        super.onStart();
        viewBinding = (FragmentGiveItemLayoutBinding) binding;


        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // 这里修改自定义高度（像素）
            layoutParams.height = getSheetHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // With hiding disabled and peek equal to the full height, the sheet opens fully
            // expanded and stays up until it is dismissed.
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setPeekHeight(getSheetHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            viewBinding.ivClose.setOnClickListener(v -> dismissDialog(dialog, v));

            giveGoods = (GoodsDetailV4Bean.GiveGoods) getArguments().getSerializable("data");
            viewBinding.tvGoodsGiveDesType.setText(giveGoods.getTitle());
            // An empty or null description shows nothing; otherwise it is wrapped, so "限量" becomes
            // "(限量)".
            viewBinding.tvGiveDesc.setText(TextUtils.isEmpty(giveGoods.getDesc()) ? "" : ("(" + giveGoods.getDesc() + ")"));
            viewBinding.tvGiveName.setText(giveGoods.getName());
            viewBinding.llGoDetails.setOnClickListener(v -> openGoodsDetail(dialog, v));
            viewBinding.ivGoDetails.setOnClickListener(this::onGoDetailsClick);

        }
    }


    private static void dismissDialog(@NonNull final BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private void openGoodsDetail(@NonNull final BottomSheetDialog dialog, View view) {
        // Without a goods id the tap does nothing and the sheet stays open. With one, the detail
        // activity receives it as the "goods_id" extra and the sheet closes.
        if (!TextUtils.isEmpty(giveGoods.getGoods_id())) {
            startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("goods_id", giveGoods.getGoods_id()));
            dialog.dismiss();
        }
    }

    public final void onGoDetailsClick(View view) {
        // Forwards to the row's click listener, so both views share the same navigation and the
        // same empty-id check.
        viewBinding.llGoDetails.callOnClick();
    }
}

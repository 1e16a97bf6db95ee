/*
 * Shows a goods service description in a bottom sheet that cannot be swiped away. newInstance
 * stores a ServiceBean under "data". On each onStart the fragment reads it back, sets the title
 * and subtitle, and lists the service items through GoodsDetailServiceDialogAdapter. The sheet
 * opens expanded, and only the close icon dismisses it.
 */
package com.evdania.ddshop.view.fragment.goods;

import app.resources.LayoutRes;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.databinding.FragmentGoodsServiceLayoutBinding;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailServiceDialogAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;

public class GoodsServiceDialogFragment extends BaseBottomSheetDialogFragment {


    public GoodsDetailV4Bean.ServiceBean service;
    public GoodsDetailServiceDialogAdapter adapter;
    public FragmentGoodsServiceLayoutBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_goods_service_layout;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returning a BottomSheetDialog is what makes the design_bottom_sheet lookups in onStart
        // find a view.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        binding = (FragmentGoodsServiceLayoutBinding) super.binding;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Colour 0 is transparent, so only the layout's own background is visible.
        ColorDrawable gd = new ColorDrawable(0);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(gd);

        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet
                    .getLayoutParams();
            bottomSheet.setLayoutParams(layoutParams);
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // With hiding off, dragging cannot close the sheet; ivClose is the only exit.
            behavior.setHideable(false);

            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.ivClose.setOnClickListener(v -> dismissBottomSheet(dialog, v));
            // Precondition: newInstance must receive a non-null ServiceBean, since getTitle is
            // called on it straight away.
            service = (GoodsDetailV4Bean.ServiceBean) getArguments().getSerializable("data");
            binding.tvTitle.setText(service.getTitle());
            binding.tvContent.setText(service.getSubhead());
            binding.rvService.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new adapter is built on every onStart from the argument data, so the list always
            // reflects the bean passed at creation.
            adapter = new GoodsDetailServiceDialogAdapter(service.getItems());
            binding.rvService.setAdapter(adapter);
        }
    }


    private static void dismissBottomSheet(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 创建一个新的GoodsServiceDialogFragment实例
     * <p>
     * 此方法负责初始化GoodsServiceDialogFragment实例，并向其传入必要的参数
     * 参数通过Bundle对象传递，确保在Fragment生命周期中数据的持久性
     *
     * @return 返回初始化后的GoodsServiceDialogFragment实例
     */
    public static GoodsServiceDialogFragment newInstance(GoodsDetailV4Bean.ServiceBean param1) {
        // 创建GoodsServiceDialogFragment实例
        GoodsServiceDialogFragment fragment = new GoodsServiceDialogFragment();
        // 创建Bundle对象，用于存储传递的参数
        Bundle args = new Bundle();
        // 将param1添加到Bundle中，以"data"为键
        args.putSerializable("data", param1);
        // 将Bundle对象设置为Fragment的参数
        fragment.setArguments(args);
        // 返回初始化后的GoodsServiceDialogFragment实例
        return fragment;
    }
}

/*
 * Bottom sheet that lists gift goods, opened with a serializable gift list and a display type
 * passed as arguments. Its view work happens in onStart: it makes the sheet background
 * transparent, fixes the sheet to a 400 dp height, expands it and turns off hiding, then reads the
 * arguments and binds the list to an adapter. Tapping a gift that has a goods id opens that
 * product's details and closes the sheet.
 */
package com.evdania.ddshop.view.fragment.goods;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.resources.LayoutRes;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.databinding.FragmentGiftListLayoutBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.goods.GiftListDetailsGiftAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;

import java.io.Serializable;
import java.util.List;

public class CarGiftListDialogFragment extends BaseBottomSheetDialogFragment {

    public FragmentGiftListLayoutBinding binding;
    public List<GoodsDetailV4Bean.GiveGoods> gifts;
    public int type;

    /**
     * data must be a List that is also Serializable, such as ArrayList, or the cast throws. type
     * reads back as 0 if it is absent.
     */
    public static CarGiftListDialogFragment newInstance(List<GoodsDetailV4Bean.GiveGoods> data, int type) {
        CarGiftListDialogFragment fragment = new CarGiftListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) data);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_gift_list_layout;
    }

    /**
     * Returns 400 dp converted to pixels. onStart uses this value as both the sheet's layout
     * height and its peek height.
     */
    public int getPeekHeight() {
        int windowHeight = getResources().getDisplayMetrics().heightPixels;
        return ScreenUtil.dip2px(400.0F);
    }

    public void showDialog(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "CarGiftListDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment starts, so the binding, the listeners and the
        // adapter are rebuilt each time the sheet returns to the foreground.
        binding = (FragmentGiftListLayoutBinding) super.binding;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If the material sheet container is not found, none of the sizing, close button or list
        // setup happens.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setHideable(false);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.ivClose.setOnClickListener(v -> onCloseClick(dialog, v));
            gifts = (List<GoodsDetailV4Bean.GiveGoods>) getArguments().getSerializable("data");
            type = getArguments().getInt("type", 0);
            // A null or empty list leaves the RecyclerView with no adapter, so the sheet shows
            // only its static layout.
            if (gifts != null && !gifts.isEmpty()) {
                binding.rvGiftList.setLayoutManager(new LinearLayoutManager(getContext()));
                BaseQuickAdapter adapter = new GiftListDetailsGiftAdapter(gifts, type);
                binding.rvGiftList.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping a row whose bean or goods id is null does nothing.
                        if (gifts.get(position) != null) {
                            if (gifts.get(position).getGoods_id() != null) {
                                Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
                                intent.putExtra("goods_id", gifts.get(position).getGoods_id());
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }
                    }
                });
            }

        }
    }

    private static void onCloseClick(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }
}

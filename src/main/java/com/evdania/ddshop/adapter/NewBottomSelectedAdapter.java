/*
 * Colours bottom-sheet picker rows. Each item is a PickerItem whose text is shown. The highlight
 * colour goes to the row at selectedPosition, or, when no position is set, to items flagged as
 * selected.
 */
package com.evdania.ddshop.adapter;

import app.resources.LayoutRes;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.databinding.RvBottomSelectedLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;

import picker.PickerItem;

public class NewBottomSelectedAdapter<T> extends BaseRvAdapter<T> {
    /**
     * Integer.MAX_VALUE marks that no position was set, so the per-item flag decides the
     * highlight.
     */
    public int selectedPosition = Integer.MAX_VALUE;

    @Override
    public int getItemLayoutId(int itemType) {
        return LayoutRes.rv_bottom_selected_layout;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding dataBinding, Object item) {

        // The cast assumes the holder's binding comes from rv_bottom_selected_layout, the only
        // layout this adapter returns.
        RvBottomSelectedLayoutBinding binding = (RvBottomSelectedLayoutBinding)holder.getBinding();

        binding.tvSelectedMsg.setText(((PickerItem)item).getPickerViewText());
        if (selectedPosition != Integer.MAX_VALUE) {
            // 外界显式设置了选中位置时，优先按该位置显示
            if (holder.getLayoutPosition() == selectedPosition) {
                binding.tvSelectedMsg.setTextColor(CommonUtils.getMainColor());
            } else {
                binding.tvSelectedMsg.setTextColor(Color.parseColor("#1D2129"));
            }
        } else {
            if (((PickerItem)item).isPickerSelected()) {
                binding.tvSelectedMsg.setTextColor(CommonUtils.getMainColor());
            } else {
                binding.tvSelectedMsg.setTextColor(Color.parseColor("#1D2129"));
            }
        }
    }

    /**
     * Only stores the position; rows pick it up on their next bind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

/*
 * Shows share targets as rows with a name and an icon resource, and hides the divider of the first
 * row.
 */
package com.evdania.ddshop.adapter;

import app.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShareBean;
import com.evdania.ddshop.databinding.RvItemShareBinding;

public class ShareAdapter extends BaseRvAdapter<ShareBean> {
    /**
     * Holds the binding most recently passed to bindItem; onBindViewHolder reads it after the
     * superclass call to set the divider.
     */
    public com.evdania.ddshop.databinding.RvItemShareBinding shareBinding;
    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_item_share;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Position 0 gets no divider and every other position shows it, so recycled rows are reset
        // either way.
        if (position == 0){
            shareBinding.divideView.setVisibility(View.GONE);
        }else {
            shareBinding.divideView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, ShareBean item) {
        shareBinding = ((RvItemShareBinding) binding);
        shareBinding.tvShareType.setText(item.getName());
        shareBinding.ivShareIcon.setImageResource(item.getIcon());
    }
}

/*
 * Shows refund type entries in rows supplied by BaseRvAdapter, each with a label and a
 * description, using a data-bound layout.
 */
package com.evdania.ddshop.adapter;

import app.resources.LayoutRes;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundTypeDetailsBean;
import com.evdania.ddshop.databinding.ItemRvRefundTypeBinding;

public class RefundTypeAdapter extends BaseRvAdapter<RefundTypeDetailsBean.RefundTypeBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.item_rv_refund_type;
    }

    @Override
    public void bindItem(BaseViewHolder  holder, ViewDataBinding binding, RefundTypeDetailsBean.RefundTypeBean item) {
        ItemRvRefundTypeBinding bind = (ItemRvRefundTypeBinding) binding;
        // The divider is hidden only for the first row; the visible branch is needed because a
        // recycled view may have been bound at position 0 before.
        if (holder.getLayoutPosition() == 0){
            bind.dividerLineView.setVisibility(View.GONE);
        }else {
            bind.dividerLineView.setVisibility(View.VISIBLE);
        }
        bind.tvRefundLabel.setText(item.getLabel());
        bind.tvRefundDesc.setText(item.getDesc());
    }
}

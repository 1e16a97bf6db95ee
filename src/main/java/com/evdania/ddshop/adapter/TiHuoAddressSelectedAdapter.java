/*
 * Lists pickup addresses with a short address and an optional full address. The chosen row is
 * coloured in the app's main colour and the others dark. Once setSelectedPosition has been called,
 * the choice comes from selectedPosition; before that, it comes from each item's own picker flag.
 */
package com.evdania.ddshop.adapter;

import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.databinding.RvBottomTihuoAddressLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;

public class TiHuoAddressSelectedAdapter extends BaseRvAdapter<OrderApplyDeliveryBean.orderTihuoAddressBean> {
    /**
     * Integer.MAX_VALUE means no position has been set; any other value overrides the per-item
     * flag.
     */
    public int selectedPosition = Integer.MAX_VALUE;
    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_bottom_tihuo_address_layout;
    }

    @Override
    public void bindItem(BaseViewHolder  holder, ViewDataBinding binding, OrderApplyDeliveryBean.orderTihuoAddressBean item) {
        RvBottomTihuoAddressLayoutBinding layoutBinding = (RvBottomTihuoAddressLayoutBinding) holder.getBinding();
        layoutBinding.tvSelectedMsg.setText(item.getAddr());
        layoutBinding.tvDesc.setText(item.getFullAddress());
        // The full-address line is hidden when empty or null, so rows without it collapse.
        if(TextUtils.isEmpty(item.getFullAddress())){
            layoutBinding.tvDesc.setVisibility(View.GONE);
        }else {
            layoutBinding.tvDesc.setVisibility(View.VISIBLE);
        }
        if (selectedPosition != Integer.MAX_VALUE){
            // For example, after setSelectedPosition(2) only the row at layout position 2 is
            // highlighted, even if another item has its picker flag set.
            if ( holder.getLayoutPosition() == selectedPosition){
                layoutBinding.tvSelectedMsg.setTextColor(CommonUtils.getMainColor());
                layoutBinding.tvDesc.setTextColor(CommonUtils.getMainColor());
            }else {
                layoutBinding.tvSelectedMsg.setTextColor(Color.parseColor("#1D2129"));
                layoutBinding.tvDesc.setTextColor(Color.parseColor("#1D2129"));
            }
        }else {
            if (item.isPickerSelected()){
                layoutBinding.tvSelectedMsg.setTextColor(CommonUtils.getMainColor());
                layoutBinding.tvDesc.setTextColor(CommonUtils.getMainColor());
            }else {
                layoutBinding.tvSelectedMsg.setTextColor(Color.parseColor("#1D2129"));
                layoutBinding.tvDesc.setTextColor(Color.parseColor("#1D2129"));
            }
        }
    }

    public void setSelectedPosition(int pos){
        this.selectedPosition = pos;
    }
}

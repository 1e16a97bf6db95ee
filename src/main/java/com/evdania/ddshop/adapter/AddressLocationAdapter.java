/*
 * Renders location candidates for choosing a delivery address. Each row shows an address, a line
 * with the distance and POI snippet, and a tick driven by the bean's selected flag.
 * getSelectedLocation returns the first ticked bean.
 */
package com.evdania.ddshop.adapter;

import app.resources.LayoutRes;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.RvAddressLocationBinding;

/**
 * 收货地址条目
 */
public class AddressLocationAdapter extends BaseRvAdapter<AddressBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_address_location;
    }

    /**
     * Returns the first bean in data order whose selected flag is set, or null when the list is
     * empty, null or has nothing ticked.
     */
    public AddressBean getSelectedLocation() {
        if (getData() != null && getData().size() > 0) {
            for (AddressBean bean : getData()) {
                if (bean.isSelected()) {
                    return bean;
                }
            }
        }
        return null;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, AddressBean item) {
        RvAddressLocationBinding b = (RvAddressLocationBinding) binding;

        b.tvAddress.setText(item.getAddress());

        // A distance of -1 means none is known, so the address is repeated. Otherwise the line
        // reads e.g. "120m |  snippet".
        if (-1 == item.getDistance()) {
            b.tvLoationDesc.setText(item.getAddress());
        } else {
            b.tvLoationDesc.setText(item.getDistance() + "m" + " |  " + item.getPoiSnippet());
        }
        if (item.isSelected()) {
            b.ivSelectedIcon.setVisibility(View.VISIBLE);
        } else {
            b.ivSelectedIcon.setVisibility(View.GONE);
        }
    }
}

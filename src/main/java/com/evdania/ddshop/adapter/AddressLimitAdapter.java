/*
 * Renders a compact address list for picking one address. Each row shows the consignee, a phone
 * number with its middle digits masked, and the full address on one line. A tick marks the address
 * whose id matches selectedAddress, which selectAddressById sets. Taps on the row, edit, delete
 * and default controls are sent to AddressLimitClickListener when one is set.
 */
package com.evdania.ddshop.adapter;

import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.RvLimitAddressBinding;

public class AddressLimitAdapter extends BaseRvAdapter<AddressBean> {

    public AddressLimitClickListener clickListener;
    public AddressBean selectedAddress;

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_limit_address;
    }

    public AddressBean getSelectedAddress() {
        return selectedAddress;
    }

    public void setOnItemClickListener(AddressLimitClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Last match wins. With no match, selectedAddress becomes a new empty bean rather than null,
     * so the earlier choice is dropped.
     */
    public void selectAddressById(String addressId) {
        AddressBean temp = new AddressBean();
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getAddress_id().equals(addressId)) {
                    temp = getData().get(i);
                }
            }
        }
        selectedAddress = temp;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, AddressBean item) {
        RvLimitAddressBinding b = (RvLimitAddressBinding) binding;

        if (isSelectedAddress(item)) {
            b.ivItemSelected.setVisibility(View.VISIBLE);
        } else {
            b.ivItemSelected.setVisibility(View.GONE);
        }
        b.tvName.setText(item.getConsignee());
        StringBuilder sb = new StringBuilder();
        // Calls length() directly, so the mobile number must be non-null; an empty number clears
        // the text.
        int phSize = item.getMobile().length();
        if (phSize > 0) {
            for (int i = 0; i < item.getMobile().length(); i++) {
                char c = item.getMobile().charAt(i);
                // Characters at indices 3 to 6 become '*'. Example: "13812345678" gives
                // "138****5678", and "12345" gives "123**" because the mask stops at the end of
                // the string.
                if (i >= 3 && i <= 6) {
                    sb.append('*');
                } else {
                    sb.append(c);
                }
            }
            b.tvPhone.setText(sb.toString());
        } else {
            b.tvPhone.setText("");
        }
        // The address-type tag is always hidden in this list.
        b.tvTagAddress.setVisibility(View.GONE);
        // Empty "used" counts as "0"; the default control shows only for the address whose value
        // is "1".
        String used = TextUtils.isEmpty(item.getUsed()) ? "0" : item.getUsed();
        if (used.equals("1")) {
            b.tvActionDefault.setVisibility(View.VISIBLE);
        } else {
            b.tvActionDefault.setVisibility(View.GONE);
        }

        // Joins province, city and district with no separators, then a single space before the
        // street address, with empty parts left out. Example: "A", "B", "C", "D" gives "ABC D".
        b.tvAddress.setText(
                (TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince()) +
                        (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity()) +
                        (TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict()) + " " +
                        (TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress()));

        b.tvActionDefault.setOnClickListener(v -> onSetDefaultClick(item, holder, v));
        b.tvActionDelete.setOnClickListener(v -> onDeleteClick(item, holder, v));
        b.ivEdit.setOnClickListener(v -> onEditClick(item, holder, v));
        b.clView.setOnClickListener(v -> onItemClick(item, holder, v));
    }

    private boolean isSelectedAddress(AddressBean item) {
        // Compares address ids, so a different bean instance with the same id still shows the
        // tick.
        return getSelectedAddress() != null && item.getAddress_id().equals(getSelectedAddress().getAddress_id());
    }

    private void onItemClick(AddressBean item, BaseViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(item, holder.getLayoutPosition());
        }
    }

    private void onEditClick(AddressBean item, BaseViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onEdit(item, holder.getLayoutPosition());
        }
    }

    private void onDeleteClick(AddressBean item, BaseViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onDelete(item, holder.getLayoutPosition());
        }
    }

    private void onSetDefaultClick(AddressBean item, BaseViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onSetDefault(item, holder.getLayoutPosition());
        }
    }

    public interface AddressLimitClickListener {
        void onEdit(AddressBean entity, int position);

        void onItemClick(AddressBean entity, int position);

        void onDelete(AddressBean entity, int position);

        void onSetDefault(AddressBean item, int position);
    }
}

/*
 * Renders the delivery-address list in two modes. Normal mode shows the current address with a
 * tick and sends taps on the row, edit, delete and set-default controls to AddressClickListener.
 * Edit mode shows a per-row checkbox, disables row, edit and delete taps, and keeps the choice in
 * each bean's selected flag. getSelectedAddresses and clearSelection read and reset those flags.
 * The single highlighted address is kept separately in selectedAddress and matched by address id.
 */
package com.evdania.ddshop.adapter;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.RvAddressBinding;
import com.evdania.ddshop.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址条目
 */
public class AddressAdapter extends BaseRvAdapter<AddressBean> {

    public AddressClickListener clickListener;
    public AddressBean selectedAddress;
    public String keyword;
    /**
     * Stored by setMaxCount; no code shown here reads it.
     */
    public int maxCount;
    public boolean editMode;

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_address;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Only stores the flag; rows switch mode only after the caller refreshes the adapter.
     */
    public void setEditMode(boolean value) {
        this.editMode = value;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setOnItemClickListener(AddressClickListener listener) {
        this.clickListener = listener;
    }

    public AddressBean getSelectedAddress() {
        return selectedAddress;
    }

    /**
     * Builds a new list of every bean whose selected flag is set, in data order; returns an empty
     * list when none are checked.
     */
    public List<AddressBean> getSelectedAddresses() {
        List<AddressBean> beans = new ArrayList<>();
        for (AddressBean bean : getData()) {
            if (bean.isSelected()) {
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Clears the flags only and does not redraw, so the caller must refresh for the checkboxes to
     * update.
     */
    public void clearSelection() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
    }

    /**
     * If several items share the id, the last match wins. With no match or no data,
     * selectedAddress becomes a new empty AddressBean rather than null, so the previous highlight
     * is replaced.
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
        RvAddressBinding b = (RvAddressBinding) binding;

        // Name and phone go through Html.fromHtml, so markup inside them is rendered rather than
        // shown literally.
        b.tvName.setText(Html.fromHtml(item.getConsignee()));
        if (isSelectedAddress(item)) {
            b.ivItemSelected.setVisibility(View.VISIBLE);
        } else {
            b.ivItemSelected.setVisibility(View.GONE);
        }
        // Calls length() directly, so the mobile number must not be null.
        int phSize = item.getMobile().length();
        if (phSize > 0) {
            b.tvPhone.setText(Html.fromHtml(item.getMobile()));
        } else {
            b.tvPhone.setText("");
        }
        if (!TextUtils.isEmpty(item.getAddress_type())) {
            // The type tag's look comes from CommonUtils; when there is no type the tag is hidden.
            CommonUtils.setAddressTagTheme(item.getAddress_type(), b.tvTagAddress);
        } else {
            b.tvTagAddress.setVisibility(View.GONE);
        }
        // An empty "used" value counts as "0"; only "1" marks the default address and gets the
        // main theme colour.
        String used = TextUtils.isEmpty(item.getUsed()) ? "0" : item.getUsed();
        if (used.equals("1")) {
            b.tvIsMr.setText("已设为默认");
            b.tvIsMr.setTextColor(CommonUtils.getMainColor());
            b.ivDefault.setColorFilter(CommonUtils.getMainColor());
        } else {
            b.tvIsMr.setText("设为默认");
            b.tvIsMr.setTextColor(Color.parseColor("#797979"));
            b.ivDefault.setColorFilter(CommonUtils.getColor("#dddddd"));
        }
        b.tvAddress.setText(TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());
        b.tvTitleAddress.setText(//标题：省市区县级联地址
                (TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince()) +
                        (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity()) +
                        (TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict()));

        b.tvActionDefault.setOnClickListener(v -> onSetDefaultClick(item, holder, v));
        b.tvActionDelete.setOnClickListener(v -> onDeleteClick(item, holder, v));
        b.ivEdit.setOnClickListener(v -> onEditClick(item, holder, v));
        b.clView.setOnClickListener(v -> onItemClick(item, holder, v));


        // Edit mode: the delete checkbox reflects the bean flag, set-default is hidden but keeps
        // its space, and row, edit and delete taps are disabled so only the checkbox responds.
        if (editMode) {
            if (item.isSelected()) {
                b.ivItemDeleteSelected.setImageResource(DrawableRes.iv_address_selected);
            } else {
                // Writes through the holder's layout position, which matches item only when bound
                // rows line up with getData().
                getData().get(holder.getLayoutPosition()).setSelected(false);
                b.ivItemDeleteSelected.setImageResource(DrawableRes.iv_address_unselected);
            }
            b.ivItemDeleteSelected.setOnClickListener(v -> onCheckToggle(holder, b, v));

            b.ivItemDeleteSelected.setVisibility(View.VISIBLE);
            b.tvActionDefault.setVisibility(View.INVISIBLE);
            b.tvItemEdit.setTextColor(Color.parseColor("#999999"));
            b.tvItemDelete.setTextColor(Color.parseColor("#999999"));

            b.clView.setEnabled(false);
            b.ivEdit.setEnabled(false);
            b.tvActionDelete.setEnabled(false);
            b.ivItemSelected.setVisibility(View.GONE);
        } else {
            // Normal mode turns the controls back on, because recycled holders may still carry the
            // disabled state from edit mode.
            b.tvActionDefault.setVisibility(View.VISIBLE);
            b.ivItemDeleteSelected.setVisibility(View.GONE);
            b.tvItemEdit.setTextColor(Color.parseColor("#666666"));
            b.tvItemDelete.setTextColor(Color.parseColor("#666666"));

            b.clView.setEnabled(true);
            b.ivEdit.setEnabled(true);
            b.tvActionDelete.setEnabled(true);
        }
    }

    /**
     * Does nothing without a listener. Otherwise it flips the flag of the bean at the holder's
     * current position and swaps only this row's icon, without a rebind, then calls
     * onSelectionChanged so the host can recount.
     */
    public final void onCheckToggle(BaseViewHolder holder, RvAddressBinding b, View v) {
        if (clickListener != null) {
            boolean value = !getData().get(holder.getLayoutPosition()).isSelected();
            getData().get(holder.getLayoutPosition()).setSelected(value);
            b.ivItemDeleteSelected.setImageResource(value ? DrawableRes.iv_address_selected : DrawableRes.iv_address_unselected);
            clickListener.onSelectionChanged();
        }
    }

    /**
     * Matches by address_id rather than by reference, so a bean reloaded with the same id is still
     * highlighted.
     */
    public final boolean isSelectedAddress(AddressBean item) {
        return getSelectedAddress() != null && item.getAddress_id().equals(getSelectedAddress().getAddress_id());
    }

    public final void onItemClick(AddressBean item, BaseViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(item, holder.getLayoutPosition());
        }
    }

    public final void onEditClick(AddressBean item, BaseViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onEdit(item, holder.getLayoutPosition());
        }
    }

    public final void onDeleteClick(AddressBean item, BaseViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onDelete(item, holder.getLayoutPosition());
        }
    }

    public final void onSetDefaultClick(AddressBean item, BaseViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onSetDefault(item, holder.getLayoutPosition());
        }
    }

    public interface AddressClickListener {
        void onEdit(AddressBean entity, int position);

        void onItemClick(AddressBean entity, int position);

        void onDelete(AddressBean entity, int position);

        void onSetDefault(AddressBean item, int position);

        void onSelectionChanged();
    }
}

/*
 * Binds the rows of an address picker. Each row shows the consignee, a partly masked phone, an
 * optional type tag, a default badge or a set-default action, the joined address, and a check mark
 * for the selected address. Taps on the row and its actions go to AddressActionListener with the
 * row's layout position. selectAddress chooses the checked address by id and rebinds every row.
 */
package com.evdania.ddshop.adapter;

import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.RvChangeAddressBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;

public class ChangeAddressAdapter extends BaseRvAdapter<AddressBean> {


    public AddressActionListener actionListener;
    /**
     * Compared by address_id in isChecked; it is set through selectAddress, which never leaves it
     * null once called.
     */
    public AddressBean checkedAddress;

    public void setActionListener(AddressActionListener actionListener) {
        this.actionListener = actionListener;
    }

    private boolean isChecked(AddressBean item) {
        // Expects each bound item to have a non-null address_id; when there is no checked address,
        // nothing is marked.
        return getCheckedAddress() != null && item.getAddress_id().equals(getCheckedAddress().getAddress_id());
    }


    /**
     * As in the other three handlers, the position is read from the holder at click time rather
     * than at bind time, so it matches the current layout; with no listener the tap is ignored.
     */
    private void handleDefaultClick(AddressBean item, BaseViewHolder holder, View v) {
        if (actionListener != null) {
            actionListener.onDefaultClick(item, holder.getLayoutPosition());
        }
    }
    private void handleDeleteClick(AddressBean item, BaseViewHolder holder, View v) {
        if (actionListener != null) {
            actionListener.onDeleteClick(item, holder.getLayoutPosition());
        }
    }

    private void handleEditClick(AddressBean item, BaseViewHolder holder, View v) {
        if (actionListener != null) {
            actionListener.onEditClick(item, holder.getLayoutPosition());
        }
    }
    private void handleItemClick(AddressBean item, BaseViewHolder holder, View v) {
        if (actionListener != null) {
            actionListener.onItemClick(item, holder.getLayoutPosition());
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_change_address;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, AddressBean item) {
        RvChangeAddressBinding dataBinding = (RvChangeAddressBinding) binding;
        //选择一个地址后，更新状态

        if (isChecked(item)) {
            dataBinding.ivChecked.setImageResource(DrawableRes2.icon_selected);
            // Only the selected icon is tinted with the app's main colour.
            dataBinding.ivChecked.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            dataBinding.ivChecked.setImageResource(DrawableRes2.iv_add_report_gray_circle);
        }

        //是否显示选择光标
        dataBinding.ivChecked.setVisibility(View.VISIBLE);
        dataBinding.tvName.setText(CommonUtils.formatStringInMaxLength(item.getConsignee(), 4));
        StringBuilder sb = new StringBuilder();
        // Characters at indexes 3 to 6 become asterisks, so a mobile such as 12345678901 shows as
        // 123****8901; a shorter number masks only the indexes it has.
        if (item.getMobile().length() > 0) {
            for (int i = 0; i < item.getMobile().length(); i++) {
                char c = item.getMobile().charAt(i);
                if (i >= 3 && i <= 6) {
                    sb.append('*');
                } else {
                    sb.append(c);
                }
            }
            dataBinding.tvPhone.setText(sb.toString());
        } else {
            dataBinding.tvPhone.setText("");
        }
        if (!TextUtils.isEmpty(item.getAddress_type())) {
            dataBinding.tvTagAddress.setVisibility(View.VISIBLE);
            dataBinding.tvTagAddress.setText(TextUtils.isEmpty(item.getAddress_type()) ? "" : item.getAddress_type());

        } else {
            dataBinding.tvTagAddress.setVisibility(View.GONE);
        }

        // A missing used flag counts as "0"; only "1" shows the default badge and hides the
        // set-default action.
        String used = TextUtils.isEmpty(item.getUsed()) ? "0" : item.getUsed();
        if (used.equals("1")) {
            dataBinding.tvDefault.setVisibility(View.VISIBLE);
            dataBinding.tvActionDefault.setVisibility(View.GONE);
        } else {
            dataBinding.tvDefault.setVisibility(View.GONE);
            dataBinding.tvActionDefault.setVisibility(View.VISIBLE);
        }

        // Province, city and district are joined without separators, then one space and the detail
        // address; each empty part contributes nothing.
        dataBinding.tvAddress.setText(new StringBuilder()
                .append(TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince())
                .append(TextUtils.isEmpty(item.getCity()) ? "" : item.getCity())
                .append(TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict()).append(" ")
                .append(TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress())
                .toString());

        // Listeners are set again on every bind so a recycled row always calls back with its
        // current item.
        dataBinding.tvActionDefault.setOnClickListener(v -> handleDefaultClick(item, holder, v));
        dataBinding.tvActionDelete.setOnClickListener(v -> handleDeleteClick(item, holder, v));

        dataBinding.ivEdit.setVisibility(View.GONE);
        dataBinding.ivEdit.setOnClickListener(v -> handleEditClick(item, holder, v));

        dataBinding.clView.setOnClickListener(v -> handleItemClick(item, holder, v));

        // The last item gets 60dp of bottom padding and no divider; every other row resets padding
        // to zero, which recycled rows need.
        if (item.isEnd()) {
            dataBinding.clContent.setPadding(0, 0, 0, ScreenUtil.dip2px(60));
            dataBinding.viewDividerLine.setVisibility(View.GONE);
        } else {
            dataBinding.clContent.setPadding(0, 0, 0, 0);
            dataBinding.viewDividerLine.setVisibility(View.VISIBLE);
        }
    }

    public AddressBean getCheckedAddress() {
        return checkedAddress;
    }

    /**
     * Scans the list for a matching address_id. With duplicates the last match wins, and with no
     * match or no data the checked address becomes a new AddressBean rather than null.
     */
    public void selectAddress(String address_id) {
        AddressBean addr = new AddressBean();
        if (getData2() != null) {
            for (int i = 0; i < getData2().size(); i++) {
                if (getData2().get(i).getAddress_id().equals(address_id))
                    addr = getData2().get(i);
            }
        }
        this.checkedAddress = addr;
        // Rebinds all rows so both the old and the new check marks update.
        notifyDataSetChanged();
    }

    /**
     * Each callback receives the bound item and its layout position at tap time.
     */
    public interface AddressActionListener {
        void onEditClick(AddressBean item, int pos);
        void onItemClick(AddressBean item, int pos);

        void onDeleteClick(AddressBean item, int pos);

        void onDefaultClick(AddressBean item, int pos);
    }
}

/*
 * Binds CityAddress items into rows that show an optional pinyin-initial header, a name and a
 * check icon, and tracks one selected row by position. Clicking a row moves the selection, rebinds
 * the old and new rows, then passes the click to the listener set on the base adapter.
 */
package com.evdania.ddshop.widget.address;

import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.databinding.RvPopCityBinding;
import com.evdania.ddshop.util.CommonUtils;

public class PopCityAdapter extends BaseRvAdapter<CityAddress> {

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Layout position of the selected row, -1 when none; bindItem compares each holder's position
     * against it.
     */
    public int selectedPosition = -1;

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_pop_city;
    }

    public CityAddress getSelectedAddress() {
        return getData2().get(selectedPosition);
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, final CityAddress item) {
        RvPopCityBinding mBinding = (RvPopCityBinding) binding;
        // The header letter is shown only on items flagged to begin a new initial group.
        if (item.isShowFirstPinYin()) {
            mBinding.tvNameKey.setVisibility(View.VISIBLE);
            mBinding.tvNameKey.setText(item.getPinyin_first());
        } else {
            mBinding.tvNameKey.setVisibility(View.GONE);
        }
        mBinding.tvName.setText(item.getName());

        //状态切换
        mBinding.tvName.setSelected(selectedPosition == holder.getLayoutPosition());
        // The selected row takes the main color and shows the tinted check icon; every other row
        // is gray with the icon hidden.
        mBinding.tvName.setTextColor(selectedPosition == holder.getLayoutPosition() ? CommonUtils.getMainColor() : Color.parseColor("#808080"));
        mBinding.ivSelected.getDrawable().setTint(CommonUtils.getMainColor());
        mBinding.ivSelected.setVisibility(selectedPosition == holder.getLayoutPosition() ? View.VISIBLE : View.GONE);

        mBinding.getRoot().setOnClickListener(v -> onItemClick(holder, v));
    }

    public final void onItemClick(BaseViewHolder holder, View v) {
        int last = selectedPosition;
        selectedPosition = holder.getLayoutPosition();
        // Both rows are rebound, so the old one loses the selected look and the new one gains it.
        notifyItemChanged(last);
        notifyItemChanged(selectedPosition);
        if (getItemClickListener() != null) {
            getItemClickListener().onItemClick(v, holder.getLayoutPosition());
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}

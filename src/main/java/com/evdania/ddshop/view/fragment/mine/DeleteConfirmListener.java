/*
 * Positive-button handler for the equipment delete dialog. On click it reads the id of the item
 * now at position in the fragment's adapter and passes it as a string to
 * MyEquipmentFragment.confirmDelete.
 */
package com.evdania.ddshop.view.fragment.mine;

import android.view.View;

import com.evdania.ddshop.bean.mine.MEquipmentListBean;

/**
 * 删除机械设备
 */
public class DeleteConfirmListener implements View.OnClickListener {
    public final MyEquipmentFragment fragment;
    public final int position;

    public DeleteConfirmListener(MyEquipmentFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyEquipmentFragment.confirmDelete(fragment,(""+MyEquipmentFragment.getAdapter(fragment).getData().get(position).getId()));
    }
}

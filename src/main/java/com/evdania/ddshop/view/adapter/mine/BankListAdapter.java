/*
 * Writes each bank-info item's name into tv_bank, and an empty or null name shows as empty text.
 * The constructor is protected and passes layout 0, so it can only be reached from the same
 * package or from a subclass.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BankInfoBean;

public class BankListAdapter extends BaseQuickAdapter<BankInfoBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, BankInfoBean item) {
        // A null item is skipped, leaving the recycled row's earlier text in place.
        if (null == item) return;
        TextView view = helper.getView(IdRes.tv_bank);
        view.setText(TextUtils.isEmpty(item.getBankName()) ? "" : item.getBankName());
    }

    protected BankListAdapter() {
        super(0);
    }

}

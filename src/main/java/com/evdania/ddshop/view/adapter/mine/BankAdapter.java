/*
 * Binds each bank's name into the single text view of the bank list row.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BankBean;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    public BankAdapter(List<BankBean> data) {
        super(LayoutRes.rv_item_bank, data);
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, BankBean bankBean) {
        baseViewHolder.setText(IdRes.tv_bank_name,bankBean.getBankName());
    }

}

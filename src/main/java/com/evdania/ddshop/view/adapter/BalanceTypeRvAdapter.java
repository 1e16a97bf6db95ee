/*
 * Binds one pay type per row, showing its name and its balance with a currency suffix; a null item
 * leaves the row's views untouched.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BalancePayTypeBean;

import java.util.List;

public class BalanceTypeRvAdapter extends BaseQuickAdapter<BalancePayTypeBean, BaseViewHolder> {

    public BalanceTypeRvAdapter(@Nullable List<BalancePayTypeBean> data) {
        super(LayoutRes.item_balance_type, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BalancePayTypeBean item) {
       if (item != null){
           TextView mTvMoney = helper.getView(IdRes.tv_money);
           // An empty or null balance shows "0元" rather than a bare suffix; otherwise the suffix
           // is appended to the value as sent.
           mTvMoney.setText(TextUtils.isEmpty(item.getUse_balance_app()) ? "0元" : item.getUse_balance_app() + "元");
           TextView mTvTypeName = helper.getView(IdRes.tv_type_name);
           mTvTypeName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());

       }
    }
}

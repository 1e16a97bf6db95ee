/*
 * Shows one card per company with its name and a nested list of pay types with their balances,
 * drawn by BalanceTypeRvAdapter.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BalanceCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class BalanceRvAdapter extends BaseQuickAdapter<BalanceCompanyBean, BaseViewHolder> {

    public BalanceRvAdapter(@Nullable List<BalanceCompanyBean> data) {
        super(LayoutRes.rv_item_balance, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BalanceCompanyBean item) {
        RecyclerView mRv = helper.getView(IdRes.rv);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The nested adapter is rebuilt with an empty list on each bind. A null item or null
        // pay-type list therefore leaves the nested list empty instead of showing a recycled row's
        // old entries.
        BalanceTypeRvAdapter balanceTypeRvAdapter = new BalanceTypeRvAdapter(new ArrayList<>());
        mRv.setAdapter(balanceTypeRvAdapter);

        if (item != null){
            TextView mTvName = helper.getView(IdRes.tv_name);
            mTvName.setText(TextUtils.isEmpty(item.getCompany()) ? "" : item.getCompany());
            if (item.getPay_types() != null){
                // Cleared before adding, so rebinding never doubles the entries; the notify after
                // the add redraws the nested list.
                balanceTypeRvAdapter.getData().clear();
                balanceTypeRvAdapter.addData(item.getPay_types());
                balanceTypeRvAdapter.notifyDataSetChanged();
            }
        }

    }
}

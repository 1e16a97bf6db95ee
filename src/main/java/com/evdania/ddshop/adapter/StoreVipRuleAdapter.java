/*
 * Shows membership level rules: the level name as a title, and a rights line built from a fixed
 * prefix in dark grey followed by the item's rights text.
 */
package com.evdania.ddshop.adapter;

import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.databinding.RvItemStoreVipRuleBinding;

import text.SpanTextBuilder;

public class StoreVipRuleAdapter extends BaseRvAdapter<StoreVipBean.ListBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_item_store_vip_rule;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, StoreVipBean.ListBean item) {
        RvItemStoreVipRuleBinding itemStoreVipRuleBinding = (RvItemStoreVipRuleBinding) binding;
        // When the rights text is empty or null, a fixed placeholder string is appended instead,
        // so the line never ends right after the prefix.
        itemStoreVipRuleBinding.tvRuleContent.setText(new SpanTextBuilder().appendColored("对应权益：",0xFF333333)
                .append(TextUtils.isEmpty(item.getRights())?"暂无":item.getRights()).build());
        itemStoreVipRuleBinding.tvRuleTitle.setText(item.getName());
        if (item.isLastDate()){
            itemStoreVipRuleBinding.viewDottenLine.setVisibility(View.INVISIBLE);
        }else {
            itemStoreVipRuleBinding.viewDottenLine.setVisibility(View.INVISIBLE);
        }
    }
}

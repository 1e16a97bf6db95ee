/*
 * Binds the child category buttons in a store's category grid. Tapping one opens
 * StoreSearchActivity with the adapter's storeId, the child's category id, and its name as
 * keywords.
 */
package com.evdania.ddshop.view.adapter.store;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;

import java.util.List;

@SuppressWarnings("unchecked")
public class StoreCateChildAdapter extends BaseQuickAdapter<StoreCateBean, BaseViewHolder> {
    public String storeId;

    public StoreCateChildAdapter(List cateChildList, String storeId) {
        super(LayoutRes.item_store_cate_child, cateChildList);
        this.storeId = storeId;
    }

    @Override
    public void convert(BaseViewHolder helper, StoreCateBean item) {
        ((TextView) helper.getView(IdRes.stv_item_content)).setText(TextUtils.isEmpty(item.getCat_name()) ? "" : item.getCat_name());
        helper.getView(IdRes.stv_item_content).setOnClickListener(view -> openChildSearch(item, view));
    }

    public final void openChildSearch(StoreCateBean item, View view) {
        ActivityUtil.create(getContext()).go(StoreSearchActivity.class)
                .put("storeId", storeId).put("keywords", "false".equals(item.getIs_show()) ? "" : item.getCat_name()).put("catId", item.getSeller_cat_id()).start();
    }
}

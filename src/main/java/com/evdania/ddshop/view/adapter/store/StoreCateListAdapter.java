/*
 * Feeds a GroupedRecyclerViewAdapter from cateList. Each top-level StoreCateBean is a group and
 * its children are the items. Layout ids come from public fields that must be set before display.
 * A group has a header only when its category name is non-empty, and no group has a footer.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;

import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.view.adapter.group.GroupedRecyclerViewAdapter;

import java.util.List;

public abstract class StoreCateListAdapter extends GroupedRecyclerViewAdapter {
    public List cateList;
    public int headerLayoutId, childLayoutId, footerLayoutId;

    protected StoreCateListAdapter() {
        // cateList starts null, which gives zero groups until a list is assigned.
        super(null);
    }

    @Override
    public int getGroupCount() {
        return cateList == null ? 0 : cateList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        List<StoreCateBean> child = ((StoreCateBean) cateList.get(groupPosition)).getChild();
        // A null child list counts as a group with no items.
        return child == null ? 0 : child.size();
    }

    @Override
    public boolean hasHeader2(int groupPosition) {
        return !TextUtils.isEmpty(((StoreCateBean) cateList.get(groupPosition)).getCat_name());
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayoutId(int viewType) {
        // Every view type gets the same header layout, and likewise for children and footers.
        return headerLayoutId;
    }

    @Override
    public int getChildLayoutId(int viewType) {
        return childLayoutId;
    }

    @Override
    public int getFooterLayoutId(int viewType) {
        return footerLayoutId;
    }
}

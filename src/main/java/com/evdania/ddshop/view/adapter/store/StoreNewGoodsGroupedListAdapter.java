/*
 * Supplies the grouped list's shape from a raw list of date groups: one group per StoreNewDateBean
 * and one child per goods item in it. There are no footers, and hasHeader2 is true only for groups
 * with a non-empty date. Subclasses bind the views; the layout ids are fixed at construction and
 * ignore viewType.
 */
package com.evdania.ddshop.view.adapter.store;

import android.content.Context;
import android.text.TextUtils;

import com.evdania.ddshop.bean.store.StoreNewDateBean;
import com.evdania.ddshop.bean.store.StoreNewGoodsBean;
import com.evdania.ddshop.view.adapter.group.GroupedRecyclerViewAdapter;

import java.util.List;

public abstract class StoreNewGoodsGroupedListAdapter extends GroupedRecyclerViewAdapter {

    public List dateList;
    public int headerLayoutId;
    public int childLayoutId;
    public int footerLayoutId;

    public StoreNewGoodsGroupedListAdapter(Context context, List dateList, int headerLayoutId, int childLayoutId, int footerLayoutId) {
        super(context);
        this.dateList = dateList;
        this.headerLayoutId = headerLayoutId;
        this.childLayoutId = childLayoutId;
        this.footerLayoutId = footerLayoutId;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as no groups rather than throwing.
        return dateList == null ? 0 : dateList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // Every element is cast to StoreNewDateBean; a null inner list gives zero children.
        List<StoreNewGoodsBean> list = ((StoreNewDateBean) dateList.get(groupPosition)).getList();
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader2(int groupPosition) {
        return !TextUtils.isEmpty(((StoreNewDateBean)dateList.get(groupPosition)).getDate());
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayoutId(int viewType) {
        return headerLayoutId;
    }

    @Override
    public int getChildLayoutId(int viewType) {
        return footerLayoutId;
    }

    @Override
    public int getFooterLayoutId(int viewType) {
        return childLayoutId;
    }




}

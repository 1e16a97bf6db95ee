/*
 * Supplies the grouped adapter's counts and header and footer presence from a list of group
 * entities, using one fixed layout each for headers, children and footers whatever the view type.
 * Subclasses set the layout ids and groups, then implement the bind methods.
 */
package com.evdania.ddshop.view.adapter.group;

import android.text.TextUtils;

import com.evdania.ddshop.bean.BaseGroupEntity;

import java.util.ArrayList;

/**
 * 基本的数据类型分布 （参考model）
 * 最外面有group分组 , 里面有child集合,
 * group和child中可以分别设置对应的不同布局
 */
public abstract class BaseGroupedListAdapter<T> extends GroupedRecyclerViewAdapter {

    public int headerLayoutId;
    public int childLayoutId;
    public int footerLayoutId;
    public ArrayList<BaseGroupEntity<T>> groups;

    @Override
    public boolean hasFooter(int groupPosition) {
        return !TextUtils.isEmpty(groups.get(groupPosition).getFooter());
    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups, so rebuildGroupStructures never calls the per-group
        // lookups while groups is null.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        ArrayList<T> children = groups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader2(int groupPosition) {
        return !TextUtils.isEmpty(groups.get(groupPosition).getHeader());
    }

    @Override
    public int getHeaderLayoutId(int viewType) {
        return headerLayoutId;
    }

    @Override
    public int getFooterLayoutId(int viewType) {
        return footerLayoutId;
    }

    @Override
    public int getChildLayoutId(int viewType) {
        return childLayoutId;
    }

    protected BaseGroupedListAdapter() {
        super(null);
    }
}

/*
 * A GridLayoutManager whose span lookup makes every header, footer and empty row fill the whole
 * width, while each child takes getChildSpanSize spans. The lookup is installed once in the
 * constructor, and later calls to setSpanSizeLookup are ignored.
 */
package com.evdania.ddshop.view.adapter.group;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 支持分组功能的GridLayoutManager，在使用时不能在调用GridLayoutManager的setSpanSizeLookup方法
 */
public class GroupedGridLayoutManager extends GridLayoutManager {

    public GroupedRecyclerViewAdapter adapter;

    /**
     * @param context    Current context, will be used to access resources.
     * @param spanCount  The number of columns in the grid
     * @param adapter    分组Adapter
     */
    public GroupedGridLayoutManager(Context context, int spanCount, GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount);
        this.adapter = adapter;
        setupSpanSizeLookup();
    }

    /**
     * 子Item所占空间大小，通过重写此方法定义子Item占空间的大小，默认为1
     * @param groupPosition 分组position
     * @param childPosition 子Item在当前分组中的position
     */
    public int getChildSpanSize(int groupPosition, int childPosition) {
        // Override to change child width; with spanCount 3 and the default of 1, three children
        // share a row beneath a header that takes all 3 spans.
        return 1;
    }

    public final void setupSpanSizeLookup() {
        // Calls the superclass directly because this class's own setSpanSizeLookup discards its
        // argument.
        super.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int spanCount = getSpanCount();
                if (adapter != null && adapter.getItemType(i) == GroupedRecyclerViewAdapter.TYPE_CHILD) {
                    int groupPosition = adapter.getGroupPosition(i);
                    int childPosition = adapter.getChildIndex(groupPosition, i);
                    return getChildSpanSize(groupPosition, childPosition);
                } else {
                    //Header,Footer和Empty占一行空间
                    return spanCount;
                }
            }
        });
    }

    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        //外部设置的SpanSizeLookup被忽略
    }

}

/*
 * Abstract base for the order-logistics screen's binding. It holds the included header's binding,
 * a RecyclerView, a SmartRefreshLayout, a LinearLayout and a total TextView as public final
 * fields, which a subclass fills exactly once through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderLogisticsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LayoutDefaultHeaderBinding headerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout rootview;
    @NonNull
    public final android.widget.TextView tvTotal;

    /**
     * Takes views already pulled out of the inflated tree and passes the component, root and local
     * field count unchanged to ViewDataBinding.
     */
    public ActivityOrderLogisticsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.LinearLayout rootview, android.widget.TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootview = rootview;
        this.tvTotal = tvTotal;
    }

}

/*
 * Holds public final references to a RecyclerView, a SmartRefreshLayout and a status view from one
 * layout. The constructor receives them already located and stores each one unchanged.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubscribeAllLogsChildBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewData;
        @NonNull
        public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
        @NonNull
        public final com.classic.common.MultipleStatusView statusView;

    public FragmentSubscribeAllLogsChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerviewData
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.classic.common.MultipleStatusView statusView
    ) {
        // The local field count sizes ViewDataBinding's tracking of observable fields; the
        // implementing class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewData = recyclerviewData;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }
}

/*
 * Holds public final references to a RecyclerView, a SmartRefreshLayout and a status view from one
 * layout. The constructor receives the three views already located and stores each one unchanged.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubscribeDataPageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewData;
        @NonNull
        public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
        @NonNull
        public final com.classic.common.MultipleStatusView statusView;

    public FragmentSubscribeDataPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerviewData
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.classic.common.MultipleStatusView statusView
    ) {
        // ViewDataBinding uses the local field count to size its observable-field tracking before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewData = recyclerviewData;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }
}

/*
 * Holds public final references to a status view, a SmartRefreshLayout and a RecyclerView from one
 * layout. Whoever constructs it locates the three views and hands them to the constructor, which
 * stores them for callers to use.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchStoreBinding extends ViewDataBinding {
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
        @NonNull
        public final com.scwang.smart.refresh.layout.SmartRefreshLayout rlGridviewRefresh;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView shopRecycler;

    public FragmentSearchStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.classic.common.MultipleStatusView multipleStatusView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout rlGridviewRefresh
        , androidx.recyclerview.widget.RecyclerView shopRecycler
    ) {
        // ViewDataBinding uses the local field count to size its tracking of observable fields;
        // the implementing class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleStatusView = multipleStatusView;
        this.rlGridviewRefresh = rlGridviewRefresh;
        this.shopRecycler = shopRecycler;
    }
}

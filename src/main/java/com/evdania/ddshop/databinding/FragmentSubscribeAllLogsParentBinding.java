/*
 * Holds public final references to a NestedScrollCoordinatorLayout, a RecyclerView and a
 * SuperViewPager from one layout. The constructor receives the three views already located and
 * stores them for callers to use.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubscribeAllLogsParentBinding extends ViewDataBinding {
    @NonNull
    public final com.evdania.ddshop.widget.NestedScrollCoordinatorLayout clContentLayout;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerviewTitle;
        @NonNull
        public final com.example.shapelibrary.widget.pager.SuperViewPager viewPager;

    public FragmentSubscribeAllLogsParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evdania.ddshop.widget.NestedScrollCoordinatorLayout clContentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerviewTitle
        , com.example.shapelibrary.widget.pager.SuperViewPager viewPager
    ) {
        // The local field count is forwarded to ViewDataBinding for observable-field tracking; the
        // implementing class passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContentLayout = clContentLayout;
        this.recyclerviewTitle = recyclerviewTitle;
        this.viewPager = viewPager;
    }
}

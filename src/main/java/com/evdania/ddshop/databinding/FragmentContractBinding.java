/*
 * Holds typed references to three views of a layout: a list, a pull-to-refresh container and a
 * multi-state status view. A subclass finds the views and passes them to the constructor, and each
 * is then kept in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentContractBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final MultipleStatusView statusView;

    /**
     * The three view arguments are stored unchanged, while the first three arguments go straight
     * to ViewDataBinding.
     */
    public FragmentContractBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvData, SmartRefreshLayout smartRefreshLayout, MultipleStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusView = statusView;
    }
}

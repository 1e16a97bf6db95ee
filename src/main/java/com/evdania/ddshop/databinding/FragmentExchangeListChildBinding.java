/*
 * Holds the three views of an exchange list page, a RecyclerView, a SmartRefreshLayout and a
 * MultipleStatusView, as final non-null fields. A concrete subclass locates them and passes them
 * in that order, and the constructor stores each one once after forwarding the base arguments to
 * ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class FragmentExchangeListChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  public FragmentExchangeListChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }
}

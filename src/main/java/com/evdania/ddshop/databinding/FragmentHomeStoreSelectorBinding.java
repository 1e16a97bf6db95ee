/*
 * Exposes three views of one inflated layout as final fields, set once by the constructor after
 * ViewDataBinding has received the binding component, root and observed-field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeStoreSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentHomeStoreSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewGroup layoutEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}

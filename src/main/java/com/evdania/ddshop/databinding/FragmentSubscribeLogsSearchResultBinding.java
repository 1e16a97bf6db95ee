/*
 * Holds direct references to a RecyclerView, a SmartRefreshLayout and a MultipleStatusView of one
 * layout, each assigned once by the constructor; a subclass supplies the mapped views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentSubscribeLogsSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  public FragmentSubscribeLogsSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewData, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }
}

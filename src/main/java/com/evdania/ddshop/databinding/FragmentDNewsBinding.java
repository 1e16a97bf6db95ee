/*
 * Holds typed, non-null references to the six views of a news screen layout: a SmartRefreshLayout
 * content area, empty and error retry views, a back-to-top image, a RecyclerView list and a
 * MultipleStatusView. A concrete subclass finds these views and passes them to the constructor,
 * which stores each one once in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDNewsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final View emptyRetryView;

  @NonNull
  public final View errorRetryView;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments are positional, so
   * callers must pass them in exactly this order.
   */
  public FragmentDNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, View emptyRetryView, View errorRetryView, ImageView imageBackTop,
      RecyclerView recyclerView, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.emptyRetryView = emptyRetryView;
    this.errorRetryView = errorRetryView;
    this.imageBackTop = imageBackTop;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }
}

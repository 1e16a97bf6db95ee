/*
 * Holds final, non-null references to the share screen's parts. These are a plain View named
 * empty, the included default header's binding, a RecyclerView, a SmartRefreshLayout, a
 * RelativeLayout and a description text. ActivityIntegralmallShareBindingImpl supplies them in
 * constructor order from slots 1 to 6.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityIntegralmallShareBinding extends ViewDataBinding {
  @NonNull
  public final View empty;

  /**
   * This is a nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final TextView tvDesc;

  public ActivityIntegralmallShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View empty, LayoutDefaultHeaderBinding headerLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlRootview,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRootview = rlRootview;
    this.tvDesc = tvDesc;
  }
}

/*
 * Holds typed, final references to a layout's views: an included header binding, a
 * SmartRefreshLayout, a RecyclerView and a TextView. The header is exposed as a binding, so its
 * views are reached through headerLayout instead of directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBalanceListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTime;

  public ActivityBalanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTime = tvTime;
  }
}

/*
 * Holds typed, final references to a layout's views: an included header binding, a TextView, a
 * MultipleStatusView and a RecyclerView. The header is a binding of its own, not a plain view, so
 * callers reach its views through headerLayout.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvBalance;

  public ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, RecyclerView recyclerView,
      MultipleStatusView statusView, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tvBalance = tvBalance;
  }
}

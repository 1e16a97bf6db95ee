/*
 * Holds an included header binding and six views of a layout: a ViewGroup, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and two TextViews. The header is a nested binding rather than
 * a view, so its own views are reached through its fields. Everything is set once in the
 * constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRedPackBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  /**
   * Typed as ViewGroup, so only ViewGroup methods are available without a cast.
   */
  @NonNull
  public final ViewGroup layoutBottom1;

  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final RecyclerView rvData;

  /**
   * A SmartRefreshLayout from the scwang library, exposed so callers can configure it directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNotUse1;

  @NonNull
  public final TextView tvRemark1;

  /**
   * The subclass supplies these arguments from slots 2, 3 and 5 to 9, in this order.
   */
  public ActivityRedPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, ViewGroup layoutBottom1, LinearLayout llNothing, RecyclerView rvData,
      SmartRefreshLayout smartRefreshLayout, TextView tvNotUse1, TextView tvRemark1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.layoutBottom1 = layoutBottom1;
    this.llNothing = llNothing;
    this.rvData = rvData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNotUse1 = tvNotUse1;
    this.tvRemark1 = tvRemark1;
  }
}

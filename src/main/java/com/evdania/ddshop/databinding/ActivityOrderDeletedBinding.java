/*
 * Holds five final handles for a deleted-orders screen: a back ImageView, a SmartRefreshLayout, an
 * order RecyclerView and two TextViews. The constructor only stores the views a subclass passes
 * after mapping the tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderDeletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvTips;

  /**
   * The Impl passes 0 observed fields, since this binding watches nothing.
   */
  public ActivityOrderDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout refreshLayout, RecyclerView rvOrderList,
      TextView titleRight, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
    this.titleRight = titleRight;
    this.tvTips = tvTips;
  }
}

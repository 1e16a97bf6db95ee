/*
 * Holds typed references to the views of the my-exchange screen layout: the shared header binding,
 * an order row, a list, a pull-to-refresh wrapper and a status view. The abstract constructor
 * passes the component, root and observed-field count to ViewDataBinding and stores each reference
 * in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class ActivityIntegralMyExchangeLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header layout; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout from the scwang library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * MultipleStatusView from the classic common library, declared alongside the list and refresh
   * layout.
   */
  @NonNull
  public final MultipleStatusView statusView;

  public ActivityIntegralMyExchangeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, ImageView ivOrder,
      LinearLayout llOrder, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivOrder = ivOrder;
    this.llOrder = llOrder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }
}

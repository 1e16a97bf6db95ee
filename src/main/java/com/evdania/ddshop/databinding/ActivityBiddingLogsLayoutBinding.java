/*
 * Holds typed references to the views of a bidding logs screen so callers reach them as fields
 * instead of looking them up. These are a header sub-binding, two title rows, a refresh wrapper
 * around a list, and three text views. The concrete subclass finds each view and passes it into
 * the constructor, which only stores it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBiddingLogsLayoutBinding extends ViewDataBinding {
  /**
   * A binding rather than a view; the subclass registers it as a child, so its changes and the
   * lifecycle owner reach it.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llLogsTitleAll;

  @NonNull
  public final LinearLayout llLogsTitlePart;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPricePart;

  @NonNull
  public final TextView tvTotalPart;

  @NonNull
  public final TextView tvUnit;

  public ActivityBiddingLogsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, LinearLayout llLogsTitleAll,
      LinearLayout llLogsTitlePart, LinearLayout llRootView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvPricePart, TextView tvTotalPart,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.llLogsTitleAll = llLogsTitleAll;
    this.llLogsTitlePart = llLogsTitlePart;
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvPricePart = tvPricePart;
    this.tvTotalPart = tvTotalPart;
    this.tvUnit = tvUnit;
  }
}

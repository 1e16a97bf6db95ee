/*
 * Holds final references to a RecyclerView, a refresh layout, a ViewGroup and two TextViews of one
 * layout. The subclass resolves them, and the constructor stores them after passing the component,
 * root and observed-field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreCredentialsMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed only as ViewGroup; the subclass keeps the layout root separately, as a LinearLayout.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleRight;

  /**
   * The two TextView parameters are adjacent, so swapping titleBack and titleRight compiles but
   * swaps the views.
   */
  public ActivityStoreCredentialsMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ViewGroup rootView, TextView titleBack, TextView titleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.titleRight = titleRight;
  }
}

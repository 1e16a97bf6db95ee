/*
 * Holds typed references to the views of a list layout with action buttons. These are the shared
 * header binding, a recycler view inside a pull-to-refresh container, a root relative layout and
 * three ShapeTextView buttons from the shape library. The concrete subclass casts them from its
 * bindings array and passes them in once, and the references stay fixed for the binding's life.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMySupplyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final ShapeTextView stvShareQrcode;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final ShapeTextView stvSubmitCall;

  /**
   * The parameter order must match the order in which the subclass passes its array slots, for
   * example stvShareQrcode from slot 5. Swapping two ShapeTextView parameters would still compile
   * but would bind the wrong views to the fields.
   */
  public ActivityMySupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlRootview, ShapeTextView stvShareQrcode,
      ShapeTextView stvSubmit, ShapeTextView stvSubmitCall) {
    // The observed-field count goes to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRootview = rlRootview;
    this.stvShareQrcode = stvShareQrcode;
    this.stvSubmit = stvSubmit;
    this.stvSubmitCall = stvSubmitCall;
  }
}

/*
 * Exposes final, typed references to the views of the buy-coupon dialog: a close icon, three
 * LinearLayouts, a RecyclerView and a RelativeLayout. A subclass supplies them once from a mapped
 * view array, and callers use the fields instead of searching the tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogViewerBuyCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llGoRecords;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContentDialog;

  public DialogViewerBuyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, LinearLayout llContainer, LinearLayout llEmpty,
      LinearLayout llGoRecords, RecyclerView recyclerView, RelativeLayout rlContentDialog) {
    // ViewDataBinding gets the component, root and field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.llContainer = llContainer;
    this.llEmpty = llEmpty;
    this.llGoRecords = llGoRecords;
    this.recyclerView = recyclerView;
    this.rlContentDialog = rlContentDialog;
  }
}

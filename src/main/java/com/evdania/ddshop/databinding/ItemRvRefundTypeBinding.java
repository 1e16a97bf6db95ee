/*
 * Holds a plain View and two TextViews of an item layout as final fields, set once through the
 * constructor by the subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvRefundTypeBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLineView;

  @NonNull
  public final TextView tvRefundDesc;

  @NonNull
  public final TextView tvRefundLabel;

  public ItemRvRefundTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLineView, TextView tvRefundDesc, TextView tvRefundLabel) {
    // Runs the superclass setup, then stores the views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLineView = dividerLineView;
    this.tvRefundDesc = tvRefundDesc;
    this.tvRefundLabel = tvRefundLabel;
  }
}

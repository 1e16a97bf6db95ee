/*
 * Base binding type for a dialog layout exposing one ImageView and two TextViews as public final
 * fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPayAutoSucessCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoCoupon;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the three views as passed; the implementation takes them from slots 1, 2 and 3 in this
   * order.
   */
  public DialogPayAutoSucessCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoCoupon, TextView tvPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoCoupon = ivGoCoupon;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }
}

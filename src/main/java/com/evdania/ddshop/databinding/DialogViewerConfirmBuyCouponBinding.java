/*
 * Holds typed, final references to the views of the confirm-coupon-purchase dialog, including a
 * price TextView and the AddDeleteCount widget from this app's widget package. A subclass fills
 * the fields once from a mapped array, after which callers read them directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.widget.AddDeleteCount;

public abstract class DialogViewerConfirmBuyCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCouponList;

  @NonNull
  public final RelativeLayout rlContentDialog;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final AddDeleteCount adcBuyCount;

  public DialogViewerConfirmBuyCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseDialog, LinearLayout llContainer,
      LinearLayout llCouponList, RelativeLayout rlContentDialog, TextView tvCouponPrice,
      AddDeleteCount adcBuyCount) {
    // The superclass is set up with the component, root and local field count before any view is
    // stored; each field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.llContainer = llContainer;
    this.llCouponList = llCouponList;
    this.rlContentDialog = rlContentDialog;
    this.tvCouponPrice = tvCouponPrice;
    this.adcBuyCount = adcBuyCount;
  }
}

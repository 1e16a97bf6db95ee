package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

  public DialogViewerConfirmBuyCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseDialog, LinearLayout llContainer,
      LinearLayout llCouponList, RelativeLayout rlContentDialog, TextView tvCouponPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.llContainer = llContainer;
    this.llCouponList = llCouponList;
    this.rlContentDialog = rlContentDialog;
    this.tvCouponPrice = tvCouponPrice;
  }
}

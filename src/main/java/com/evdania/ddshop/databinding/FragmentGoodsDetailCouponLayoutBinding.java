/*
 * Gives typed, final access to six views of one layout: a close icon, two linear containers, two
 * lists and a text button.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGoodsDetailCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final TextView tvBtn;

  /**
   * Arguments bind by position only; swapping the two LinearLayouts or the two RecyclerViews would
   * still compile but point each field at the wrong view.
   */
  public FragmentGoodsDetailCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llCoupon, LinearLayout llDiscount,
      RecyclerView recyclerView, RecyclerView rvDiscount, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCoupon = llCoupon;
    this.llDiscount = llDiscount;
    this.recyclerView = recyclerView;
    this.rvDiscount = rvDiscount;
    this.tvBtn = tvBtn;
  }
}

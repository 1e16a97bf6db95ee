/*
 * Holds typed handles for the cashier pay-success screen. Each public final field holds one view,
 * or the nested header binding, and is assigned once by the constructor from a subclass that has
 * already located the views. No observable variables are declared, so callers reach the views
 * directly through these fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCashierPaySuccessLayoutBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a plain view: the included header's own views are reached
   * through it, and it rebinds together with this binding.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivRightGift;

  @NonNull
  public final LinearLayout llOrderDesc;

  @NonNull
  public final LinearLayout llPayGiftCoupon;

  @NonNull
  public final LinearLayout llRecommendLayout;

  @NonNull
  public final TextView paySuccessTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewGroup rootview;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvCouponMsg;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvServicePhone;

  /**
   * The subclass passes the views in its slot order. _localFieldCount tells the base class how
   * many observed fields it must track.
   */
  public ActivityCashierPaySuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, ImageView ivRightGift, LinearLayout llOrderDesc,
      LinearLayout llPayGiftCoupon, LinearLayout llRecommendLayout, TextView paySuccessTitle,
      RecyclerView recyclerView, ViewGroup rootview, TextView tvBackHome, TextView tvCouponMsg,
      TextView tvMyOrder, TextView tvServicePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivRightGift = ivRightGift;
    this.llOrderDesc = llOrderDesc;
    this.llPayGiftCoupon = llPayGiftCoupon;
    this.llRecommendLayout = llRecommendLayout;
    this.paySuccessTitle = paySuccessTitle;
    this.recyclerView = recyclerView;
    this.rootview = rootview;
    this.tvBackHome = tvBackHome;
    this.tvCouponMsg = tvCouponMsg;
    this.tvMyOrder = tvMyOrder;
    this.tvServicePhone = tvServicePhone;
  }
}

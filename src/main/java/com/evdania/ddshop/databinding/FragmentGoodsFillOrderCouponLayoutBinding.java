/*
 * Gives typed, final access to nineteen views of one layout: three icons, seven linear containers,
 * two lists and seven text views. The concrete subclass looks them up and hands them to the
 * constructor, which stores each one without checking it. Field order is alphabetical and matches
 * both the constructor parameters and the slot numbers the subclass uses.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGoodsFillOrderCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCanUse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotUse;

  /**
   * Seven LinearLayout parameters sit in a row here, so a swapped argument compiles and silently
   * binds the wrong container.
   */
  @NonNull
  public final LinearLayout llCan;

  @NonNull
  public final LinearLayout llCanNot;

  @NonNull
  public final LinearLayout llCurrentDiscountLayout;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llLimitInfo;

  @NonNull
  public final LinearLayout llNoDiscountLayout;

  @NonNull
  public final LinearLayout llSubmitLayout;

  /**
   * recyclerViewCan and recyclerViewCanNot share a type; only argument position decides which list
   * each field gets.
   */
  @NonNull
  public final RecyclerView recyclerViewCan;

  @NonNull
  public final RecyclerView recyclerViewCanNot;

  /**
   * The seven TextView parameters follow the same positional rule as the containers above.
   */
  @NonNull
  public final TextView tvCan;

  @NonNull
  public final TextView tvCanNot;

  @NonNull
  public final TextView tvCanUseGoods;

  @NonNull
  public final TextView tvClickExplains;

  @NonNull
  public final TextView tvCurrentSelectedDiscount;

  @NonNull
  public final TextView tvSelectedDiscount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only the first three arguments go to ViewDataBinding; the nineteen views are assigned in
   * declaration order.
   */
  public FragmentGoodsFillOrderCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCanUse, ImageView ivClose, ImageView ivNotUse,
      LinearLayout llCan, LinearLayout llCanNot, LinearLayout llCurrentDiscountLayout,
      LinearLayout llDiscount, LinearLayout llLimitInfo, LinearLayout llNoDiscountLayout,
      LinearLayout llSubmitLayout, RecyclerView recyclerViewCan, RecyclerView recyclerViewCanNot,
      TextView tvCan, TextView tvCanNot, TextView tvCanUseGoods, TextView tvClickExplains,
      TextView tvCurrentSelectedDiscount, TextView tvSelectedDiscount, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCanUse = ivCanUse;
    this.ivClose = ivClose;
    this.ivNotUse = ivNotUse;
    this.llCan = llCan;
    this.llCanNot = llCanNot;
    this.llCurrentDiscountLayout = llCurrentDiscountLayout;
    this.llDiscount = llDiscount;
    this.llLimitInfo = llLimitInfo;
    this.llNoDiscountLayout = llNoDiscountLayout;
    this.llSubmitLayout = llSubmitLayout;
    this.recyclerViewCan = recyclerViewCan;
    this.recyclerViewCanNot = recyclerViewCanNot;
    this.tvCan = tvCan;
    this.tvCanNot = tvCanNot;
    this.tvCanUseGoods = tvCanUseGoods;
    this.tvClickExplains = tvClickExplains;
    this.tvCurrentSelectedDiscount = tvCurrentSelectedDiscount;
    this.tvSelectedDiscount = tvSelectedDiscount;
    this.tvSubmit = tvSubmit;
  }
}

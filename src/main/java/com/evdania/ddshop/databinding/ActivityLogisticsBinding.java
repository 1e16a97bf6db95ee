/*
 * Declares typed view references for the logistics screen. There are five icon ImageViews, each
 * named alongside a title TextView and a description TextView, plus an included header binding and
 * a ConstraintLayout. The constructor hands the binding component, root and observed-field count
 * to ViewDataBinding, then stores each view once. The fields are final, so they are fixed for the
 * binding's life; a subclass supplies the views taken from the inflated layout.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLGz;

  @NonNull
  public final ImageView ivLJd;

  @NonNull
  public final ImageView ivLPrice;

  @NonNull
  public final ImageView ivLTy;

  @NonNull
  public final ImageView ivLXd;

  /**
   * Holds the binding object of the included header layout rather than a plain View, so the
   * header's own views and rebinds are reached through it.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding layoutDefaultHeader;

  @NonNull
  public final ConstraintLayout rootLogisticLayout;

  @NonNull
  public final TextView tvLGzDes;

  @NonNull
  public final TextView tvLGzTitle;

  @NonNull
  public final TextView tvLJdDes;

  @NonNull
  public final TextView tvLJdTitle;

  @NonNull
  public final TextView tvLPriceDes;

  @NonNull
  public final TextView tvLPriceTitle;

  @NonNull
  public final TextView tvLTyDes;

  @NonNull
  public final TextView tvLTyTitle;

  @NonNull
  public final TextView tvLXdDes;

  @NonNull
  public final TextView tvLXdTitle;

  /**
   * Parameters come in alphabetical field order, not layout order. Many of them share a type, so a
   * caller that swaps two arguments still compiles but stores the wrong view.
   */
  public ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLGz, ImageView ivLJd, ImageView ivLPrice, ImageView ivLTy, ImageView ivLXd,
      LayoutDefaultHeaderBinding layoutDefaultHeader, ConstraintLayout rootLogisticLayout,
      TextView tvLGzDes, TextView tvLGzTitle, TextView tvLJdDes, TextView tvLJdTitle,
      TextView tvLPriceDes, TextView tvLPriceTitle, TextView tvLTyDes, TextView tvLTyTitle,
      TextView tvLXdDes, TextView tvLXdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLGz = ivLGz;
    this.ivLJd = ivLJd;
    this.ivLPrice = ivLPrice;
    this.ivLTy = ivLTy;
    this.ivLXd = ivLXd;
    this.layoutDefaultHeader = layoutDefaultHeader;
    this.rootLogisticLayout = rootLogisticLayout;
    this.tvLGzDes = tvLGzDes;
    this.tvLGzTitle = tvLGzTitle;
    this.tvLJdDes = tvLJdDes;
    this.tvLJdTitle = tvLJdTitle;
    this.tvLPriceDes = tvLPriceDes;
    this.tvLPriceTitle = tvLPriceTitle;
    this.tvLTyDes = tvLTyDes;
    this.tvLTyTitle = tvLTyTitle;
    this.tvLXdDes = tvLXdDes;
    this.tvLXdTitle = tvLXdTitle;
  }
}

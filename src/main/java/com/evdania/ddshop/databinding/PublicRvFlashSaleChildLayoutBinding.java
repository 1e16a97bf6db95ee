/*
 * Holds typed handles for the five views of one item layout: a ProgressBar, a RoundImageView, a
 * ShapeTextView and two TextViews. A subclass finds the views and passes them in this order. The
 * constructor stores each in a final public field after the base class is set up.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.view.custom.RoundImageView;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class PublicRvFlashSaleChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressDay;

  @NonNull
  public final RoundImageView rvGoodsImage;

  @NonNull
  public final ShapeTextView stvSellOut;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSaleProgress;

  public PublicRvFlashSaleChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressDay, RoundImageView rvGoodsImage,
      ShapeTextView stvSellOut, TextView tvGoodsPrice, TextView tvSaleProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressDay = progressDay;
    this.rvGoodsImage = rvGoodsImage;
    this.stvSellOut = stvSellOut;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSaleProgress = tvSaleProgress;
  }
}

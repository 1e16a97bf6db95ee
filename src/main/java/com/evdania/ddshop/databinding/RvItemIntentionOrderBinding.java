/*
 * Holds the seven views of a list item: six TextViews, tvAddress through tvPriceConfirmed, plus a
 * ShapeTextView for status. Each reference is final and set once by the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class RvItemIntentionOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceConfirmed;

  @NonNull
  public final ShapeTextView tvStatus;

  /**
   * The superclass is initialised first with the component, root and local field count, then the
   * views are stored in the order they are passed.
   */
  public RvItemIntentionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvGoodsName, TextView tvGoodsNumber, TextView tvOrderTime,
      TextView tvPrice, TextView tvPriceConfirmed, ShapeTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvPriceConfirmed = tvPriceConfirmed;
    this.tvStatus = tvStatus;
  }
}

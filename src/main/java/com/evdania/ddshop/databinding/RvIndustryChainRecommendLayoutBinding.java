/*
 * Keeps final references to an ImageView, a ShapeTextView and three TextViews of a list row. They
 * have the same field names and types as RvHotSaleGoodsRecommendLayoutBinding, though neither
 * class extends the other. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class RvIndustryChainRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsIconIv;

  @NonNull
  public final ShapeTextView isDdXhTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView unitTv;

  public RvIndustryChainRecommendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goodsIconIv, ShapeTextView isDdXhTv, TextView titleTv,
      TextView tvGoodsPrice, TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIconIv = goodsIconIv;
    this.isDdXhTv = isDdXhTv;
    this.titleTv = titleTv;
    this.tvGoodsPrice = tvGoodsPrice;
    this.unitTv = unitTv;
  }
}

/*
 * Holds typed, non-null references to thirteen views of an order goods list row: a nested gift
 * list, a thumbnail, a gift group, a ShapeTextView badge and nine text fields. The concrete
 * subclass looks the views up and passes them to the constructor in a fixed order. The constructor
 * stores them in final fields after the base binding is initialized, and these fields are the only
 * state this class adds.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class RvItemOrderImageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView giftRecyclerview;

  @NonNull
  public final ImageView ivGoodsThumb;

  @NonNull
  public final LinearLayout llGoodsGiftItem;

  @NonNull
  public final ShapeTextView stvIsGift;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvGoodsAttrs;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPresellLogisticsDesc;

  @NonNull
  public final TextView tvRefundBtn;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopPriceUnit;

  /**
   * The thirteen view parameters must arrive in the same order as slots 1 to 13 of the subclass's
   * bindings array; nine of them are TextViews, so a swap would still compile.
   */
  public RvItemOrderImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView giftRecyclerview, ImageView ivGoodsThumb, LinearLayout llGoodsGiftItem,
      ShapeTextView stvIsGift, TextView tvGiftNumber, TextView tvGoodsAttrs, TextView tvGoodsName,
      TextView tvNumber, TextView tvPresellLogisticsDesc, TextView tvRefundBtn,
      TextView tvRefundStatus, TextView tvShopPrice, TextView tvShopPriceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRecyclerview = giftRecyclerview;
    this.ivGoodsThumb = ivGoodsThumb;
    this.llGoodsGiftItem = llGoodsGiftItem;
    this.stvIsGift = stvIsGift;
    this.tvGiftNumber = tvGiftNumber;
    this.tvGoodsAttrs = tvGoodsAttrs;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
    this.tvPresellLogisticsDesc = tvPresellLogisticsDesc;
    this.tvRefundBtn = tvRefundBtn;
    this.tvRefundStatus = tvRefundStatus;
    this.tvShopPrice = tvShopPrice;
    this.tvShopPriceUnit = tvShopPriceUnit;
  }
}

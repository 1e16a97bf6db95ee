/*
 * Holds typed, non-null references to the eleven views of an order goods row. These include a
 * nested RecyclerView for gifts and a ShapeTextView from the shape library. The concrete subclass
 * finds the views and passes them to the constructor, which stores them in final fields after the
 * base binding is set up.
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

public abstract class RvItemOrderImageBinding extends ViewDataBinding {
  /**
   * Only the reference is kept here; nothing in this class gives the nested list an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView giftRecyclerview;

  @NonNull
  public final ImageView ivGoodsThumb;

  @NonNull
  public final LinearLayout llGoodsGiftItem;

  @NonNull
  public final LinearLayout llIntegralNum1;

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
  public final TextView tvRefundBtn;

  @NonNull
  public final TextView tvShopPrice;

  public RvItemOrderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView giftRecyclerview, ImageView ivGoodsThumb, LinearLayout llGoodsGiftItem,
      LinearLayout llIntegralNum1, ShapeTextView stvIsGift, TextView tvGiftNumber,
      TextView tvGoodsAttrs, TextView tvGoodsName, TextView tvNumber, TextView tvRefundBtn,
      TextView tvShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRecyclerview = giftRecyclerview;
    this.ivGoodsThumb = ivGoodsThumb;
    this.llGoodsGiftItem = llGoodsGiftItem;
    this.llIntegralNum1 = llIntegralNum1;
    this.stvIsGift = stvIsGift;
    this.tvGiftNumber = tvGiftNumber;
    this.tvGoodsAttrs = tvGoodsAttrs;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
    this.tvRefundBtn = tvRefundBtn;
    this.tvShopPrice = tvShopPrice;
  }
}

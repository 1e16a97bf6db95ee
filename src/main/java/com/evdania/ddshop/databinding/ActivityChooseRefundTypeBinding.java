/*
 * Holds one public final reference per view of an activity layout with a back image, a thumbnail,
 * several LinearLayouts, a RecyclerView and text views. Some of the text views are
 * ChangeTextSizeView and some are plain TextView. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores each reference. There is no nested
 * binding, so every field is a plain view, and the subclass supplies them from the inflated tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class ActivityChooseRefundTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsThumb;

  @NonNull
  public final LinearLayout llIntegralNum1;

  @NonNull
  public final LinearLayout llRefundContent;

  @NonNull
  public final LinearLayout llRefundGoods;

  /**
   * The list widget in this layout; its adapter and items are not set by the binding.
   */
  @NonNull
  public final RecyclerView recyclerRefundType;

  @NonNull
  public final ChangeTextSizeView stvIsGift;

  @NonNull
  public final ChangeTextSizeView tvGoodsAttrs;

  @NonNull
  public final ChangeTextSizeView tvGoodsName;

  @NonNull
  public final ChangeTextSizeView tvNumber;

  /**
   * A plain TextView, unlike the neighbouring ChangeTextSizeView fields, so only TextView methods
   * apply to it.
   */
  @NonNull
  public final TextView tvRefundStatus;

  /**
   * A plain TextView, while the unit beside it is a ChangeTextSizeView.
   * ChangeTextSizeView-specific calls work only on the latter.
   */
  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final ChangeTextSizeView tvShopPriceUnit;

  public ActivityChooseRefundTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivGoodsThumb, LinearLayout llIntegralNum1,
      LinearLayout llRefundContent, LinearLayout llRefundGoods, RecyclerView recyclerRefundType,
      ChangeTextSizeView stvIsGift, ChangeTextSizeView tvGoodsAttrs, ChangeTextSizeView tvGoodsName,
      ChangeTextSizeView tvNumber, TextView tvRefundStatus, TextView tvShopPrice,
      ChangeTextSizeView tvShopPriceUnit) {
    // The subclass passes 0 here, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGoodsThumb = ivGoodsThumb;
    this.llIntegralNum1 = llIntegralNum1;
    this.llRefundContent = llRefundContent;
    this.llRefundGoods = llRefundGoods;
    this.recyclerRefundType = recyclerRefundType;
    this.stvIsGift = stvIsGift;
    this.tvGoodsAttrs = tvGoodsAttrs;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
    this.tvRefundStatus = tvRefundStatus;
    this.tvShopPrice = tvShopPrice;
    this.tvShopPriceUnit = tvShopPriceUnit;
  }
}

/*
 * Holds direct references to every identified view of an order-submission layout, so screen code
 * can read them as fields instead of searching the view tree. A concrete subclass finds the views
 * in the inflated hierarchy and passes them all to the single constructor. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores each
 * view in its matching final field. The class declares no bindable variables and no update logic;
 * it only carries the 43 view references.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Abstract so that callers depend on this field set while the subclass decides how the views are
 * found. Every field is public and final, so once built a binding can never point at a different
 * view.
 */
public abstract class ActivityIntegralSubmitOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbUrl;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout llDistributionMode;

  @NonNull
  public final LinearLayout llHaveAddress;

  @NonNull
  public final LinearLayout llIntegralMoneyTotal;

  @NonNull
  public final LinearLayout llIntegralNum;

  /**
   * Fields ending in 1 are separate views from their unsuffixed counterparts (llIntegralNum,
   * llShopPrice and their text views), so updating one member of a pair leaves the other
   * untouched.
   */
  @NonNull
  public final LinearLayout llIntegralNum1;

  @NonNull
  public final LinearLayout llIntegralNumTotal;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final LinearLayout llShopPrice;

  @NonNull
  public final LinearLayout llShopPrice1;

  @NonNull
  public final RelativeLayout rlGoodsPic;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvAddress;

  /**
   * The only field typed to ShapeTextView from the external shape library rather than a platform
   * widget, so that library's methods can be called on it without a cast.
   */
  @NonNull
  public final ShapeTextView tvAddressType;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistributionMode;

  @NonNull
  public final TextView tvGoodsAttrs;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvIntegralMoneyTotal;

  @NonNull
  public final TextView tvIntegralMoneyTotalEnd;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvIntegralNum1;

  @NonNull
  public final TextView tvIntegralNumTotal;

  @NonNull
  public final TextView tvIntegralNumUnit;

  @NonNull
  public final TextView tvIntegralNumUnit1;

  @NonNull
  public final TextView tvNameMobile;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopPrice1;

  @NonNull
  public final TextView tvShopPriceEnd;

  @NonNull
  public final TextView tvShopPriceEnd1;

  @NonNull
  public final TextView tvShopPricePlus;

  @NonNull
  public final TextView tvShopPricePlus1;

  @NonNull
  public final TextView tvShopPriceUnit;

  @NonNull
  public final TextView tvShopPriceUnit1;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvUsed;

  /**
   * Parameters follow the alphabetical field order, and most of them share the type TextView.
   * Passing two views in swapped positions still compiles but silently binds each field to the
   * wrong view, so callers must keep positions aligned with the field list.
   */
  public ActivityIntegralSubmitOrderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivThumbUrl, ImageView ivTitleRight,
      LinearLayout llAddressContainer, LinearLayout llDistributionMode, LinearLayout llHaveAddress,
      LinearLayout llIntegralMoneyTotal, LinearLayout llIntegralNum, LinearLayout llIntegralNum1,
      LinearLayout llIntegralNumTotal, LinearLayout llNoAddress, LinearLayout llShopPrice,
      LinearLayout llShopPrice1, RelativeLayout rlGoodsPic, ImageView titleBack,
      RelativeLayout titleLayout, TextView titleRight, TextView titleTitle, TextView tvAddress,
      ShapeTextView tvAddressType, TextView tvDetailAddress, TextView tvDistributionMode,
      TextView tvGoodsAttrs, TextView tvGoodsName, TextView tvGoodsNumber,
      TextView tvIntegralMoneyTotal, TextView tvIntegralMoneyTotalEnd, TextView tvIntegralNum,
      TextView tvIntegralNum1, TextView tvIntegralNumTotal, TextView tvIntegralNumUnit,
      TextView tvIntegralNumUnit1, TextView tvNameMobile, TextView tvShopName,
      TextView tvShopPrice, TextView tvShopPrice1, TextView tvShopPriceEnd,
      TextView tvShopPriceEnd1, TextView tvShopPricePlus, TextView tvShopPricePlus1,
      TextView tvShopPriceUnit, TextView tvShopPriceUnit1, TextView tvSubmitOrder,
      TextView tvUsed) {
    // Must come first in Java: ViewDataBinding receives the binding component and root here, and
    // _localFieldCount tells it how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the same-named field. Adding a view means adding a
    // field, a parameter in the matching position and an assignment here.
    this.ivThumbUrl = ivThumbUrl;
    this.ivTitleRight = ivTitleRight;
    this.llAddressContainer = llAddressContainer;
    this.llDistributionMode = llDistributionMode;
    this.llHaveAddress = llHaveAddress;
    this.llIntegralMoneyTotal = llIntegralMoneyTotal;
    this.llIntegralNum = llIntegralNum;
    this.llIntegralNum1 = llIntegralNum1;
    this.llIntegralNumTotal = llIntegralNumTotal;
    this.llNoAddress = llNoAddress;
    this.llShopPrice = llShopPrice;
    this.llShopPrice1 = llShopPrice1;
    this.rlGoodsPic = rlGoodsPic;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistributionMode = tvDistributionMode;
    this.tvGoodsAttrs = tvGoodsAttrs;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvIntegralMoneyTotal = tvIntegralMoneyTotal;
    this.tvIntegralMoneyTotalEnd = tvIntegralMoneyTotalEnd;
    this.tvIntegralNum = tvIntegralNum;
    this.tvIntegralNum1 = tvIntegralNum1;
    this.tvIntegralNumTotal = tvIntegralNumTotal;
    this.tvIntegralNumUnit = tvIntegralNumUnit;
    this.tvIntegralNumUnit1 = tvIntegralNumUnit1;
    this.tvNameMobile = tvNameMobile;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
    this.tvShopPrice1 = tvShopPrice1;
    this.tvShopPriceEnd = tvShopPriceEnd;
    this.tvShopPriceEnd1 = tvShopPriceEnd1;
    this.tvShopPricePlus = tvShopPricePlus;
    this.tvShopPricePlus1 = tvShopPricePlus1;
    this.tvShopPriceUnit = tvShopPriceUnit;
    this.tvShopPriceUnit1 = tvShopPriceUnit1;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvUsed = tvUsed;
  }
}

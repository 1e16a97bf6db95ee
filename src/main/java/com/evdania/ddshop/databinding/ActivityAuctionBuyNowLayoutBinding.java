/*
 * Abstract binding for a layout with 32 views found by id: two ImageViews, a ViewGroup, seven
 * LinearLayouts, a RecyclerView, nineteen TextViews and two plain Views. The constructor passes
 * the binding component, root and local-field count to ViewDataBinding, then stores each view
 * argument in the final field of the same name, so callers reach widgets through these fields
 * instead of calling findViewById. The fields hold no logic; putting the right view in each one
 * depends on the subclass constructor passing its casted slots in parameter order.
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

public abstract class ActivityAuctionBuyNowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivGoodsThumb;

  /**
   * Declared as the general ViewGroup, so the subclass casts its slot to ViewGroup and only
   * ViewGroup methods are available here without a further cast.
   */
  @NonNull
  public final ViewGroup layoutUsePlan;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout llDeliveryMode;

  @NonNull
  public final LinearLayout llDistributionMode;

  @NonNull
  public final LinearLayout llHaveAddress;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final LinearLayout llPaymentMethod;

  /**
   * This is not the binding's root: the subclass fills it from slot 10, while the root comes from
   * slot 0 and is kept privately there.
   */
  @NonNull
  public final LinearLayout llRootView;

  /**
   * Only the reference is handed over; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewUsePlan;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDeliveryMode;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistributionMode;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTipsOfDeliveryMode;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsePlayUseType;

  @NonNull
  public final TextView tvUsed;

  /**
   * Typed as plain View, so only View methods such as setVisibility can be called without a cast.
   */
  @NonNull
  public final View viewDistributionModeAndDeliveryBottomLine;

  @NonNull
  public final View viewDistributionModeAndDeliveryDivide;

  /**
   * Arguments are positional, and many share a type (seven LinearLayouts, nineteen TextViews), so
   * swapping two of them still compiles but wires the wrong widget to a field. The subclass must
   * pass slots 1 to 32 in exactly this order.
   */
  public ActivityAuctionBuyNowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChoose, ImageView ivGoodsThumb, ViewGroup layoutUsePlan,
      LinearLayout llAddressContainer, LinearLayout llDeliveryMode, LinearLayout llDistributionMode,
      LinearLayout llHaveAddress, LinearLayout llNoAddress, LinearLayout llPaymentMethod,
      LinearLayout llRootView, RecyclerView recyclerViewUsePlan, TextView titleBack,
      TextView titleTitle, TextView tvAddress, TextView tvAddressType, TextView tvAgreement,
      TextView tvDeliveryMode, TextView tvDetailAddress, TextView tvDistributionMode,
      TextView tvGoodsName, TextView tvMobile, TextView tvName, TextView tvPaymentMethod,
      TextView tvShopName, TextView tvShopPrice, TextView tvSubmit, TextView tvTipsOfDeliveryMode,
      TextView tvTotal, TextView tvUsePlayUseType, TextView tvUsed,
      View viewDistributionModeAndDeliveryBottomLine, View viewDistributionModeAndDeliveryDivide) {
    // The base class has to be set up first; the field assignments that follow are plain stores
    // with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.ivGoodsThumb = ivGoodsThumb;
    this.layoutUsePlan = layoutUsePlan;
    this.llAddressContainer = llAddressContainer;
    this.llDeliveryMode = llDeliveryMode;
    this.llDistributionMode = llDistributionMode;
    this.llHaveAddress = llHaveAddress;
    this.llNoAddress = llNoAddress;
    this.llPaymentMethod = llPaymentMethod;
    this.llRootView = llRootView;
    this.recyclerViewUsePlan = recyclerViewUsePlan;
    this.titleBack = titleBack;
    this.titleTitle = titleTitle;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvAgreement = tvAgreement;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistributionMode = tvDistributionMode;
    this.tvGoodsName = tvGoodsName;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
    this.tvSubmit = tvSubmit;
    this.tvTipsOfDeliveryMode = tvTipsOfDeliveryMode;
    this.tvTotal = tvTotal;
    this.tvUsePlayUseType = tvUsePlayUseType;
    this.tvUsed = tvUsed;
    this.viewDistributionModeAndDeliveryBottomLine = viewDistributionModeAndDeliveryBottomLine;
    this.viewDistributionModeAndDeliveryDivide = viewDistributionModeAndDeliveryDivide;
  }
}

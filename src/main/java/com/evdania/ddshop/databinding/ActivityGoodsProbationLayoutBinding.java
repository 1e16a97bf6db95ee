/*
 * Holds a typed, final reference to each view of the layout it binds, among them address rows, a
 * goods thumbnail, an EditText for a message, price and total labels and a submit label.
 * ActivityGoodsProbationLayoutBindingImpl finds these views in the inflated hierarchy and passes
 * all of them to the constructor. The constructor gives the binding component, root and local
 * field count to ViewDataBinding and then stores each view in its field. The class adds no
 * behaviour; rebinding and dirty tracking live in the subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGoodsProbationLayoutBinding extends ViewDataBinding {
  /**
   * The only editable view here. The Impl casts slot 23 to EditText, so the layout must declare
   * that id on an EditText or a subclass of it.
   */
  @NonNull
  public final EditText etLeaveMessage;

  @NonNull
  public final ImageView ivGoodsThumb;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout llDistributionMode;

  @NonNull
  public final LinearLayout llFreeSampleSettleDesc;

  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final LinearLayout llHaveAddress;

  @NonNull
  public final LinearLayout llIntegralNum1;

  @NonNull
  public final LinearLayout llNoAddress;

  /**
   * Root of the layout, filled from slot 0 of the mapped bindings; it is the view the binding is
   * attached to.
   */
  @NonNull
  public final LinearLayout llRootView;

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

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistributionMode;

  @NonNull
  public final TextView tvFreeSampleSettleDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNameMobile;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUsed;

  /**
   * The argument order must line up with the casts in the Impl. Many parameters share the TextView
   * type, so a swap compiles silently and binds the wrong view to a field.
   */
  public ActivityGoodsProbationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etLeaveMessage, ImageView ivGoodsThumb,
      ImageView ivTitleRight, LinearLayout llAddressContainer, LinearLayout llDistributionMode,
      LinearLayout llFreeSampleSettleDesc, LinearLayout llGoodsPrice, LinearLayout llHaveAddress,
      LinearLayout llIntegralNum1, LinearLayout llNoAddress, LinearLayout llRootView,
      ImageView titleBack, RelativeLayout titleLayout, TextView titleRight, TextView titleTitle,
      TextView tvAddress, TextView tvAddressType, TextView tvDetailAddress,
      TextView tvDistributionMode, TextView tvFreeSampleSettleDesc, TextView tvGoodsName,
      TextView tvGoodsPrice, TextView tvNameMobile, TextView tvNumber, TextView tvShopName,
      TextView tvShopPrice, TextView tvSubmit, TextView tvTotal, TextView tvUnit, TextView tvUsed) {
    // Must run before any field is assigned. The Impl passes 0 for _localFieldCount because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etLeaveMessage = etLeaveMessage;
    this.ivGoodsThumb = ivGoodsThumb;
    this.ivTitleRight = ivTitleRight;
    this.llAddressContainer = llAddressContainer;
    this.llDistributionMode = llDistributionMode;
    this.llFreeSampleSettleDesc = llFreeSampleSettleDesc;
    this.llGoodsPrice = llGoodsPrice;
    this.llHaveAddress = llHaveAddress;
    this.llIntegralNum1 = llIntegralNum1;
    this.llNoAddress = llNoAddress;
    this.llRootView = llRootView;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistributionMode = tvDistributionMode;
    this.tvFreeSampleSettleDesc = tvFreeSampleSettleDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNameMobile = tvNameMobile;
    this.tvNumber = tvNumber;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.tvUsed = tvUsed;
  }
}

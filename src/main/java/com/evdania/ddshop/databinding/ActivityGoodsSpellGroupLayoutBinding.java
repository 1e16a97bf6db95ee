/*
 * Holds final public references to 54 views of one layout and forwards the binding component, root
 * and local field count to ViewDataBinding. A subclass passes every view in one constructor call,
 * and each field keeps that view for the binding's lifetime. Most text views use the custom
 * ChangeTextSizeView type; tvTotal, tvUsed and the title texts are plain TextView, and the two
 * address-related shape views are ShapeTextView. The class stores references only and writes
 * nothing to any view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.EditChangeTextSizeView;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityGoodsSpellGroupLayoutBinding extends ViewDataBinding {
  /**
   * EditChangeTextSizeView is its own type, separate from the ChangeTextSizeView fields below.
   */
  @NonNull
  public final EditChangeTextSizeView etLeaveMessage;

  /**
   * A DiscussionAvatarView field and a plain ImageView field (ivGroupDefault) are both held, so
   * calling code can reach either view.
   */
  @NonNull
  public final DiscussionAvatarView ivGroup;

  @NonNull
  public final ImageView ivGroupDefault;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout llBottomAddressLayout;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llDeliveryMode;

  @NonNull
  public final LinearLayout llDistributionMode;

  @NonNull
  public final LinearLayout llFreightCharge;

  @NonNull
  public final LinearLayout llFullReduction;

  @NonNull
  public final LinearLayout llGroupDiscount;

  @NonNull
  public final LinearLayout llHaveAddress;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final LinearLayout llOrderDetailsMsg;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final LinearLayout llRedPacket;

  /**
   * Held like any other field; the constructor assigns whatever view is passed for this parameter.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llShipPrice;

  /**
   * The only RadioButton field. Its checked state lives on the view, and the binding keeps no
   * copy.
   */
  @NonNull
  public final RadioButton rbUseCoin;

  /**
   * Only the RecyclerView itself is referenced; any adapter or layout manager has to be set on it
   * by calling code.
   */
  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final ShapeTextView stvChangeAddress;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  /**
   * One of the 18 ChangeTextSizeView fields. They share a type, so the compiler cannot catch a
   * swap between any two of them in the constructor.
   */
  @NonNull
  public final ChangeTextSizeView tvAddress;

  @NonNull
  public final ShapeTextView tvAddressType;

  @NonNull
  public final TextView tvBottomAddressMsg;

  @NonNull
  public final ChangeTextSizeView tvCoupons;

  @NonNull
  public final ChangeTextSizeView tvDeliveryMode;

  @NonNull
  public final ChangeTextSizeView tvDetailAddress;

  @NonNull
  public final ChangeTextSizeView tvDistributionMode;

  @NonNull
  public final TextView tvEllipsis;

  @NonNull
  public final ChangeTextSizeView tvFreightCharge;

  @NonNull
  public final ChangeTextSizeView tvFullReduction;

  @NonNull
  public final ChangeTextSizeView tvGoodsPrice;

  @NonNull
  public final ChangeTextSizeView tvGroupDiscount;

  @NonNull
  public final ChangeTextSizeView tvIntegral;

  @NonNull
  public final ChangeTextSizeView tvIsGroup;

  @NonNull
  public final ChangeTextSizeView tvMobile;

  @NonNull
  public final ChangeTextSizeView tvName;

  @NonNull
  public final ChangeTextSizeView tvPaymentMethod;

  @NonNull
  public final ChangeTextSizeView tvRedPacket;

  @NonNull
  public final ChangeTextSizeView tvShipPrice;

  @NonNull
  public final ChangeTextSizeView tvSubmit;

  @NonNull
  public final ChangeTextSizeView tvSurplusNumber;

  @NonNull
  public final TextView tvTipsOfDeliveryMode;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsed;

  /**
   * These two fields, like the others, are typed only as View, so any view class can be passed for
   * them.
   */
  @NonNull
  public final View viewDistributionModeAndDeliveryBottomLine;

  @NonNull
  public final View viewDistributionModeAndDeliveryDivide;

  public ActivityGoodsSpellGroupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditChangeTextSizeView etLeaveMessage, DiscussionAvatarView ivGroup,
      ImageView ivGroupDefault, ImageView ivTitleRight, LinearLayout llAddressContainer,
      LinearLayout llBottomAddressLayout, LinearLayout llCoupons, LinearLayout llDeliveryMode,
      LinearLayout llDistributionMode, LinearLayout llFreightCharge, LinearLayout llFullReduction,
      LinearLayout llGroupDiscount, LinearLayout llHaveAddress, LinearLayout llIntegral,
      LinearLayout llNoAddress, LinearLayout llOrderDetailsMsg, LinearLayout llPaymentMethod,
      LinearLayout llPortrait, LinearLayout llRedPacket, LinearLayout llRootView,
      LinearLayout llShipPrice, RadioButton rbUseCoin, RecyclerView recyclerViewGoods,
      ShapeTextView stvChangeAddress, ImageView titleBack, RelativeLayout titleLayout,
      TextView titleRight, TextView titleTitle, ChangeTextSizeView tvAddress,
      ShapeTextView tvAddressType, TextView tvBottomAddressMsg, ChangeTextSizeView tvCoupons,
      ChangeTextSizeView tvDeliveryMode, ChangeTextSizeView tvDetailAddress,
      ChangeTextSizeView tvDistributionMode, TextView tvEllipsis,
      ChangeTextSizeView tvFreightCharge, ChangeTextSizeView tvFullReduction,
      ChangeTextSizeView tvGoodsPrice, ChangeTextSizeView tvGroupDiscount,
      ChangeTextSizeView tvIntegral, ChangeTextSizeView tvIsGroup, ChangeTextSizeView tvMobile,
      ChangeTextSizeView tvName, ChangeTextSizeView tvPaymentMethod, ChangeTextSizeView tvRedPacket,
      ChangeTextSizeView tvShipPrice, ChangeTextSizeView tvSubmit,
      ChangeTextSizeView tvSurplusNumber, TextView tvTipsOfDeliveryMode, TextView tvTotal,
      TextView tvUsed, View viewDistributionModeAndDeliveryBottomLine,
      View viewDistributionModeAndDeliveryDivide) {
    // Must run first. It records the binding component and root and sets up tracking for
    // _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once, from the argument with the same name.
    this.etLeaveMessage = etLeaveMessage;
    this.ivGroup = ivGroup;
    this.ivGroupDefault = ivGroupDefault;
    this.ivTitleRight = ivTitleRight;
    this.llAddressContainer = llAddressContainer;
    this.llBottomAddressLayout = llBottomAddressLayout;
    this.llCoupons = llCoupons;
    this.llDeliveryMode = llDeliveryMode;
    this.llDistributionMode = llDistributionMode;
    this.llFreightCharge = llFreightCharge;
    this.llFullReduction = llFullReduction;
    this.llGroupDiscount = llGroupDiscount;
    this.llHaveAddress = llHaveAddress;
    this.llIntegral = llIntegral;
    this.llNoAddress = llNoAddress;
    this.llOrderDetailsMsg = llOrderDetailsMsg;
    this.llPaymentMethod = llPaymentMethod;
    this.llPortrait = llPortrait;
    this.llRedPacket = llRedPacket;
    this.llRootView = llRootView;
    this.llShipPrice = llShipPrice;
    this.rbUseCoin = rbUseCoin;
    this.recyclerViewGoods = recyclerViewGoods;
    this.stvChangeAddress = stvChangeAddress;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvBottomAddressMsg = tvBottomAddressMsg;
    this.tvCoupons = tvCoupons;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistributionMode = tvDistributionMode;
    this.tvEllipsis = tvEllipsis;
    this.tvFreightCharge = tvFreightCharge;
    this.tvFullReduction = tvFullReduction;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGroupDiscount = tvGroupDiscount;
    this.tvIntegral = tvIntegral;
    this.tvIsGroup = tvIsGroup;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRedPacket = tvRedPacket;
    this.tvShipPrice = tvShipPrice;
    this.tvSubmit = tvSubmit;
    this.tvSurplusNumber = tvSurplusNumber;
    this.tvTipsOfDeliveryMode = tvTipsOfDeliveryMode;
    this.tvTotal = tvTotal;
    this.tvUsed = tvUsed;
    this.viewDistributionModeAndDeliveryBottomLine = viewDistributionModeAndDeliveryBottomLine;
    // This is the last assignment; once the constructor returns, all 54 references are fixed.
    this.viewDistributionModeAndDeliveryDivide = viewDistributionModeAndDeliveryDivide;
  }
}

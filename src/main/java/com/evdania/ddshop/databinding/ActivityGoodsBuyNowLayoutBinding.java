/*
 * Holds typed references to the 65 views of the goods buy-now layout as an abstract
 * ViewDataBinding. The class has no behaviour beyond its constructor, which copies each argument
 * into a matching public final field. Callers read and change the views through these fields; the
 * references themselves stay fixed for the binding's life. Many views use the app's
 * ChangeTextSizeView or ShapeTextView types rather than a plain TextView.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.EditChangeTextSizeView;

/**
 * Subclasses must supply every view through the single constructor; there is no setter and no
 * variable handling here.
 */
public abstract class ActivityGoodsBuyNowLayoutBinding extends ViewDataBinding {
  /**
   * Its type is EditChangeTextSizeView, not EditText, so only the methods that type exposes are
   * available without a cast.
   */
  @NonNull
  public final EditChangeTextSizeView etLeaveMessage;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ImageView ivTitleRight;

  /**
   * llAddressContainer through llStoreSubsidiesPrice are 22 LinearLayout containers, so grouped
   * rows can be shown or hidden by changing one container's visibility.
   */
  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout llBottomAddressLayout;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llDeliveryMode;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llDistributionMode;

  @NonNull
  public final LinearLayout llFreightCharge;

  @NonNull
  public final LinearLayout llFullReduction;

  @NonNull
  public final LinearLayout llGoodsNormal;

  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final LinearLayout llHaveAddress;

  @NonNull
  public final LinearLayout llHaveStoreAddress;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final LinearLayout llNoSelectedStore;

  @NonNull
  public final LinearLayout llOrderDetailsMsg;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llShipPrice;

  @NonNull
  public final LinearLayout llStoreAddressContainer;

  @NonNull
  public final LinearLayout llStoreSubsidiesPrice;

  /**
   * Declared as a CheckBox, so its state is read and set through the usual checked-state methods
   * of a compound button.
   */
  @NonNull
  public final CheckBox rbUseCoin;

  /**
   * The only list in this binding; any adapter must be attached by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RelativeLayout rlPresellParent;

  /**
   * ShapeTextView comes from the shape library, so its type differs from the ChangeTextSizeView
   * fields around it.
   */
  @NonNull
  public final ShapeTextView stvChangeAddress;

  /**
   * titleBack, titleLayout, titleRight and titleTitle are declared directly on this binding, not
   * through a nested header binding.
   */
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  /**
   * ChangeTextSizeView is the type for most tv fields. TextView fields such as tvFreightCharge and
   * tvTotal are a different type, and code must not cast between the two groups.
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
  public final ChangeTextSizeView tvDeposit;

  @NonNull
  public final ChangeTextSizeView tvDetailAddress;

  @NonNull
  public final ChangeTextSizeView tvDistributionMode;

  @NonNull
  public final TextView tvFreightCharge;

  @NonNull
  public final ChangeTextSizeView tvFullReduction;

  @NonNull
  public final ChangeTextSizeView tvGoodsPrice;

  @NonNull
  public final ChangeTextSizeView tvIntegral;

  @NonNull
  public final ChangeTextSizeView tvMobile;

  @NonNull
  public final ChangeTextSizeView tvName;

  @NonNull
  public final ChangeTextSizeView tvPaymentMethod;

  @NonNull
  public final ChangeTextSizeView tvPresellBalance;

  @NonNull
  public final ChangeTextSizeView tvPresellBalanceDescription;

  @NonNull
  public final ChangeTextSizeView tvPresellDeposit;

  @NonNull
  public final ChangeTextSizeView tvPriceName;

  @NonNull
  public final ChangeTextSizeView tvRedPacket;

  @NonNull
  public final ChangeTextSizeView tvShipPrice;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreAddressContactPerson;

  @NonNull
  public final TextView tvStoreAddressContactPhone;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The name is spelled tvStoreSbusidiesPrice; callers must use this exact spelling.
   */
  @NonNull
  public final ChangeTextSizeView tvStoreSbusidiesPrice;

  @NonNull
  public final ChangeTextSizeView tvSubmit;

  @NonNull
  public final TextView tvTipsOfDeliveryMode;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsed;

  /**
   * This field and the next are typed only as View, so only base View methods such as visibility
   * changes apply without a cast.
   */
  @NonNull
  public final View viewDistributionModeAndDeliveryBottomLine;

  @NonNull
  public final View viewDistributionModeAndDeliveryDivide;

  /**
   * Takes 65 views after localFieldCount, in field declaration order. Many share a type, for
   * example the run of ChangeTextSizeView parameters, so the compiler cannot catch a subclass
   * passing two of them in swapped positions.
   */
  public ActivityGoodsBuyNowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditChangeTextSizeView etLeaveMessage, ImageView ivPaymentMethod,
      ImageView ivTitleRight, LinearLayout llAddressContainer, LinearLayout llBottomAddressLayout,
      LinearLayout llCoupons, LinearLayout llDeliveryMode, LinearLayout llDeposit,
      LinearLayout llDistributionMode, LinearLayout llFreightCharge, LinearLayout llFullReduction,
      LinearLayout llGoodsNormal, LinearLayout llGoodsPrice, LinearLayout llHaveAddress,
      LinearLayout llHaveStoreAddress, LinearLayout llIntegral, LinearLayout llNoAddress,
      LinearLayout llNoSelectedStore, LinearLayout llOrderDetailsMsg, LinearLayout llPaymentMethod,
      LinearLayout llRedPacket, LinearLayout llRootView, LinearLayout llShipPrice,
      LinearLayout llStoreAddressContainer, LinearLayout llStoreSubsidiesPrice, CheckBox rbUseCoin,
      RecyclerView recyclerViewGoods, RelativeLayout rlPresellParent, ShapeTextView stvChangeAddress,
      ImageView titleBack, RelativeLayout titleLayout, TextView titleRight, TextView titleTitle,
      ChangeTextSizeView tvAddress, ShapeTextView tvAddressType, TextView tvBottomAddressMsg,
      ChangeTextSizeView tvCoupons, ChangeTextSizeView tvDeliveryMode, ChangeTextSizeView tvDeposit,
      ChangeTextSizeView tvDetailAddress, ChangeTextSizeView tvDistributionMode,
      TextView tvFreightCharge, ChangeTextSizeView tvFullReduction, ChangeTextSizeView tvGoodsPrice,
      ChangeTextSizeView tvIntegral, ChangeTextSizeView tvMobile, ChangeTextSizeView tvName,
      ChangeTextSizeView tvPaymentMethod, ChangeTextSizeView tvPresellBalance,
      ChangeTextSizeView tvPresellBalanceDescription, ChangeTextSizeView tvPresellDeposit,
      ChangeTextSizeView tvPriceName, ChangeTextSizeView tvRedPacket, ChangeTextSizeView tvShipPrice,
      TextView tvStoreAddress, TextView tvStoreAddressContactPerson,
      TextView tvStoreAddressContactPhone, TextView tvStoreName,
      ChangeTextSizeView tvStoreSbusidiesPrice, ChangeTextSizeView tvSubmit,
      TextView tvTipsOfDeliveryMode, TextView tvTotal, TextView tvUsed,
      View viewDistributionModeAndDeliveryBottomLine, View viewDistributionModeAndDeliveryDivide) {
    // The parent must be set up first; field assignment follows, and no field is read before it is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor assigns each argument as given. The @NonNull marks on the fields are
    // declarations for callers and are not checked here.
    this.etLeaveMessage = etLeaveMessage;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivTitleRight = ivTitleRight;
    this.llAddressContainer = llAddressContainer;
    this.llBottomAddressLayout = llBottomAddressLayout;
    this.llCoupons = llCoupons;
    this.llDeliveryMode = llDeliveryMode;
    this.llDeposit = llDeposit;
    this.llDistributionMode = llDistributionMode;
    this.llFreightCharge = llFreightCharge;
    this.llFullReduction = llFullReduction;
    this.llGoodsNormal = llGoodsNormal;
    this.llGoodsPrice = llGoodsPrice;
    this.llHaveAddress = llHaveAddress;
    this.llHaveStoreAddress = llHaveStoreAddress;
    this.llIntegral = llIntegral;
    this.llNoAddress = llNoAddress;
    this.llNoSelectedStore = llNoSelectedStore;
    this.llOrderDetailsMsg = llOrderDetailsMsg;
    this.llPaymentMethod = llPaymentMethod;
    this.llRedPacket = llRedPacket;
    this.llRootView = llRootView;
    this.llShipPrice = llShipPrice;
    this.llStoreAddressContainer = llStoreAddressContainer;
    this.llStoreSubsidiesPrice = llStoreSubsidiesPrice;
    this.rbUseCoin = rbUseCoin;
    this.recyclerViewGoods = recyclerViewGoods;
    this.rlPresellParent = rlPresellParent;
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
    this.tvDeposit = tvDeposit;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistributionMode = tvDistributionMode;
    this.tvFreightCharge = tvFreightCharge;
    this.tvFullReduction = tvFullReduction;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvIntegral = tvIntegral;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPresellBalance = tvPresellBalance;
    this.tvPresellBalanceDescription = tvPresellBalanceDescription;
    this.tvPresellDeposit = tvPresellDeposit;
    this.tvPriceName = tvPriceName;
    this.tvRedPacket = tvRedPacket;
    this.tvShipPrice = tvShipPrice;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressContactPerson = tvStoreAddressContactPerson;
    this.tvStoreAddressContactPhone = tvStoreAddressContactPhone;
    this.tvStoreName = tvStoreName;
    this.tvStoreSbusidiesPrice = tvStoreSbusidiesPrice;
    this.tvSubmit = tvSubmit;
    this.tvTipsOfDeliveryMode = tvTipsOfDeliveryMode;
    this.tvTotal = tvTotal;
    this.tvUsed = tvUsed;
    this.viewDistributionModeAndDeliveryBottomLine = viewDistributionModeAndDeliveryBottomLine;
    this.viewDistributionModeAndDeliveryDivide = viewDistributionModeAndDeliveryDivide;
  }
}

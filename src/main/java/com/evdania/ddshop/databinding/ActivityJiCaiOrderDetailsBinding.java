/*
 * Gives callers typed, direct references to the views of an order details layout, so no code has
 * to look them up by id. The subclass finds each view in the inflated hierarchy, casts it and
 * passes it to the constructor. The constructor stores each view in a public final field that
 * never changes afterwards. Those references are all the state held here, and callers read fields
 * such as recyclerView or tvOrderStatus once the binding exists.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityJiCaiOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddressLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderDeliveryType;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderPostscript;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTotalFee;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvShopName;

  /**
   * Parameters arrive in the same order the subclass reads its bindings array, slots 1 to 16, so
   * adding or moving a view means changing both lists together.
   */
  public ActivityJiCaiOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddressLayout, LinearLayout llContent,
      RecyclerView recyclerView, TextView titleBack, TextView tvAddress, TextView tvConsignee,
      TextView tvMobile, TextView tvOrderCreateTime, TextView tvOrderDeliveryType,
      TextView tvOrderPayType, TextView tvOrderPostscript, TextView tvOrderSn,
      TextView tvOrderStatus, TextView tvOrderTotalFee, TextView tvOrderTotalPrice,
      TextView tvShopName) {
    // The subclass passes 0 here because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddressLayout = llAddressLayout;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.titleBack = titleBack;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvMobile = tvMobile;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderDeliveryType = tvOrderDeliveryType;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderPostscript = tvOrderPostscript;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTotalFee = tvOrderTotalFee;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvShopName = tvShopName;
  }
}

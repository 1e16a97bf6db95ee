/*
 * Gives the cashier desk screen's views as public final fields. They include two lists, pay
 * buttons, three card views, a header sub-binding, a phone verify area with number, amount, code
 * and message rows, and order details. The concrete subclass maps each view and passes all of them
 * here, and this constructor stores them in the same order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityCashierDeskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView balanceRecycler;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ShapeTextView btnPayPhone;

  /**
   * The three card fields are typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View cardBalance;

  @NonNull
  public final View cardOnline;

  @NonNull
  public final View cardPhone;

  /**
   * A binding, not a view; the subclass registers it as a child and forwards the lifecycle owner
   * and invalidation to it.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivVerifyDismiss;

  @NonNull
  public final LinearLayout llPhoneVerifyMsg;

  @NonNull
  public final RecyclerView onlineRecycler;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final TextView phoneGetCode;

  @NonNull
  public final TextView phonePayMoney;

  @NonNull
  public final TextView phonePhone;

  @NonNull
  public final RelativeLayout rlPhoneVerify;

  /**
   * A separate view from the binding root, which the subclass holds as a LinearLayout in slot 0.
   */
  @NonNull
  public final ViewGroup rootview;

  /**
   * Both ShapeLinearLayout fields come from the shape library widget type, not from
   * android.widget.
   */
  @NonNull
  public final ShapeLinearLayout stlPhoneMoney;

  @NonNull
  public final ShapeLinearLayout stlPhoneNumber;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textPayPrice;

  @NonNull
  public final TextView tvDepositCharge;

  @NonNull
  public final TextView tvGetVoiceCode;

  @NonNull
  public final TextView tvPhoneVeriftMsg;

  /**
   * Takes twenty-four views after the local field count; their order must match the slot casts in
   * the subclass, where slot 7 is the header binding and the rest are views.
   */
  public ActivityCashierDeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView balanceRecycler, Button btnPay, ShapeTextView btnPayPhone, View cardBalance,
      View cardOnline, View cardPhone, LayoutDefaultHeaderBinding headerLayout,
      ImageView ivVerifyDismiss, LinearLayout llPhoneVerifyMsg, RecyclerView onlineRecycler,
      TextView phoneCode, TextView phoneGetCode, TextView phonePayMoney, TextView phonePhone,
      RelativeLayout rlPhoneVerify, ViewGroup rootview, ShapeLinearLayout stlPhoneMoney,
      ShapeLinearLayout stlPhoneNumber, TextView textCreateTime, TextView textOrderNo,
      TextView textPayPrice, TextView tvDepositCharge, TextView tvGetVoiceCode,
      TextView tvPhoneVeriftMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceRecycler = balanceRecycler;
    this.btnPay = btnPay;
    this.btnPayPhone = btnPayPhone;
    this.cardBalance = cardBalance;
    this.cardOnline = cardOnline;
    this.cardPhone = cardPhone;
    this.headerLayout = headerLayout;
    this.ivVerifyDismiss = ivVerifyDismiss;
    this.llPhoneVerifyMsg = llPhoneVerifyMsg;
    this.onlineRecycler = onlineRecycler;
    this.phoneCode = phoneCode;
    this.phoneGetCode = phoneGetCode;
    this.phonePayMoney = phonePayMoney;
    this.phonePhone = phonePhone;
    this.rlPhoneVerify = rlPhoneVerify;
    this.rootview = rootview;
    this.stlPhoneMoney = stlPhoneMoney;
    this.stlPhoneNumber = stlPhoneNumber;
    this.textCreateTime = textCreateTime;
    this.textOrderNo = textOrderNo;
    this.textPayPrice = textPayPrice;
    this.tvDepositCharge = tvDepositCharge;
    this.tvGetVoiceCode = tvGetVoiceCode;
    this.tvPhoneVeriftMsg = tvPhoneVeriftMsg;
  }
}

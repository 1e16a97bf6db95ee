/*
 * Declares the fields of a balance payment info screen: a nested binding for an included header
 * and six TextViews, each set once by the constructor in parameter order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBalancePayInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  public ActivityBalancePayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, TextView tvCompany, TextView tvMoney, TextView tvPay,
      TextView tvPayWay, TextView tvRemark, TextView tvTime) {
    // The base constructor runs first, and the arguments are then stored without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tvCompany = tvCompany;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvPayWay = tvPayWay;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }
}

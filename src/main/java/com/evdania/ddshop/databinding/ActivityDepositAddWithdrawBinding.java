/*
 * Exposes typed final references to the views of a layout: ten TextViews, a TagFlowLayout and a
 * RelativeLayout. It also holds headerLayout, a nested LayoutDefaultHeaderBinding through which
 * callers reach the views of the included layout. The constructor passes the component, root and
 * observed-field count to ViewDataBinding and stores the rest.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class ActivityDepositAddWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView etBankChild;

  @NonNull
  public final TextView etBankNumber;

  @NonNull
  public final TextView etContact;

  @NonNull
  public final TextView etDepositaryBank;

  @NonNull
  public final TextView etMobile;

  @NonNull
  public final TextView etMoney;

  @NonNull
  public final TagFlowLayout flowPay;

  /**
   * A binding rather than a view. Its root and child views belong to the nested layout, and the
   * subclass counts it as an observed field so its change notices reach this binding.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters are in alphabetical field order, with headerLayout between flowPay and rlRootview.
   * The ten TextViews share a type, so a shifted argument compiles but binds the wrong view.
   */
  public ActivityDepositAddWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etBankChild, TextView etBankNumber, TextView etContact,
      TextView etDepositaryBank, TextView etMobile, TextView etMoney, TagFlowLayout flowPay,
      LayoutDefaultHeaderBinding headerLayout, RelativeLayout rlRootview, TextView tvBack, TextView tvCompanyName,
      TextView tvMoneyDesc, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankChild = etBankChild;
    this.etBankNumber = etBankNumber;
    this.etContact = etContact;
    this.etDepositaryBank = etDepositaryBank;
    this.etMobile = etMobile;
    this.etMoney = etMoney;
    this.flowPay = flowPay;
    this.headerLayout = headerLayout;
    this.rlRootview = rlRootview;
    this.tvBack = tvBack;
    this.tvCompanyName = tvCompanyName;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvSubmit = tvSubmit;
  }
}

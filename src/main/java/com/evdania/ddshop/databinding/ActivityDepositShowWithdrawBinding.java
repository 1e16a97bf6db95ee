/*
 * Holds typed, final references to the views of a screen with bank, contact, mobile and money
 * entries, each with its ShapeLinearLayout row, plus a pay tag flow and a submit text. The
 * subclass casts each slot of the mapped view array into the constructor. The constructor passes
 * the component, root and local field count to ViewDataBinding and then stores each reference
 * once. The header stays a nested binding, so its state is driven through that object rather than
 * through a view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class ActivityDepositShowWithdrawBinding extends ViewDataBinding {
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
   * A nested binding for the included header; the subclass forwards invalidation, the lifecycle
   * owner and pending checks to it.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final ShapeLinearLayout sllBankAccountChild;

  @NonNull
  public final ShapeLinearLayout sllBankNumber;

  @NonNull
  public final ShapeLinearLayout sllContact;

  @NonNull
  public final ShapeLinearLayout sllDepositaryBank;

  @NonNull
  public final ShapeLinearLayout sllMobile;

  @NonNull
  public final ShapeLinearLayout sllMoney;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters follow the subclass's slot order, from etBankChild at slot 1 through tvSubmit at
   * slot 19, with the header at slot 8. Six TextViews lead the list, so swapping two of them still
   * compiles but assigns the views to the wrong fields.
   */
  public ActivityDepositShowWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etBankChild, TextView etBankNumber, TextView etContact,
      TextView etDepositaryBank, TextView etMobile, TextView etMoney, TagFlowLayout flowPay,
      LayoutDefaultHeaderBinding headerLayout, RelativeLayout rlRootview,
      ShapeLinearLayout sllBankAccountChild, ShapeLinearLayout sllBankNumber,
      ShapeLinearLayout sllContact, ShapeLinearLayout sllDepositaryBank,
      ShapeLinearLayout sllMobile, ShapeLinearLayout sllMoney, TextView tvBack,
      TextView tvCompanyName, TextView tvMoneyDesc, TextView tvSubmit) {
    // The subclass passes 1 here, the one local field being the header.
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
    this.sllBankAccountChild = sllBankAccountChild;
    this.sllBankNumber = sllBankNumber;
    this.sllContact = sllContact;
    this.sllDepositaryBank = sllDepositaryBank;
    this.sllMobile = sllMobile;
    this.sllMoney = sllMoney;
    this.tvBack = tvBack;
    this.tvCompanyName = tvCompanyName;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvSubmit = tvSubmit;
  }
}

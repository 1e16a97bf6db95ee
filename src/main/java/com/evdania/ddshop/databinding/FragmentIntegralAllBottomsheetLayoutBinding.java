/*
 * Exposes seven views of one inflated layout as final fields, two of them EditText inputs. The
 * constructor fills the fields after handing the binding component, root and observed-field count
 * to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIntegralAllBottomsheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvNationalCode;

  /**
   * Declared as EditText rather than TextView, so it takes user input even though it shares the tv
   * prefix of the text fields around it.
   */
  @NonNull
  public final EditText tvPayPhone;

  @NonNull
  public final TextView tvPayPhoneHint;

  @NonNull
  public final TextView tvSubmitPay;

  public FragmentIntegralAllBottomsheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSmsCode, ImageView ivClose, TextView tvGetSmsCode,
      TextView tvNationalCode, EditText tvPayPhone, TextView tvPayPhoneHint, TextView tvSubmitPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsCode = etSmsCode;
    this.ivClose = ivClose;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvNationalCode = tvNationalCode;
    this.tvPayPhone = tvPayPhone;
    this.tvPayPhoneHint = tvPayPhoneHint;
    this.tvSubmitPay = tvSubmitPay;
  }
}

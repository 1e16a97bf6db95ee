/*
 * Abstract data-binding class for the account-and-safety layout, exposing each id-bearing view as
 * a final, non-null field. headerLayout is not a view but the nested binding of the included
 * default header layout, so the header's views are reached through it. The RichTextView fields
 * come from a separate widget library. ActivityAccountAndSafetyBindingImpl locates the views and
 * the header binding and calls the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.RichTextView;

public abstract class ActivityAccountAndSafetyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llBindPayPhone;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llModifyConfidentiality;

  @NonNull
  public final LinearLayout llSetPassword;

  @NonNull
  public final RichTextView tvMobile;

  @NonNull
  public final RichTextView tvMobilePay;

  @NonNull
  public final TextView tvMobilePayTitle;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final RichTextView tvWx;

  @NonNull
  public final TextView tvWxTitle;

  /**
   * Parameters follow alphabetical field order; _localFieldCount tells the base class how many
   * observed objects this binding tracks, and the subclass passes 1 for the header binding.
   */
  public ActivityAccountAndSafetyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, LinearLayout llBindPayPhone,
      LinearLayout llBindPhone, LinearLayout llBindWx, LinearLayout llDeleteAccount,
      LinearLayout llModifyConfidentiality, LinearLayout llSetPassword, RichTextView tvMobile,
      RichTextView tvMobilePay, TextView tvMobilePayTitle, TextView tvMobileTitle,
      RichTextView tvWx, TextView tvWxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.llBindPayPhone = llBindPayPhone;
    this.llBindPhone = llBindPhone;
    this.llBindWx = llBindWx;
    this.llDeleteAccount = llDeleteAccount;
    this.llModifyConfidentiality = llModifyConfidentiality;
    this.llSetPassword = llSetPassword;
    this.tvMobile = tvMobile;
    this.tvMobilePay = tvMobilePay;
    this.tvMobilePayTitle = tvMobilePayTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvWx = tvWx;
    this.tvWxTitle = tvWxTitle;
  }
}

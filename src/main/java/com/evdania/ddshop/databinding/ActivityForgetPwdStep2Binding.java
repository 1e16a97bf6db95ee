/*
 * Declares typed references for a two-password step layout: a submit ShapeTextView, two password
 * text views, a tip and title and back texts. The single constructor stores each in a public final
 * field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityForgetPwdStep2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * etPwd1 and etPwd2 are typed as TextView, so EditText-only calls need a cast.
   */
  @NonNull
  public final TextView etPwd1;

  @NonNull
  public final TextView etPwd2;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the six views positionally, so parameter order must match that call.
   */
  public ActivityForgetPwdStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSubmit, TextView etPwd1, TextView etPwd2, TextView titleBack,
      TextView tvPwdTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.titleBack = titleBack;
    this.tvPwdTip = tvPwdTip;
    this.tvTitle = tvTitle;
  }
}

/*
 * Declares typed references for a mobile-number step layout: a submit ShapeTextView, an agreement
 * group with a choose image, area code, title and back texts. The single constructor stores each
 * view in a public final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * Typed as TextView, so EditText-specific methods need a cast.
   */
  @NonNull
  public final TextView etMobile;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Held as a generic ViewGroup, so only ViewGroup methods are available without a cast.
   */
  @NonNull
  public final ViewGroup layoutAgreement;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the eight views positionally, so parameter order must match that call.
   */
  public ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSubmit, TextView etMobile, ImageView ivChoose, ViewGroup layoutAgreement,
      TextView titleBack, TextView tvAgreement, TextView tvAreaCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.ivChoose = ivChoose;
    this.layoutAgreement = layoutAgreement;
    this.titleBack = titleBack;
    this.tvAgreement = tvAgreement;
    this.tvAreaCode = tvAreaCode;
    this.tvTitle = tvTitle;
  }
}

/*
 * Holds seven final child-view references from a dialog layout: a Button, an ImageView, four
 * TextViews and a ShapeLinearLayout. Each is assigned once in the constructor, after
 * ViewDataBinding records the root.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class DialogSecurityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerifyPhone;

  @NonNull
  public final ImageView ivVerifyDismiss;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final TextView phoneGetCode;

  @NonNull
  public final TextView phonePhone;

  @NonNull
  public final ShapeLinearLayout stlPhoneNumber;

  @NonNull
  public final TextView tvPhoneVeriftMsg;

  /**
   * Four parameters share the TextView type, so swapping two of them still compiles but binds the
   * wrong view; callers must keep this order.
   */
  public DialogSecurityVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVerifyPhone, ImageView ivVerifyDismiss, TextView phoneCode,
      TextView phoneGetCode, TextView phonePhone, ShapeLinearLayout stlPhoneNumber,
      TextView tvPhoneVeriftMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyPhone = btnVerifyPhone;
    this.ivVerifyDismiss = ivVerifyDismiss;
    this.phoneCode = phoneCode;
    this.phoneGetCode = phoneGetCode;
    this.phonePhone = phonePhone;
    this.stlPhoneNumber = stlPhoneNumber;
    this.tvPhoneVeriftMsg = tvPhoneVeriftMsg;
  }
}

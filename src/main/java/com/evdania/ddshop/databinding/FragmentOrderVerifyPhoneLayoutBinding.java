/*
 * Exposes eight views of a phone-verification layout as final fields: a pay button, a dismiss
 * image, a message container, a message text, a rounded container, and three text views for the
 * phone number, the code and the get-code action. A subclass resolves the views and passes them
 * in. Each reference is stored once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class FragmentOrderVerifyPhoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnPayPhone;

  @NonNull
  public final ImageView ivVerifyDismiss;

  @NonNull
  public final LinearLayout llPhoneVerifyMsg;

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
   * The views must be passed in the exact order that the subclass casts its binding slots 1 to 8.
   * Several TextView arguments sit next to each other, so a wrong order still compiles but puts
   * views into the wrong fields.
   */
  public FragmentOrderVerifyPhoneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnPayPhone, ImageView ivVerifyDismiss,
      LinearLayout llPhoneVerifyMsg, TextView phoneCode, TextView phoneGetCode, TextView phonePhone,
      ShapeLinearLayout stlPhoneNumber, TextView tvPhoneVeriftMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayPhone = btnPayPhone;
    this.ivVerifyDismiss = ivVerifyDismiss;
    this.llPhoneVerifyMsg = llPhoneVerifyMsg;
    this.phoneCode = phoneCode;
    this.phoneGetCode = phoneGetCode;
    this.phonePhone = phonePhone;
    this.stlPhoneNumber = stlPhoneNumber;
    this.tvPhoneVeriftMsg = tvPhoneVeriftMsg;
  }
}

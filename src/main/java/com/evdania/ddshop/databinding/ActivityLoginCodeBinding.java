/*
 * Holds typed references to the login code screen's views, including the VerificationView and a
 * ShapeTextView submit control, each assigned once in the constructor for direct use by callers.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.VerificationView;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetVoiceCode;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final VerificationView verificationView;

  /**
   * Parameters follow field order, and the three TextView parameters share a type, so swapping
   * them still compiles but binds the wrong view.
   */
  public ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleBack, TextView tvGetCode, TextView tvGetVoiceCode, TextView tvPhoneNumber,
      ShapeTextView tvSubmit, VerificationView verificationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBack = titleBack;
    this.tvGetCode = tvGetCode;
    this.tvGetVoiceCode = tvGetVoiceCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSubmit = tvSubmit;
    this.verificationView = verificationView;
  }
}

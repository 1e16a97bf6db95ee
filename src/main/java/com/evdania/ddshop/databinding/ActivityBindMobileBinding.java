/*
 * Exposes the bind mobile screen's views as public final fields: a submit button, a back icon, and
 * text views named for mobile, area code and skip. The subclass looks them up and passes them to
 * the constructor in this order, which only stores them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final TextView etMobile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvSkip;

  public ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSubmit, TextView etMobile, ImageView ivBack, TextView tvAreaCode,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.tvAreaCode = tvAreaCode;
    this.tvSkip = tvSkip;
  }
}

/*
 * Holds final references to eight views of one layout: one ShapeTextView, four TextViews and three
 * ImageViews. ActivityRegisterBindingImpl sets them once, in its constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnRegister;

  /**
   * etInvite and etMobile are typed TextView, so only TextView methods can be reached through
   * them, even if the layout puts an EditText under those ids.
   */
  @NonNull
  public final TextView etInvite;

  @NonNull
  public final TextView etMobile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAreaCode;

  /**
   * Slots bindings[1] to bindings[8] arrive in this parameter order, so any change here must match
   * the casts in ActivityRegisterBindingImpl.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnRegister, TextView etInvite, TextView etMobile, ImageView ivBack,
      ImageView ivChoose, ImageView ivQuestion, TextView tvAgreement, TextView tvAreaCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etInvite = etInvite;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.ivChoose = ivChoose;
    this.ivQuestion = ivQuestion;
    this.tvAgreement = tvAgreement;
    this.tvAreaCode = tvAreaCode;
  }
}

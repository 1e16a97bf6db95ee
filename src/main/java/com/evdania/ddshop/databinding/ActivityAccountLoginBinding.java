/*
 * Abstract data-binding class for the account login layout, giving typed, non-null access to its
 * nineteen id-bearing views so activity code can read the three EditText inputs and attach
 * handlers without findViewById. btnLogin is a ShapeTextView from a separate shape library rather
 * than a platform widget. With no binding variables, the class only stores view references;
 * ActivityAccountLoginBindingImpl finds the views and calls the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivShowHidePwd;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutCode1;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout rlMenuPwdLogin;

  @NonNull
  public final TextView textLoginType;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order; a view added to the layout needs a field, a
   * parameter here and a matching slot cast in the subclass, all kept in the same order.
   */
  public ActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnLogin, EditText etAccount, EditText etMobile, EditText etPwd,
      ImageView ivChoose, ImageView ivShowHidePwd, ImageView ivWechat, LinearLayout layoutAgreement,
      LinearLayout layoutCode1, LinearLayout layoutPwd, LinearLayout llWechat,
      LinearLayout rlMenuPwdLogin, TextView textLoginType, TextView textRegister,
      ImageView titleBack, TextView tvAgreement, TextView tvAreaCode, TextView tvForgetPwd,
      TextView tvTitle) {
    // The base class receives the root and the number of observed fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivChoose = ivChoose;
    this.ivShowHidePwd = ivShowHidePwd;
    this.ivWechat = ivWechat;
    this.layoutAgreement = layoutAgreement;
    this.layoutCode1 = layoutCode1;
    this.layoutPwd = layoutPwd;
    this.llWechat = llWechat;
    this.rlMenuPwdLogin = rlMenuPwdLogin;
    this.textLoginType = textLoginType;
    this.textRegister = textRegister;
    this.titleBack = titleBack;
    this.tvAgreement = tvAgreement;
    this.tvAreaCode = tvAreaCode;
    this.tvForgetPwd = tvForgetPwd;
    this.tvTitle = tvTitle;
  }
}

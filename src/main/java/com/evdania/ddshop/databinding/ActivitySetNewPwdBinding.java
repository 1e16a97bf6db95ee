/*
 * Abstract binding that exposes btnRegister, etAgainSecondPassword, etFirstPassword, the included
 * headerLayout binding, llPwdConfig and tvPwdConfigMsg. The constructor only stores the references
 * the concrete subclass pulls from the view tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetNewPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView etAgainSecondPassword;

  @NonNull
  public final TextView etFirstPassword;

  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llPwdConfig;

  @NonNull
  public final TextView tvPwdConfigMsg;

  public ActivitySetNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, TextView etAgainSecondPassword, TextView etFirstPassword,
      LayoutDefaultHeaderBinding headerLayout, LinearLayout llPwdConfig, TextView tvPwdConfigMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etAgainSecondPassword = etAgainSecondPassword;
    this.etFirstPassword = etFirstPassword;
    this.headerLayout = headerLayout;
    this.llPwdConfig = llPwdConfig;
    this.tvPwdConfigMsg = tvPwdConfigMsg;
  }
}

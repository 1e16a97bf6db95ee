/*
 * Holds final references to the 22 views of one form layout: one ShapeTextView, seven EditTexts,
 * ten TextViews, three ImageViews and one plain View. ActivityRegisterTwoBindingImpl resolves each
 * view once and passes them all into the constructor. The binding sets no text, visibility or
 * listeners, so reading the inputs and filling the matching TextViews is left to the caller.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityRegisterTwoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnRegister;

  /**
   * The EditText fields hold whatever the user types; this binding never reads or checks that
   * text.
   */
  @NonNull
  public final EditText etAgainSecondPassword;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etDepartmentDep;

  @NonNull
  public final EditText etDepartmentLabel;

  @NonNull
  public final EditText etFirstPassword;

  /**
   * Typed TextView rather than EditText, so only TextView methods can be reached through this
   * field.
   */
  @NonNull
  public final TextView etInvite;

  @NonNull
  public final EditText etUserContactName;

  @NonNull
  public final EditText etUserName;

  /**
   * Declared as a plain View, so the layout may place any view class here and only View methods
   * are available.
   */
  @NonNull
  public final View isShowContacts;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView logoIv;

  /**
   * This and the other TextViews ending in Error get no content from the binding; callers set
   * their text and visibility.
   */
  @NonNull
  public final TextView tvAgainSecondPasswordError;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCompanyNameError;

  @NonNull
  public final TextView tvDepartmentLabelShow;

  @NonNull
  public final TextView tvFirstPasswordError;

  @NonNull
  public final TextView tvUserContactNameError;

  @NonNull
  public final TextView tvUserDepartmentError;

  @NonNull
  public final TextView tvUserDepartmentLabelError;

  @NonNull
  public final TextView tvUserNameError;

  /**
   * bindings[1] through bindings[22] arrive in this exact order. Adding, removing or swapping a
   * parameter without the same change to the Impl's casts gives views to the wrong fields or
   * throws ClassCastException.
   */
  public ActivityRegisterTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnRegister, EditText etAgainSecondPassword, EditText etCompanyName,
      EditText etDepartmentDep, EditText etDepartmentLabel, EditText etFirstPassword,
      TextView etInvite, EditText etUserContactName, EditText etUserName, View isShowContacts,
      ImageView ivBack, ImageView ivChoose, ImageView logoIv, TextView tvAgainSecondPasswordError,
      TextView tvAgreement, TextView tvCompanyNameError, TextView tvDepartmentLabelShow,
      TextView tvFirstPasswordError, TextView tvUserContactNameError,
      TextView tvUserDepartmentError, TextView tvUserDepartmentLabelError,
      TextView tvUserNameError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etAgainSecondPassword = etAgainSecondPassword;
    this.etCompanyName = etCompanyName;
    this.etDepartmentDep = etDepartmentDep;
    this.etDepartmentLabel = etDepartmentLabel;
    this.etFirstPassword = etFirstPassword;
    this.etInvite = etInvite;
    this.etUserContactName = etUserContactName;
    this.etUserName = etUserName;
    this.isShowContacts = isShowContacts;
    this.ivBack = ivBack;
    this.ivChoose = ivChoose;
    this.logoIv = logoIv;
    this.tvAgainSecondPasswordError = tvAgainSecondPasswordError;
    this.tvAgreement = tvAgreement;
    this.tvCompanyNameError = tvCompanyNameError;
    this.tvDepartmentLabelShow = tvDepartmentLabelShow;
    this.tvFirstPasswordError = tvFirstPasswordError;
    this.tvUserContactNameError = tvUserContactNameError;
    this.tvUserDepartmentError = tvUserDepartmentError;
    this.tvUserDepartmentLabelError = tvUserDepartmentLabelError;
    this.tvUserNameError = tvUserNameError;
  }
}

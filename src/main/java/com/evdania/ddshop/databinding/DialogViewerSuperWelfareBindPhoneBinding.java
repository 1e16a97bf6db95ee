/*
 * Keeps typed, final references to the five views of the super-welfare phone-binding dialog: three
 * TextViews, a close ImageView and a ShapeTextView. A subclass assigns them once from a mapped
 * array.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogViewerSuperWelfareBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etVerifyCode;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ShapeTextView stvSuperWelfareBtn;

  @NonNull
  public final TextView tvGetCode;

  public DialogViewerSuperWelfareBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etPhone, TextView etVerifyCode, ImageView ivCloseDialog,
      ShapeTextView stvSuperWelfareBtn, TextView tvGetCode) {
    // ViewDataBinding is initialized with component, root and local field count before the five
    // views are stored; the order of the view parameters decides which slot feeds which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivCloseDialog = ivCloseDialog;
    this.stvSuperWelfareBtn = stvSuperWelfareBtn;
    this.tvGetCode = tvGetCode;
  }
}

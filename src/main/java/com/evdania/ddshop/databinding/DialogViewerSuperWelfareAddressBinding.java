/*
 * Exposes final, typed references to the seven views of the super-welfare address dialog: four
 * TextViews, a close ImageView, a LinearLayout and a ShapeTextView. A subclass fills them once
 * from a mapped view array, and callers read the fields rather than searching the view tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogViewerSuperWelfareAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView etDetailsAddress;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etUser;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llChooseAddress;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as ShapeTextView, so the layout's view at this id must be a ShapeTextView for the
   * subclass cast to succeed.
   */
  @NonNull
  public final ShapeTextView tvSubmit;

  public DialogViewerSuperWelfareAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etDetailsAddress, TextView etPhone, TextView etUser,
      ImageView ivCloseDialog, LinearLayout llChooseAddress, TextView tvAddress,
      ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetailsAddress = etDetailsAddress;
    this.etPhone = etPhone;
    this.etUser = etUser;
    this.ivCloseDialog = ivCloseDialog;
    this.llChooseAddress = llChooseAddress;
    this.tvAddress = tvAddress;
    this.tvSubmit = tvSubmit;
  }
}

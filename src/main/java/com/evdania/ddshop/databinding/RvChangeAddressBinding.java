/*
 * Keeps final references to the twelve child views of a list row: two ConstraintLayouts, two
 * ImageViews, seven TextViews and a plain View. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding, then stores each view, and callers fill the row
 * through these fields directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RvChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvActionDefault;

  @NonNull
  public final TextView tvActionDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTagAddress;

  @NonNull
  public final View viewDividerLine;

  /**
   * Parameter order mirrors the field order. The two ConstraintLayouts, two ImageViews and seven
   * TextViews share types, so a swapped argument compiles but binds the wrong view to the field.
   */
  public RvChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clView, ImageView ivChecked, ImageView ivEdit,
      TextView tvActionDefault, TextView tvActionDelete, TextView tvAddress, TextView tvDefault,
      TextView tvName, TextView tvPhone, TextView tvTagAddress, View viewDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clView = clView;
    this.ivChecked = ivChecked;
    this.ivEdit = ivEdit;
    this.tvActionDefault = tvActionDefault;
    this.tvActionDelete = tvActionDelete;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTagAddress = tvTagAddress;
    this.viewDividerLine = viewDividerLine;
  }
}

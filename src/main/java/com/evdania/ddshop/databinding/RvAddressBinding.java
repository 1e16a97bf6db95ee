/*
 * Holds typed references to fifteen views of one layout: a ConstraintLayout, four ImageViews and
 * ten TextViews. The subclass supplies them through the one constructor, which passes the binding
 * component, root and field count to ViewDataBinding before storing each view. All fields are
 * public final, so they are set exactly once per instance.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RvAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivItemDeleteSelected;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final TextView tvActionDefault;

  @NonNull
  public final TextView tvActionDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIsMr;

  @NonNull
  public final TextView tvItemDelete;

  @NonNull
  public final TextView tvItemEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTagAddress;

  @NonNull
  public final TextView tvTitleAddress;

  /**
   * The view parameters are in alphabetical field order, from clView to tvTitleAddress. The
   * subclass's casts of bindings[1] to bindings[15] must keep that same order.
   */
  public RvAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, ImageView ivDefault, ImageView ivEdit,
      ImageView ivItemDeleteSelected, ImageView ivItemSelected, TextView tvActionDefault,
      TextView tvActionDelete, TextView tvAddress, TextView tvIsMr, TextView tvItemDelete,
      TextView tvItemEdit, TextView tvName, TextView tvPhone, TextView tvTagAddress,
      TextView tvTitleAddress) {
    // The ViewDataBinding constructor has to run first, as Java requires. The field assignments
    // that follow only record references and have no side effects.
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivDefault = ivDefault;
    this.ivEdit = ivEdit;
    this.ivItemDeleteSelected = ivItemDeleteSelected;
    this.ivItemSelected = ivItemSelected;
    this.tvActionDefault = tvActionDefault;
    this.tvActionDelete = tvActionDelete;
    this.tvAddress = tvAddress;
    this.tvIsMr = tvIsMr;
    this.tvItemDelete = tvItemDelete;
    this.tvItemEdit = tvItemEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTagAddress = tvTagAddress;
    this.tvTitleAddress = tvTitleAddress;
  }
}

/*
 * Holds typed references to the nine views of an address row, from the container and two icons to
 * the six text views, so callers can reach them without findViewById. Each field is set once in
 * the constructor, in the order the subclass passes the mapped views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RvLimitAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final TextView tvActionDefault;

  @NonNull
  public final TextView tvActionDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTagAddress;

  /**
   * Argument order is positional, so a subclass must pass views in exactly this sequence or a
   * field will point at the wrong view.
   */
  public RvLimitAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, ImageView ivEdit, ImageView ivItemSelected, TextView tvActionDefault,
      TextView tvActionDelete, TextView tvAddress, TextView tvName, TextView tvPhone,
      TextView tvTagAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivEdit = ivEdit;
    this.ivItemSelected = ivItemSelected;
    this.tvActionDefault = tvActionDefault;
    this.tvActionDelete = tvActionDelete;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTagAddress = tvTagAddress;
  }
}

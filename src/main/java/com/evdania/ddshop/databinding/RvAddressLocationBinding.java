/*
 * Holds typed references to one ImageView and two TextViews of a layout. The subclass supplies
 * them once through the constructor, and they stay in public final fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvAddressLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectedIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLoationDesc;

  public RvAddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectedIcon, TextView tvAddress, TextView tvLoationDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvAddress = tvAddress;
    this.tvLoationDesc = tvLoationDesc;
  }
}

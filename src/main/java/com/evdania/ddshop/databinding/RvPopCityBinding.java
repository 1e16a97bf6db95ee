/*
 * Holds a city list row's selection icon and two text views as final fields, each assigned once by
 * the subclass constructor in parameter order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvPopCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameKey;

  /**
   * The order here is the order in which the subclass casts slots 1, 2 and 3.
   */
  public RvPopCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvName, TextView tvNameKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.tvNameKey = tvNameKey;
  }
}

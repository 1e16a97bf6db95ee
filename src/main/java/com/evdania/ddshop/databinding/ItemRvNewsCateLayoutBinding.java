/*
 * Exposes an ImageView, a LinearLayout and a TextView of an item layout as final fields, filled
 * once by the subclass that looks them up.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvNewsCateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvCategoryTitle;

  public ItemRvNewsCateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndicator, LinearLayout llItemContent, TextView tvCategoryTitle) {
    // The superclass keeps the component, root and observed-field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.llItemContent = llItemContent;
    this.tvCategoryTitle = tvCategoryTitle;
  }
}

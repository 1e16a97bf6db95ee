/*
 * Keeps one TextView of an inflated row in a final field, after the binding component, root and
 * local field count go to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvCategoryClassChildrenBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoryLable;

  public RvCategoryClassChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategoryLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryLable = tvCategoryLable;
  }
}

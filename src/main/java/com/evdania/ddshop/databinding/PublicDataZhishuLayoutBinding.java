/*
 * Abstract binding for a layout holding two LinearLayouts, a title TextView and a ViewFlipper,
 * exposed as public final fields. A subclass locates these views and passes them to the
 * constructor, which stores each one, so callers reach them straight from the binding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PublicDataZhishuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoRightView;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ViewFlipper viewfilpper;

  /**
   * Arguments follow bindings slots 1 to 4 in the subclass; the two LinearLayout parameters share
   * a type, so passing them in swapped order would compile yet wire each field to the other view.
   */
  public PublicDataZhishuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoRightView, LinearLayout llTitleLayout, TextView tvTitleName,
      ViewFlipper viewfilpper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoRightView = llGoRightView;
    this.llTitleLayout = llTitleLayout;
    this.tvTitleName = tvTitleName;
    this.viewfilpper = viewfilpper;
  }
}

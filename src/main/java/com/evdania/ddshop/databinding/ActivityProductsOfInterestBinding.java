/*
 * Abstract view holder for a layout holding a tag flow layout, an included default header, an
 * image and a confirm button. A generated subclass finds these views and passes them in, and the
 * constructor stores each one after the base class setup.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class ActivityProductsOfInterestBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowlayout;

  /**
   * This is a nested binding, not a view, so callers reach the header's own views through it.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ShapeTextView tvConfirm;

  public ActivityProductsOfInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout flowlayout, LayoutDefaultHeaderBinding headerLayout,
      ImageView ivLine, ShapeTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.headerLayout = headerLayout;
    this.ivLine = ivLine;
    this.tvConfirm = tvConfirm;
  }
}

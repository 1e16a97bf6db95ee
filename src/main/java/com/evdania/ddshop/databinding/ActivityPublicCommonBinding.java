/*
 * Abstract view holder for a title bar inside a constraint layout, made of a back image, a title
 * text and two images on the right, plus a frame layout for content. The concrete subclass finds
 * the views and passes them in, and the constructor stores each one after base setup.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPublicCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv1;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  /**
   * Three ImageView parameters share a type, so swapping backIv1, ivTitleRight or titleRight at a
   * call site would still compile and would silently mislabel the views.
   */
  public ActivityPublicCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv1, ConstraintLayout clTitleLayout, FrameLayout fragmentContainer,
      ImageView ivTitleRight, ImageView titleRight, TextView titleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv1 = backIv1;
    this.clTitleLayout = clTitleLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivTitleRight = ivTitleRight;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
  }
}

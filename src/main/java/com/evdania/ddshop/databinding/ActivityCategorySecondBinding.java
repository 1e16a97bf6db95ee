/*
 * Holds typed handles for the second-level category screen: a back view, a fragment container, a
 * search bar with its icon and text, and a ViewFlipper. The constructor assigns each field once
 * from what a subclass located, and no variables are declared.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class ActivityCategorySecondBinding extends ViewDataBinding {
  @NonNull
  public final View backIv1;

  @NonNull
  public final ViewGroup fragmentContainer;

  @NonNull
  public final ImageView ivMagnifyingGlass;

  @NonNull
  public final ShapeLinearLayout llSecondSearch;

  @NonNull
  public final LinearLayout llSecondTopSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewFlipper viewfilpper;

  /**
   * The argument order must match the casts in the subclass. backIv1 is typed only as View, so a
   * caller that needs a specific widget must cast it.
   */
  public ActivityCategorySecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backIv1, ViewGroup fragmentContainer, ImageView ivMagnifyingGlass,
      ShapeLinearLayout llSecondSearch, LinearLayout llSecondTopSearch, TextView tvSearch,
      ViewFlipper viewfilpper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv1 = backIv1;
    this.fragmentContainer = fragmentContainer;
    this.ivMagnifyingGlass = ivMagnifyingGlass;
    this.llSecondSearch = llSecondSearch;
    this.llSecondTopSearch = llSecondTopSearch;
    this.tvSearch = tvSearch;
    this.viewfilpper = viewfilpper;
  }
}

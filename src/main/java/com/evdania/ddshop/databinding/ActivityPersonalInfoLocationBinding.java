/*
 * Holds six views of a location screen as final fields: a back ImageView, three LinearLayouts, a
 * RecyclerView and a TextView. The constructor assigns each field once from arguments that the
 * subclass reads out of the bindings array.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPersonalInfoLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llSearchData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDays;

  /**
   * The argument order must match the subclass's slot order, from ivBack in slot 1 to tvDays in
   * slot 6. Swapping two of the LinearLayout arguments would still compile but would attach the
   * wrong views.
   */
  public ActivityPersonalInfoLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llContent, LinearLayout llEmptyView,
      LinearLayout llSearchData, RecyclerView recyclerview, TextView tvDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llEmptyView = llEmptyView;
    this.llSearchData = llSearchData;
    this.recyclerview = recyclerview;
    this.tvDays = tvDays;
  }
}

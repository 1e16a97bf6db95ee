/*
 * Holds typed references to the views of the points-platform layout, including the shared header
 * binding, an image view and eight text views. The abstract constructor passes the component, root
 * and observed-field count to ViewDataBinding and then stores each reference in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The class has only view fields and no variables, so text and images are set by calling code.
 */
public abstract class ActivityIntegralPaltformLayoutBinding extends ViewDataBinding {
  /**
   * A child binding for the included header, not a View; use its fields or getRoot to reach its
   * widgets.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvGetIntegral;

  @NonNull
  public final TextView tvHowGetIntegral;

  @NonNull
  public final TextView tvHowUseIntegral;

  @NonNull
  public final TextView tvIntegralDate;

  @NonNull
  public final TextView tvIntegralPeriod;

  @NonNull
  public final TextView tvIntegralRights;

  @NonNull
  public final TextView tvUseIntegral;

  @NonNull
  public final TextView tvWhatIntegral;

  /**
   * Arguments are assigned in declaration order; because eight of them share the TextView type,
   * reordering them would not cause a compile error but would bind the wrong text views.
   */
  public ActivityIntegralPaltformLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, ImageView ivImage,
      TextView tvGetIntegral, TextView tvHowGetIntegral, TextView tvHowUseIntegral,
      TextView tvIntegralDate, TextView tvIntegralPeriod, TextView tvIntegralRights,
      TextView tvUseIntegral, TextView tvWhatIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivImage = ivImage;
    this.tvGetIntegral = tvGetIntegral;
    this.tvHowGetIntegral = tvHowGetIntegral;
    this.tvHowUseIntegral = tvHowUseIntegral;
    this.tvIntegralDate = tvIntegralDate;
    this.tvIntegralPeriod = tvIntegralPeriod;
    this.tvIntegralRights = tvIntegralRights;
    this.tvUseIntegral = tvUseIntegral;
    this.tvWhatIntegral = tvWhatIntegral;
  }
}

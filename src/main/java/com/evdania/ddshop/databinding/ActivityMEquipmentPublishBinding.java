/*
 * Declares typed references to the views of an equipment publish form: a title bar with a back
 * icon and title, a type row holding two TextViews, two areas typed as plain View, and a confirm
 * Button. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding and stores each view once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMEquipmentPublishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so callers only get View methods unless they cast the field themselves.
   */
  @NonNull
  public final View layoutIC;

  @NonNull
  public final View layoutID;

  @NonNull
  public final LinearLayout llOemType;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvOemIcan;

  @NonNull
  public final TextView tvOemIdemand;

  /**
   * Arguments must follow this alphabetical order; layoutIC and layoutID share a type, so swapping
   * them still compiles.
   */
  public ActivityMEquipmentPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, ConstraintLayout clTitleLayout, ImageView ivBack,
      View layoutIC, View layoutID, LinearLayout llOemType, TextView tvCustomTitle,
      TextView tvOemIcan, TextView tvOemIdemand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.clTitleLayout = clTitleLayout;
    this.ivBack = ivBack;
    this.layoutIC = layoutIC;
    this.layoutID = layoutID;
    this.llOemType = llOemType;
    this.tvCustomTitle = tvCustomTitle;
    this.tvOemIcan = tvOemIcan;
    this.tvOemIdemand = tvOemIdemand;
  }
}

/*
 * Base binding for a layout made of an included header binding, four section groups, a root group,
 * a RecyclerView and five text views. The subclass resolves each from its bindings array. The
 * constructor stores them as final fields that never change.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyAssetsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header rather than a view.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  /**
   * Typed as ViewGroup, so the layout may use any container class for these sections.
   */
  @NonNull
  public final ViewGroup layoutCoupon;

  @NonNull
  public final ViewGroup layoutDoodoo;

  @NonNull
  public final ViewGroup layoutRed;

  @NonNull
  public final ViewGroup layoutScore;

  @NonNull
  public final ViewGroup rootview;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDoodoo;

  @NonNull
  public final TextView tvIntegralName;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvScore;

  /**
   * Argument order must match the subclass's bindings slots 1 to 12, header first.
   */
  public ActivityMyAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, ViewGroup layoutCoupon, ViewGroup layoutDoodoo,
      ViewGroup layoutRed, ViewGroup layoutScore, ViewGroup rootview, RecyclerView rvData,
      TextView tvCoupon, TextView tvDoodoo, TextView tvIntegralName, TextView tvRedPacket,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.layoutCoupon = layoutCoupon;
    this.layoutDoodoo = layoutDoodoo;
    this.layoutRed = layoutRed;
    this.layoutScore = layoutScore;
    this.rootview = rootview;
    this.rvData = rvData;
    this.tvCoupon = tvCoupon;
    this.tvDoodoo = tvDoodoo;
    this.tvIntegralName = tvIntegralName;
    this.tvRedPacket = tvRedPacket;
    this.tvScore = tvScore;
  }
}

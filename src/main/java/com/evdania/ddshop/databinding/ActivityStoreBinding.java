/*
 * Holds final references to sixteen views of one layout, typed as image, text, shape-text and
 * various layout widgets, for callers to access directly. A subclass resolves them and passes them
 * to the constructor in declaration order. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and stores each view as given.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityStoreBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so layout-specific methods need a cast.
   */
  @NonNull
  public final View frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  /**
   * This and the next three containers are typed only as ViewGroup.
   */
  @NonNull
  public final ViewGroup layoutTab1;

  @NonNull
  public final ViewGroup layoutTab2;

  @NonNull
  public final ViewGroup layoutTab3;

  @NonNull
  public final ViewGroup layoutTab4;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llContentArea;

  @NonNull
  public final LinearLayout llShopError;

  /**
   * A RelativeLayout inside the tree; the layout root held by the subclass is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ShapeTextView tvBackHome;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Parameters must arrive in field order. The four ViewGroup arguments in a row are easy to swap
   * without any compile error.
   */
  public ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View frameLayout, ImageView ivBack, ImageView ivTab1, ImageView ivTab2, ViewGroup layoutTab1,
      ViewGroup layoutTab2, ViewGroup layoutTab3, ViewGroup layoutTab4, LinearLayout llBottomBtn,
      LinearLayout llContentArea, LinearLayout llShopError, RelativeLayout rlRootview,
      TextView titleRight, ShapeTextView tvBackHome, TextView tvTab1, TextView tvTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.layoutTab4 = layoutTab4;
    this.llBottomBtn = llBottomBtn;
    this.llContentArea = llContentArea;
    this.llShopError = llShopError;
    this.rlRootview = rlRootview;
    this.titleRight = titleRight;
    this.tvBackHome = tvBackHome;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }
}

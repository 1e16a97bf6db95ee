/*
 * Holds the store VIP info screen's handles. There are eight of them, covering layouts, images, a
 * RecyclerView and two text views. Each is set once from the Impl subclass, with the root itself
 * exposed as clRootLayout.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.evdania.ddshop.widget.MySquareLayout;

public abstract class ActivityStoreVipInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clRootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MySquareLayout layout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView rvRule;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final RadiusTextView tvLevel;

  /**
   * Parameters are in alphabetical field order. A TextView and a RadiusTextView sit next to each
   * other, and the casts must match these exact classes.
   */
  public ActivityStoreVipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clRootLayout, ImageView ivBack, MySquareLayout layout, LinearLayout layoutTop,
      RecyclerView rvRule, ImageView titleRight, TextView tvCompanyName, RadiusTextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.ivBack = ivBack;
    this.layout = layout;
    this.layoutTop = layoutTop;
    this.rvRule = rvRule;
    this.titleRight = titleRight;
    this.tvCompanyName = tvCompanyName;
    this.tvLevel = tvLevel;
  }
}

/*
 * Exposes two typed handles for the coupon usage description screen, the included header binding
 * and the shop name TextView, both set once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCouponUseDescBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final TextView tvShopName;

  /**
   * The order matches slots 1 and 2.
   */
  public ActivityCouponUseDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tvShopName = tvShopName;
  }
}

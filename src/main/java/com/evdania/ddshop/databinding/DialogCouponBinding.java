/*
 * Exposes the six views of a coupon dialog as final references set once at construction: a close
 * icon, a tab indicator, two tab labels, a usage-description text and a ViewPager.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class DialogCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final TextView tvTabGoods;

  @NonNull
  public final TextView tvTabStore;

  @NonNull
  public final TextView tvUseDes;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Argument order matches slots 1 to 6 of the subclass; tvTabGoods, tvTabStore and tvUseDes share
   * a type, so swapping them compiles but misplaces views.
   */
  public DialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TabIndicatorLayout tabIndicator, TextView tvTabGoods, TextView tvTabStore,
      TextView tvUseDes, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tabIndicator = tabIndicator;
    this.tvTabGoods = tvTabGoods;
    this.tvTabStore = tvTabStore;
    this.tvUseDes = tvUseDes;
    this.viewpager = viewpager;
  }
}

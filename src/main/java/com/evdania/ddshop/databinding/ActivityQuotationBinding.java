/*
 * Exposes four views of a layout as final fields: a TextView, an ImageView, a MagicIndicator and a
 * ViewPager. Callers work with them directly because no data is bound to them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityQuotationBinding extends ViewDataBinding {
  @NonNull
  public final TextView etKeywods;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view arrives already found by the subclass and is kept for the binding's lifetime; the
   * argument order matches slots 1 to 4.
   */
  public ActivityQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etKeywods, ImageView ivBack, MagicIndicator tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeywods = etKeywods;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

/*
 * Holds typed references to a tabbed layout with no included binding. Its views are back and
 * indicator images, an inner linear layout, a tab indicator layout, a title, an add text, two tab
 * labels and a view pager. All of them are plain view references, set once by the concrete
 * subclass through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class ActivityOemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvOemAdd;

  @NonNull
  public final TextView tvTabGoods;

  @NonNull
  public final TextView tvTabStore;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The nine views arrive in this parameter order from the subclass's array slots 1 to 9. Slot 0,
   * the outer root, is kept by the subclass and not here.
   */
  public ActivityOemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivIndicator, LinearLayout llRootView,
      TabIndicatorLayout tabIndicator, TextView titleTitle, TextView tvOemAdd, TextView tvTabGoods,
      TextView tvTabStore, ViewPager viewpager) {
    // The observed-field count is passed on; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIndicator = ivIndicator;
    this.llRootView = llRootView;
    this.tabIndicator = tabIndicator;
    this.titleTitle = titleTitle;
    this.tvOemAdd = tvOemAdd;
    this.tvTabGoods = tvTabGoods;
    this.tvTabStore = tvTabStore;
    this.viewpager = viewpager;
  }
}

/*
 * Holds typed references to the views of a tabbed activity layout: a back image, a plain skeleton
 * View, a MultipleStatusView, a TabIndicatorLayout, two tab TextViews and a ViewPager. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each reference supplied by a concrete subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

import com.classic.common.MultipleStatusView;

public abstract class ActivityContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed only as View, so only generic View methods apply to it.
   */
  @NonNull
  public final View skeletonView;

  /**
   * A MultipleStatusView, from a library that switches one container between several display
   * states.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final TextView tvTabBuy;

  @NonNull
  public final TextView tvTabSale;

  @NonNull
  public final ViewPager viewpager;

  public ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View skeletonView, MultipleStatusView statusView,
      TabIndicatorLayout tabIndicator, TextView tvTabBuy, TextView tvTabSale, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.skeletonView = skeletonView;
    this.statusView = statusView;
    this.tabIndicator = tabIndicator;
    this.tvTabBuy = tvTabBuy;
    this.tvTabSale = tvTabSale;
    this.viewpager = viewpager;
  }
}

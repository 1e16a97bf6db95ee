/*
 * Declares typed references to the views of an equipment screen: a back icon, a title, an
 * add-action text, two tab labels in a tab row, a tab indicator and a ViewPager. The constructor
 * hands the binding component, root and observed-field count to ViewDataBinding and stores each
 * view once.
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

public abstract class ActivityMEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llTab;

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
   * Parameters follow alphabetical field order. Four of them are TextViews, so a caller that swaps
   * them still compiles but wires the wrong view.
   */
  public ActivityMEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llRootView, LinearLayout llTab,
      TabIndicatorLayout tabIndicator, TextView titleTitle, TextView tvOemAdd, TextView tvTabGoods,
      TextView tvTabStore, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llRootView = llRootView;
    this.llTab = llTab;
    this.tabIndicator = tabIndicator;
    this.titleTitle = titleTitle;
    this.tvOemAdd = tvOemAdd;
    this.tvTabGoods = tvTabGoods;
    this.tvTabStore = tvTabStore;
    this.viewpager = viewpager;
  }
}

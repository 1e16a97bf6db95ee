/*
 * Abstract binding for a layout with an included header, a RelativeLayout, a MagicIndicator and a
 * ViewPager. headerLayout is itself a LayoutDefaultHeaderBinding, so header widgets are reached
 * through it rather than as fields here. The constructor initializes ViewDataBinding and then
 * stores the four references.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAuctionDepositBillBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewpager;

  public ActivityAuctionDepositBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, RelativeLayout rlRootview,
      MagicIndicator tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.rlRootview = rlRootview;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
}

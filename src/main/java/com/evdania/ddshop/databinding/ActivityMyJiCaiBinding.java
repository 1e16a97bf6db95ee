/*
 * Holds typed references to six views: a ConstraintLayout, a MagicIndicator tab bar, three title
 * TextViews and a ViewPager. The concrete subclass finds these views and passes them to the
 * constructor, and the references do not change afterward.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyJiCaiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the slot order the subclass casts, from clRootLayout in slot 1 to viewPager
   * in slot 6.
   */
  public ActivityMyJiCaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayout, MagicIndicator tabLayout, TextView titleBack,
      TextView titleRight, TextView titleTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.tabLayout = tabLayout;
    this.titleBack = titleBack;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.viewPager = viewPager;
  }
}

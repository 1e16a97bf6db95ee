/*
 * Holds final references to eight views of one layout, among them a MagicIndicator tab strip and a
 * ViewPager, so callers reach them without lookups or casts. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding and stores each view as given.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llNewsLayout;

  @NonNull
  public final ViewGroup rootview;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  public ActivityDNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTitleRight, LinearLayout llNewsLayout, ViewGroup rootview,
      MagicIndicator tabLayout, TextView titleRight, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.llNewsLayout = llNewsLayout;
    this.rootview = rootview;
    this.tabLayout = tabLayout;
    this.titleRight = titleRight;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}

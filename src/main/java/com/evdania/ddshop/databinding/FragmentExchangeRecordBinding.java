/*
 * Holds the five views of an exchange record layout as final non-null fields: a keyword TextView,
 * a search ImageView, a MagicIndicator tab strip, a back TextView and a ViewPager. A concrete
 * subclass finds them and passes them in this order, and the constructor stores each one once
 * after forwarding the base arguments.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView etKeywods;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final ViewPager viewPager;

  public FragmentExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etKeywods, ImageView ivSearch, MagicIndicator tabLayout, TextView titleBack,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeywods = etKeywods;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.titleBack = titleBack;
    this.viewPager = viewPager;
  }
}

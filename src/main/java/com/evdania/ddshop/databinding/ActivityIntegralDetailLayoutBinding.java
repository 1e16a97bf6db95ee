/*
 * Holds typed references to the views of the points-detail layout, including a nested binding for
 * a shared header. The abstract constructor passes the component, root and observed-field count to
 * ViewDataBinding and then stores each reference in a final field for callers to read.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityIntegralDetailLayoutBinding extends ViewDataBinding {
  /**
   * This is a child binding for the included header layout, not a View. Reach its widgets through
   * its own fields, and use getRoot for the header view itself.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final ViewGroup layoutSweetTips;

  /**
   * Tab bar from MagicIndicator, declared next to the ViewPager field viewPager.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvImmediatelyChange;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvSweetTips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes arguments in declaration order and casts each slot to the type declared
   * here.
   */
  public ActivityIntegralDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, ViewGroup layoutSweetTips,
      MagicIndicator tabLayout, TextView tvImmediatelyChange, TextView tvIntegralNum,
      TextView tvSweetTips, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.layoutSweetTips = layoutSweetTips;
    this.tabLayout = tabLayout;
    this.tvImmediatelyChange = tvImmediatelyChange;
    this.tvIntegralNum = tvIntegralNum;
    this.tvSweetTips = tvSweetTips;
    this.viewPager = viewPager;
  }
}

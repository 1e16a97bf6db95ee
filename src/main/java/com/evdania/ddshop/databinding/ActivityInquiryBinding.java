/*
 * Holds typed references to the views of an inquiry screen layout, so callers reach each widget
 * through a field instead of looking it up by id. The class is abstract: a subclass locates the
 * views and hands them to the constructor. The constructor first passes the component, root and
 * observed-field count up to ViewDataBinding, then stores each view once in a final field that is
 * never reassigned.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.youth.banner.Banner;

/**
 * Declares only view fields and has no binding variables, so anything data-driven on this screen
 * is set by callers directly on these widgets.
 */
public abstract class ActivityInquiryBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final Banner bannerParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  /**
   * Although it shares the ll prefix with the LinearLayout fields, this field is typed Button.
   */
  @NonNull
  public final Button llBottomBtn;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTvSearchData;

  @NonNull
  public final TextView stvTab1;

  @NonNull
  public final TextView stvTab2;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleShare;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments follow the order of the field declarations; a subclass that passes them in a
   * different order would put the wrong view into a field or fail its cast.
   */
  public ActivityInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, Banner bannerParent, ImageView ivBack, ImageView ivIcon1, ImageView ivIcon2,
      Button llBottomBtn, LinearLayout llTab1, LinearLayout llTab2, LinearLayout llTvSearchData,
      TextView stvTab1, TextView stvTab2, TabIndicatorLayout tabIndicator, TextView titleRight,
      TextView titleShare, TextView titleTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.ivBack = ivBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.llBottomBtn = llBottomBtn;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTvSearchData = llTvSearchData;
    this.stvTab1 = stvTab1;
    this.stvTab2 = stvTab2;
    this.tabIndicator = tabIndicator;
    this.titleRight = titleRight;
    this.titleShare = titleShare;
    this.titleTitle = titleTitle;
    this.viewpager = viewpager;
  }
}

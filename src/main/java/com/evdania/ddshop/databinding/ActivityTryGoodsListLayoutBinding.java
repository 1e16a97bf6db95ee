/*
 * Declares the public view references for the trial goods list screen, all assigned once in the
 * constructor from arguments a generated subclass supplies. The constructor hands the component,
 * root and observed-field count to ViewDataBinding before storing the eighteen views in their
 * matching final fields. Callers can therefore read them as soon as the binding is built.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

import com.classic.common.MultipleStatusView;

public abstract class ActivityTryGoodsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final CoordinatorLayout clContentLayout;

  @NonNull
  public final LinearLayout clRootLayout;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llListContent;

  /**
   * A status container view from an external widget library, held like any other view reference.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvHaveNotStart;

  @NonNull
  public final TextView tvUnderway;

  @NonNull
  public final SuperViewPager viewpager;

  /**
   * Parameters are positional, so a subclass must pass the views in this exact order. If
   * same-typed neighbours such as the four TextViews tvAll to tvUnderway were reordered, they
   * would be swapped without any compile error.
   */
  public ActivityTryGoodsListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, XBanner banner,
      ConstraintLayout bannerParent, CoordinatorLayout clContentLayout, LinearLayout clRootLayout,
      ImageView ivTitleRight, LinearLayout llListContent, MultipleStatusView statusView,
      TabIndicatorLayout tabIndicator, ImageView titleBack, ConstraintLayout titleLayout,
      ImageView titleRight, TextView titleTitle, TextView tvAll, TextView tvFinished,
      TextView tvHaveNotStart, TextView tvUnderway, SuperViewPager viewpager) {
    // Only the three binding-level arguments go to the base class; the view arguments are stored
    // by this class alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.clContentLayout = clContentLayout;
    this.clRootLayout = clRootLayout;
    this.ivTitleRight = ivTitleRight;
    this.llListContent = llListContent;
    this.statusView = statusView;
    this.tabIndicator = tabIndicator;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAll = tvAll;
    this.tvFinished = tvFinished;
    this.tvHaveNotStart = tvHaveNotStart;
    this.tvUnderway = tvUnderway;
    this.viewpager = viewpager;
  }
}

/*
 * Abstract binding for a layout with 21 id-mapped views: an AppBarLayout, an XBanner and a Banner
 * from two libraries, two ImageViews, six LinearLayouts, a ShapeLinearLayout, a
 * MultipleStatusView, a TabIndicatorLayout, six TextViews and a ViewPager. The constructor
 * initializes ViewDataBinding with the binding component, root and local-field count, then stores
 * each view in the final field of the same name. The fields have no behaviour of their own.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.youth.banner.Banner;
import com.classic.common.MultipleStatusView;

public abstract class ActivityAuctionListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Typed as XBanner, while bannerParent is a Banner from a different library, so the two are not
   * interchangeable and each needs its own API.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final Banner bannerParent;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llListContent;

  @NonNull
  public final LinearLayout llMyAuction;

  @NonNull
  public final LinearLayout llMyDesposite;

  @NonNull
  public final LinearLayout llMyHelp;

  @NonNull
  public final LinearLayout llMyVip;

  @NonNull
  public final LinearLayout llScrollGoneView;

  @NonNull
  public final ShapeLinearLayout sllSearchLayout;

  /**
   * Typed as MultipleStatusView, so the subclass cast at its slot needs that exact class (or a
   * subclass) in the layout.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHaveNotStart;

  @NonNull
  public final TextView tvUnderway;

  /**
   * This is androidx.viewpager's ViewPager, so adapters for it must use that package's API.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments are positional, and several share a type (six LinearLayouts, six TextViews), so
   * their order must match the subclass's slot order. A swap compiles without error but stores the
   * wrong view.
   */
  public ActivityAuctionListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, XBanner banner, Banner bannerParent,
      ImageView imageBackTop, ImageView ivTitleRight, LinearLayout llListContent,
      LinearLayout llMyAuction, LinearLayout llMyDesposite, LinearLayout llMyHelp,
      LinearLayout llMyVip, LinearLayout llScrollGoneView, ShapeLinearLayout sllSearchLayout,
      MultipleStatusView statusView, TabIndicatorLayout tabIndicator, TextView titleBack,
      TextView titleRight, TextView titleTitle, TextView tvAll, TextView tvHaveNotStart,
      TextView tvUnderway, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.imageBackTop = imageBackTop;
    this.ivTitleRight = ivTitleRight;
    this.llListContent = llListContent;
    this.llMyAuction = llMyAuction;
    this.llMyDesposite = llMyDesposite;
    this.llMyHelp = llMyHelp;
    this.llMyVip = llMyVip;
    this.llScrollGoneView = llScrollGoneView;
    this.sllSearchLayout = sllSearchLayout;
    this.statusView = statusView;
    this.tabIndicator = tabIndicator;
    this.titleBack = titleBack;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAll = tvAll;
    this.tvHaveNotStart = tvHaveNotStart;
    this.tvUnderway = tvUnderway;
    this.viewpager = viewpager;
  }
}

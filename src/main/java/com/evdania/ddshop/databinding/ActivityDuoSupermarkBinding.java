/*
 * Holds typed, final references to the twenty-one views of a layout with two banners, a tab
 * indicator, a pager and a recycler, so an activity can use them without lookups. A concrete
 * subclass finds the views by id and passes them by position to the constructor, which assigns
 * each field exactly once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDuoSupermarkBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View actionBar;

  /**
   * Two banner widgets from different libraries are held side by side; their APIs differ, so code
   * must use the matching field.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final Banner bannerParent;

  @NonNull
  public final ConstraintLayout clContentLayout;

  /**
   * classLayout, rootLayout and staticLayout are typed only as ViewGroup, so callers can manage
   * children but need a cast for layout-specific features.
   */
  @NonNull
  public final ViewGroup classLayout;

  @NonNull
  public final RecyclerView classRecycler;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final ViewGroup rootLayout;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ViewGroup staticLayout;

  /**
   * A MagicIndicator, not a TabLayout, despite the field name.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final ImageView titleShare;

  @NonNull
  public final TextView tvLayoutBg;

  /**
   * The pager and the tab indicator are separate views; nothing here links them.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are matched by position, not by name, so the subclass must pass the views in exactly
   * this order.
   */
  public ActivityDuoSupermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBar, XBanner banner, Banner bannerParent, ConstraintLayout clContentLayout,
      ViewGroup classLayout, RecyclerView classRecycler, AppBarLayout homeAppbarLayout,
      ImageView imageBackTop, ImageView imageBanner, ImageView ivBack, LinearLayout llBottomLayout,
      ViewGroup rootLayout, LinearLayout searchLl, TextView searchTv, ViewGroup staticLayout,
      MagicIndicator tabLayout, TextView textTitle, ImageView titleRight, ImageView titleShare,
      TextView tvLayoutBg, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.clContentLayout = clContentLayout;
    this.classLayout = classLayout;
    this.classRecycler = classRecycler;
    this.homeAppbarLayout = homeAppbarLayout;
    this.imageBackTop = imageBackTop;
    this.imageBanner = imageBanner;
    this.ivBack = ivBack;
    this.llBottomLayout = llBottomLayout;
    this.rootLayout = rootLayout;
    this.searchLl = searchLl;
    this.searchTv = searchTv;
    this.staticLayout = staticLayout;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.titleRight = titleRight;
    this.titleShare = titleShare;
    this.tvLayoutBg = tvLayoutBg;
    this.viewPager = viewPager;
  }
}

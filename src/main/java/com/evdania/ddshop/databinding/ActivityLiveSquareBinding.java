/*
 * Holds typed references to the live square screen's views, from the XBanner and MagicIndicator to
 * the ViewPager. Each is set once in the constructor so callers can use it without an id lookup.
 * No binding logic lives here; the implementation supplies the views and tracks dirty state.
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
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLiveSquareBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  /**
   * cardView is typed as a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CoordinatorLayout clContentLayout;

  /**
   * In the implementation this is the layout root, mapped index 0, and its type is LinearLayout.
   */
  @NonNull
  public final LinearLayout clRootLayout;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llBannerContainer;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field order, and several share a type such as ImageView or LinearLayout, so
   * swapped arguments still compile but bind the wrong views.
   */
  public ActivityLiveSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, LinearLayout cardView, CoordinatorLayout clContentLayout,
      LinearLayout clRootLayout, AppBarLayout homeAppbarLayout, ImageView ivTitleRight,
      LinearLayout llBannerContainer, ShapeLinearLayout llSearch, LinearLayout llTab,
      MagicIndicator tabLayout, ImageView titleBack, ConstraintLayout titleLayout,
      ImageView titleRight, TextView titleTitle, ViewPager viewPager) {
    // The implementation passes 0 for _localFieldCount because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
    this.clContentLayout = clContentLayout;
    this.clRootLayout = clRootLayout;
    this.homeAppbarLayout = homeAppbarLayout;
    this.ivTitleRight = ivTitleRight;
    this.llBannerContainer = llBannerContainer;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.viewPager = viewPager;
  }
}

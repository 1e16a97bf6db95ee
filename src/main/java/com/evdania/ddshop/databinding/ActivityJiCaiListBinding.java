/*
 * Holds final, non-null references to nine views of a list screen: two banners from different
 * libraries, a ConstraintLayout, a RecyclerView, two SmartRefreshLayouts and three title text
 * views. ActivityJiCaiListBindingImpl passes them in constructor order from slots 1 to 9.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityJiCaiListBinding extends ViewDataBinding {
  /**
   * banner is an XBanner, while bannerParent is a Banner from com.youth.banner; the two types are
   * not interchangeable.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final Banner bannerParent;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshLayout and smartRefreshLayout are both SmartRefreshLayout, bound from different ids.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  /**
   * Arguments of the same type sit next to each other, so swapping refreshLayout and
   * smartRefreshLayout, or two title views, would compile but bind the wrong view.
   */
  public ActivityJiCaiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, Banner bannerParent, ConstraintLayout clRootLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, SmartRefreshLayout smartRefreshLayout, TextView titleBack,
      TextView titleRight, TextView titleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.clRootLayout = clRootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
  }
}

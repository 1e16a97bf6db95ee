/*
 * Abstract binding for a layout with an included header, four LinearLayouts and two TextViews.
 * headerLayout holds the include's own LayoutDefaultHeaderBinding, so its views are reached one
 * level down, while the other six fields are plain views. The constructor initializes
 * ViewDataBinding first, then stores the seven references as given.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuctionNoticeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llAuctionNoticeBeforEnd;

  @NonNull
  public final LinearLayout llAuctionNoticeBeforStart;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  /**
   * Parameter order must match the subclass's slots 1 to 7. The four LinearLayout parameters share
   * a type, so a swap among them would still compile.
   */
  public ActivityAuctionNoticeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, LinearLayout llAuctionNoticeBeforEnd,
      LinearLayout llAuctionNoticeBeforStart, LinearLayout llBindPhone, LinearLayout llRootView,
      TextView tvMobile, TextView tvMobileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.llAuctionNoticeBeforEnd = llAuctionNoticeBeforEnd;
    this.llAuctionNoticeBeforStart = llAuctionNoticeBeforStart;
    this.llBindPhone = llBindPhone;
    this.llRootView = llRootView;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
  }
}

/*
 * Holds final references to twenty-one views of one layout, typed as banner, image, text,
 * shape-text and layout widgets, for callers to read directly. A subclass finds the views and
 * hands them to the constructor. The constructor passes the component, root and observed-field
 * count on to ViewDataBinding and stores each view as given. The class declares no layout
 * variables of its own.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityShowSupplyBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  /**
   * Typed only as ViewGroup, so callers that need a specific layout class must cast it.
   */
  @NonNull
  public final ViewGroup content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llContactMsg;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final ShapeTextView stvAddReport;

  @NonNull
  public final ShapeTextView stvWantToBuy;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvAddressOfDelivery;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpTime;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSn;

  @NonNull
  public final TextView tvLinkName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * The arguments follow field order and the subclass passes them by position. Many TextView
   * parameters sit next to each other, so swapping two of them compiles but silently swaps the
   * views they hold.
   */
  public ActivityShowSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, ViewGroup content, ImageView ivBack, ImageView ivTitleRight,
      LinearLayout llContactMsg, LinearLayout llDesc, ShapeTextView stvAddReport,
      ShapeTextView stvWantToBuy, TextView titleRight, TextView titleTitle,
      TextView tvAddressOfDelivery, TextView tvBrand, TextView tvCategory, TextView tvConName,
      TextView tvDesc, TextView tvExpTime, TextView tvGoodName, TextView tvGoodSn,
      TextView tvLinkName, TextView tvNumber, TextView tvPriceUnit) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.content = content;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.llContactMsg = llContactMsg;
    this.llDesc = llDesc;
    this.stvAddReport = stvAddReport;
    this.stvWantToBuy = stvWantToBuy;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAddressOfDelivery = tvAddressOfDelivery;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvConName = tvConName;
    this.tvDesc = tvDesc;
    this.tvExpTime = tvExpTime;
    this.tvGoodName = tvGoodName;
    this.tvGoodSn = tvGoodSn;
    this.tvLinkName = tvLinkName;
    this.tvNumber = tvNumber;
    this.tvPriceUnit = tvPriceUnit;
  }
}

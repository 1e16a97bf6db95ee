/*
 * Holds nineteen views of a layout as public final fields: an ImageView, four LinearLayouts, two
 * RecyclerViews, nine text views of which one is a ShapeTextView, and three plain Views. No data
 * is bound to them, so callers set their content and visibility directly. The subclass finds each
 * view and passes it in slot order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityQuoteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llConfigContent;

  @NonNull
  public final LinearLayout llInquiryInfo;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llSelectPrice;

  @NonNull
  public final RecyclerView recyclerviewGoods;

  @NonNull
  public final RecyclerView recyclerviewInquiryInfo;

  /**
   * Typed as a plain TextView, unlike stvShowNotify, so ShapeTextView methods are not available on
   * it without a cast.
   */
  @NonNull
  public final TextView stvCanShipper;

  /**
   * The only field typed as ShapeTextView; the subclass casts slot 9 to that type.
   */
  @NonNull
  public final ShapeTextView stvShowNotify;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEnalbeTime;

  @NonNull
  public final TextView tvHasYunFee;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  /**
   * This field and the two after it are plain Views, so only base View methods apply without a
   * cast.
   */
  @NonNull
  public final View viewConfigLine;

  @NonNull
  public final View viewConfigLineHeight1;

  @NonNull
  public final View viewDivider;

  /**
   * Arguments follow slots 1 to 19 of the subclass's mapping in the same order; adding or moving a
   * view means changing the parameter list and the casts together.
   */
  public ActivityQuoteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llConfigContent, LinearLayout llInquiryInfo,
      LinearLayout llSelectAddress, LinearLayout llSelectPrice, RecyclerView recyclerviewGoods,
      RecyclerView recyclerviewInquiryInfo, TextView stvCanShipper, ShapeTextView stvShowNotify,
      TextView titleRight, TextView tvAddress, TextView tvDeposit, TextView tvEnalbeTime,
      TextView tvHasYunFee, TextView tvPrice, TextView tvTotal, View viewConfigLine,
      View viewConfigLineHeight1, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llConfigContent = llConfigContent;
    this.llInquiryInfo = llInquiryInfo;
    this.llSelectAddress = llSelectAddress;
    this.llSelectPrice = llSelectPrice;
    this.recyclerviewGoods = recyclerviewGoods;
    this.recyclerviewInquiryInfo = recyclerviewInquiryInfo;
    this.stvCanShipper = stvCanShipper;
    this.stvShowNotify = stvShowNotify;
    this.titleRight = titleRight;
    this.tvAddress = tvAddress;
    this.tvDeposit = tvDeposit;
    this.tvEnalbeTime = tvEnalbeTime;
    this.tvHasYunFee = tvHasYunFee;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
    this.viewConfigLine = viewConfigLine;
    this.viewConfigLineHeight1 = viewConfigLineHeight1;
    this.viewDivider = viewDivider;
  }
}

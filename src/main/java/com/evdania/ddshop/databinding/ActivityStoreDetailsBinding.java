/*
 * Holds typed references to the views of a store-details screen so callers can reach them without
 * looking up ids. The abstract class only stores the views handed to its constructor. A subclass
 * maps the layout, casts each view to its declared type and passes them in order. Every reference
 * is final, so it is fixed for the binding's life and is the same object that sits in the view
 * tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayoutContent;

  @NonNull
  public final ImageView ivAttentionIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivStoreIcon;

  /**
   * Typed only as ViewGroup, so callers see child-handling methods but nothing of the concrete
   * layout class without a cast.
   */
  @NonNull
  public final ViewGroup layoutAttention;

  @NonNull
  public final ViewGroup layoutDesc;

  @NonNull
  public final ImageView layoutImg;

  @NonNull
  public final ViewGroup layoutTop;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The view arguments are matched by position, so a caller that swaps two of the same type, such
   * as two TextViews, compiles and binds the wrong view. _localFieldCount goes to the base class
   * unchanged.
   */
  public ActivityStoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayoutContent, ImageView ivAttentionIcon, ImageView ivBack, ImageView ivBg,
      ImageView ivStoreIcon, ViewGroup layoutAttention, ViewGroup layoutDesc, ImageView layoutImg,
      ViewGroup layoutTop, TextView titleRight, TextView tvAddress, TextView tvAttention,
      TextView tvAttentionCount, TextView tvCity, TextView tvService, TextView tvServicePhone,
      TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayoutContent = flLayoutContent;
    this.ivAttentionIcon = ivAttentionIcon;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivStoreIcon = ivStoreIcon;
    this.layoutAttention = layoutAttention;
    this.layoutDesc = layoutDesc;
    this.layoutImg = layoutImg;
    this.layoutTop = layoutTop;
    this.titleRight = titleRight;
    this.tvAddress = tvAddress;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCity = tvCity;
    this.tvService = tvService;
    this.tvServicePhone = tvServicePhone;
    this.tvStoreName = tvStoreName;
  }
}

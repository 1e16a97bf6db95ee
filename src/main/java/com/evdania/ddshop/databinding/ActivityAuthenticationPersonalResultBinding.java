/*
 * Holds typed, final references to the views of a result layout: a status image and text, a
 * remark, an edit button, an expiry-tip container with its text, the views
 * tvToAuthenticationOfCompany and tvToHomepage, and the shared back, more and title views under a
 * root RelativeLayout. A subclass resolves the views and hands them to the constructor, which only
 * stores them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityAuthenticationPersonalResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ShapeLinearLayout llExpireTips;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final TextView tvExpireTips;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAuthenticationOfCompany;

  @NonNull
  public final ShapeTextView tvToHomepage;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order, so a caller
   * must match each view to its parameter by name and type; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  public ActivityAuthenticationPersonalResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, ImageView ivStatus,
      RelativeLayout layoutRoot, ShapeLinearLayout llExpireTips, ShapeTextView tvEdit,
      TextView tvExpireTips, TextView tvRemark, TextView tvStatus, TextView tvTitle,
      TextView tvToAuthenticationOfCompany, ShapeTextView tvToHomepage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivStatus = ivStatus;
    this.layoutRoot = layoutRoot;
    this.llExpireTips = llExpireTips;
    this.tvEdit = tvEdit;
    this.tvExpireTips = tvExpireTips;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvToAuthenticationOfCompany = tvToAuthenticationOfCompany;
    this.tvToHomepage = tvToHomepage;
  }
}

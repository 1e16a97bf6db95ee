/*
 * Holds typed, final references to the views of a layout with back, more and title views, a type
 * LinearLayout containing two RelativeLayouts named for personal and company, each with an image
 * and a shadow image, an ivEnterprise image, and clickable and unclickable next ShapeTextViews,
 * all under a root RelativeLayout. A subclass finds the views and passes them to the constructor,
 * which only stores them in public final fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityAuthenticationSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivCompanyShadow;

  @NonNull
  public final ImageView ivEnterprise;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivPersonalShadow;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlPersonal;

  @NonNull
  public final ShapeTextView tvNextClickable;

  @NonNull
  public final ShapeTextView tvNextUnclickable;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fourteen view parameters arrive in alphabetical order of the field names, so ivCompany comes
   * second even though it sits deeper in the layout than the title; _localFieldCount is passed on
   * to ViewDataBinding unchanged.
   */
  public ActivityAuthenticationSelectTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivCompany, ImageView ivCompanyShadow,
      ImageView ivEnterprise, ImageView ivMore, ImageView ivPersonal, ImageView ivPersonalShadow,
      RelativeLayout layoutRoot, LinearLayout llType, RelativeLayout rlCompany,
      RelativeLayout rlPersonal, ShapeTextView tvNextClickable, ShapeTextView tvNextUnclickable,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCompany = ivCompany;
    this.ivCompanyShadow = ivCompanyShadow;
    this.ivEnterprise = ivEnterprise;
    this.ivMore = ivMore;
    this.ivPersonal = ivPersonal;
    this.ivPersonalShadow = ivPersonalShadow;
    this.layoutRoot = layoutRoot;
    this.llType = llType;
    this.rlCompany = rlCompany;
    this.rlPersonal = rlPersonal;
    this.tvNextClickable = tvNextClickable;
    this.tvNextUnclickable = tvNextUnclickable;
    this.tvTitle = tvTitle;
  }
}

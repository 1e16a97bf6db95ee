/*
 * Declares typed references to a search-step layout's views: a company-name input, navigation
 * images, step indicators, two search buttons and the root RelativeLayout. A subclass supplies the
 * views through the single constructor, which stores each in a public final field for callers to
 * use instead of id lookups.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityEnterpriseIdSearchBinding extends ViewDataBinding {
  /**
   * The only editable field; every other view here is a TextView, ShapeTextView, ImageView or
   * layout.
   */
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCenterLine;

  @NonNull
  public final LinearLayout llPayMoneyConfirm;

  /**
   * Held as RelativeLayout, so callers can use RelativeLayout methods without casting.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * tvSearchClickable and tvSearchUnclickable are separate views, so whichever state is shown
   * depends on how callers set each view's visibility or enabled state.
   */
  @NonNull
  public final ShapeTextView tvSearchClickable;

  @NonNull
  public final ShapeTextView tvSearchUnclickable;

  /**
   * Step views alternate ShapeTextView for the step and TextView for its Desc text.
   */
  @NonNull
  public final ShapeTextView tvStep1;

  @NonNull
  public final TextView tvStep1Desc;

  @NonNull
  public final ShapeTextView tvStep2;

  @NonNull
  public final TextView tvStep2Desc;

  @NonNull
  public final ShapeTextView tvStep3;

  @NonNull
  public final TextView tvStep3Desc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvZizhiNoticeDesc;

  /**
   * Parameter order must match the order in which the subclass passes the found views; a mismatch
   * stores views in the wrong fields.
   */
  public ActivityEnterpriseIdSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCompanyName, ImageView ivBack, ImageView ivMore,
      LinearLayout llCenterLine, LinearLayout llPayMoneyConfirm, RelativeLayout rootLayout,
      ShapeTextView tvSearchClickable, ShapeTextView tvSearchUnclickable, ShapeTextView tvStep1,
      TextView tvStep1Desc, ShapeTextView tvStep2, TextView tvStep2Desc, ShapeTextView tvStep3,
      TextView tvStep3Desc, TextView tvTitle, ShapeTextView tvZizhiNoticeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyName = etCompanyName;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llCenterLine = llCenterLine;
    this.llPayMoneyConfirm = llPayMoneyConfirm;
    this.rootLayout = rootLayout;
    this.tvSearchClickable = tvSearchClickable;
    this.tvSearchUnclickable = tvSearchUnclickable;
    this.tvStep1 = tvStep1;
    this.tvStep1Desc = tvStep1Desc;
    this.tvStep2 = tvStep2;
    this.tvStep2Desc = tvStep2Desc;
    this.tvStep3 = tvStep3;
    this.tvStep3Desc = tvStep3Desc;
    this.tvTitle = tvTitle;
    this.tvZizhiNoticeDesc = tvZizhiNoticeDesc;
  }
}

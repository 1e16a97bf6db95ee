/*
 * Holds typed, final references to the views of a layout with two EditText inputs, back and more
 * icons, a title, a content LinearLayout and a pair of confirm ShapeTextViews, all under a root
 * RelativeLayout. A subclass finds the views and passes them to the constructor, so this type only
 * stores them and exposes them as public fields for screen code to read.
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

public abstract class ActivityAuthenticationPersonalEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdcardNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeTextView tvConfirmClickable;

  @NonNull
  public final ShapeTextView tvConfirmUnclickable;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored as given, and _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observed fields from it; parameters follow the alphabetical order of the
   * field names rather than the order of the views in the layout.
   */
  public ActivityAuthenticationPersonalEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdcardNumber, EditText etName, ImageView ivBack,
      ImageView ivMore, RelativeLayout layoutRoot, LinearLayout llContent,
      ShapeTextView tvConfirmClickable, ShapeTextView tvConfirmUnclickable, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdcardNumber = etIdcardNumber;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.layoutRoot = layoutRoot;
    this.llContent = llContent;
    this.tvConfirmClickable = tvConfirmClickable;
    this.tvConfirmUnclickable = tvConfirmUnclickable;
    this.tvTitle = tvTitle;
  }
}

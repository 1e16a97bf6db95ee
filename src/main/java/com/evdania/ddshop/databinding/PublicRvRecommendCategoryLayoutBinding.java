/*
 * Gives callers typed access to three child views of a recommend category row: a LinearLayout
 * content area, a ShapeTextView subtitle and a TextView title.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class PublicRvRecommendCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ShapeTextView stvCategorySubtitle;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * The Impl subclass passes the views in slot order 1 to 3, so reordering these parameters would
   * misassign views or fail a cast there.
   */
  public PublicRvRecommendCategoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContentLayout, ShapeTextView stvCategorySubtitle,
      TextView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentLayout = llContentLayout;
    this.stvCategorySubtitle = stvCategorySubtitle;
    this.tvCategoryTitle = tvCategoryTitle;
  }
}

/*
 * Holds typed handles to two child views of the hot-sale category row, a LinearLayout content
 * container and a ShapeTextView subtitle, so callers use them without findViewById. Both are set
 * once in the constructor and never reassigned.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class PublicRvHotSaleGoodsCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ShapeTextView stvCategorySubtitle;

  public PublicRvHotSaleGoodsCategoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContentLayout, ShapeTextView stvCategorySubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentLayout = llContentLayout;
    this.stvCategorySubtitle = stvCategorySubtitle;
  }
}

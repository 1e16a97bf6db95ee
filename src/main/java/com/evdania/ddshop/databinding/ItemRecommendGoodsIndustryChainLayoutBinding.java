/*
 * Exposes the views of a recommended-goods layout as public final fields: a top spacer, a title
 * row with its ChangeTextSizeView, and two RecyclerViews. A subclass constructor supplies each
 * view after mapping the tree, and the fields never change afterwards.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class ItemRecommendGoodsIndustryChainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final RecyclerView recyclerviewChildCategoryData;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final ChangeTextSizeView tvRecommendTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewMarginTop;

  public ItemRecommendGoodsIndustryChainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRecommendTitle,
      RecyclerView recyclerviewChildCategoryData, RecyclerView recyclerviewChildData,
      ChangeTextSizeView tvRecommendTitle, View viewMarginTop) {
    // Passes _localFieldCount up so the base class can size its observer table. The implementing
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecommendTitle = llRecommendTitle;
    this.recyclerviewChildCategoryData = recyclerviewChildCategoryData;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvRecommendTitle = tvRecommendTitle;
    this.viewMarginTop = viewMarginTop;
  }
}

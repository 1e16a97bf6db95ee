/*
 * Abstract binding for a layout that holds a title LinearLayout, a title TextView and two
 * RecyclerViews. A subclass finds these views and passes them to the constructor, which stores
 * them in public final fields, so callers reach each view directly from the binding. The
 * observed-field count is forwarded unchanged to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PublicDataRecommendGoodsAndAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecommendTitleLayout;

  @NonNull
  public final RecyclerView recyclerviewChildCategoryData;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Arguments must come in the order the subclass reads them from bindings slots 1 to 4; the two
   * RecyclerView parameters share a type, so swapping them would still compile but wire each field
   * to the other list.
   */
  public PublicDataRecommendGoodsAndAdLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRecommendTitleLayout,
      RecyclerView recyclerviewChildCategoryData, RecyclerView recyclerviewChildData,
      TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecommendTitleLayout = llRecommendTitleLayout;
    this.recyclerviewChildCategoryData = recyclerviewChildCategoryData;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvRecommendTitle = tvRecommendTitle;
  }
}

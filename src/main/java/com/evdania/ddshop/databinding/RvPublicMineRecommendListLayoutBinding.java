/*
 * Holds the views of a recommendation list section as fields assigned once in the constructor: a
 * title layout, its title text and a nested RecyclerView for the child items.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RvPublicMineRecommendListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Parameters are positional, so a subclass must pass the title layout, the RecyclerView and the
   * title text in this order.
   */
  public RvPublicMineRecommendListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRecommendTitle, RecyclerView recyclerviewChildData,
      TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecommendTitle = llRecommendTitle;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvRecommendTitle = tvRecommendTitle;
  }
}

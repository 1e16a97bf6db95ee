/*
 * Keeps final references to a LinearLayout, a RecyclerView and a TextView from an inflated layout;
 * a subclass looks them up and passes them in.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGoodDetailsIndex13RecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView recyclerviewRecommend;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Parameter order is llParent, recyclerviewRecommend, tvRecommendTitle, matching slots 1 to 3 in
   * the subclass.
   */
  public ItemGoodDetailsIndex13RecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, RecyclerView recyclerviewRecommend,
      TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.tvRecommendTitle = tvRecommendTitle;
  }
}

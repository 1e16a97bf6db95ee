/*
 * Gives typed access to the seven id-bearing views of the item_good_details_index4_group_buying
 * layout: two images, three linear containers and two RecyclerViews. A subclass such as
 * ItemGoodDetailsIndex4GroupBuyingBindingImpl hands the views to the constructor, while the static
 * bind methods attach to an already inflated view of this layout.
 */
package com.evdania.ddshop.databinding;

import app.resources.LayoutRes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGoodDetailsIndex4GroupBuyingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGroupRuleBig;

  @NonNull
  public final ImageView ivGroupRuleNormal;

  @NonNull
  public final LinearLayout llGroupBuying;

  @NonNull
  public final LinearLayout llIsGroup;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Neither this nor rvGroupHistory2 receives a layout manager or adapter from this class; the
   * code using the binding attaches them.
   */
  @NonNull
  public final RecyclerView rvGroupHistory1;

  @NonNull
  public final RecyclerView rvGroupHistory2;

  /**
   * A subclass must pass views in this parameter order; swapping llGroupBuying, llIsGroup and
   * llParent, all LinearLayouts, would compile yet bind the wrong views.
   */
  public ItemGoodDetailsIndex4GroupBuyingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGroupRuleBig, ImageView ivGroupRuleNormal,
      LinearLayout llGroupBuying, LinearLayout llIsGroup, LinearLayout llParent,
      RecyclerView rvGroupHistory1, RecyclerView rvGroupHistory2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupRuleBig = ivGroupRuleBig;
    this.ivGroupRuleNormal = ivGroupRuleNormal;
    this.llGroupBuying = llGroupBuying;
    this.llIsGroup = llIsGroup;
    this.llParent = llParent;
    this.rvGroupHistory1 = rvGroupHistory1;
    this.rvGroupHistory2 = rvGroupHistory2;
  }

  @NonNull
  public static ItemGoodDetailsIndex4GroupBuyingBinding bind(@NonNull View view) {
    // The component is null unless one has been registered as default on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodDetailsIndex4GroupBuyingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodDetailsIndex4GroupBuyingBinding) bind(component, view, LayoutRes.item_good_details_index4_group_buying);
  }
}

/*
 * Holds three views of an item layout, a LinearLayout, a RecyclerView and a TextView, as final
 * fields that the subclass supplies after looking them up by id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRvCateThreeLevelSecondBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final TextView tvCateChildrenName;

  public ItemRvCateThreeLevelSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRank, RecyclerView recyclerviewChildData,
      TextView tvCateChildrenName) {
    // Runs the superclass setup, then stores the views in parameter order, which the subclass must
    // match.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRank = llRank;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvCateChildrenName = tvCateChildrenName;
  }
}

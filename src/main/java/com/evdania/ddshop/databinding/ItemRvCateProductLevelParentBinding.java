/*
 * Exposes the views of a category list item as public final fields: a title row with its name
 * text, and a children container holding a RecyclerView. A subclass constructor passes each view
 * in after mapping the tree, and the fields are then fixed.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class ItemRvCateProductLevelParentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCateChildrenLayout;

  @NonNull
  public final LinearLayout llCateTitleLayout;

  @NonNull
  public final RecyclerView recyclerCate;

  @NonNull
  public final ChangeTextSizeView tvCateName;

  public ItemRvCateProductLevelParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCateChildrenLayout, LinearLayout llCateTitleLayout,
      RecyclerView recyclerCate, ChangeTextSizeView tvCateName) {
    // The base class sizes its table of observed fields from _localFieldCount before the four
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCateChildrenLayout = llCateChildrenLayout;
    this.llCateTitleLayout = llCateTitleLayout;
    this.recyclerCate = recyclerCate;
    this.tvCateName = tvCateName;
  }
}

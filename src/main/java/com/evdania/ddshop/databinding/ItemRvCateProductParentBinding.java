/*
 * Exposes a RecyclerView and a TextView of an item layout as final fields, filled once through the
 * constructor by the subclass that finds them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRvCateProductParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final TextView tvCateChildrenName;

  public ItemRvCateProductParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewChildData, TextView tvCateChildrenName) {
    // Stores the component, root and observed-field count before the two views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvCateChildrenName = tvCateChildrenName;
  }
}

/*
 * Exposes a RecyclerView and a TextView as final fields that the subclass fills once through the
 * constructor after finding them by id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRvCateThreeLevelParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final TextView tvCateName;

  public ItemRvCateThreeLevelParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewChildData, TextView tvCateName) {
    // The superclass records the component, root and observed-field count; the subclass passes a
    // count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvCateName = tvCateName;
  }
}

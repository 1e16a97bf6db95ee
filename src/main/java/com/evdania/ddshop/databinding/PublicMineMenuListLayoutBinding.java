/*
 * Holds two typed view handles, a RecyclerView and a TextView. The constructor stores them in
 * final public fields after passing the component, root and field count to the base class.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PublicMineMenuListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final TextView tvTitleName;

  public PublicMineMenuListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewChildData, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvTitleName = tvTitleName;
  }
}

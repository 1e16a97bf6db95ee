/*
 * Exposes a list item's nested RecyclerView and its title TextView as final public fields, set
 * once by the constructor after ViewDataBinding is initialised with the given component, root and
 * local field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RvItemIndustryShowDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final TextView tvTitle;

  public RvItemIndustryShowDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewData = recyclerViewData;
    this.tvTitle = tvTitle;
  }
}

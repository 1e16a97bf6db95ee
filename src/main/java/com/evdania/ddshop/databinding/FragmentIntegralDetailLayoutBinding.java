/*
 * Exposes three views of one inflated layout as final fields: a RecyclerView, a SmartRefreshLayout
 * and a TextView. They are set once, after ViewDataBinding receives the binding component, root
 * and observed-field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentIntegralDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDescDetails;

  /**
   * FragmentIntegralDetailLayoutBindingImpl passes slots 1 to 3 in this order, so reordering these
   * parameters alone would break the binding.
   */
  public FragmentIntegralDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvDescDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDescDetails = tvDescDetails;
  }
}

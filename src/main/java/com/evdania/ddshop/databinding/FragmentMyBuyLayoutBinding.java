/*
 * Keeps final references to four views of one layout (a ConstraintLayout, a LinearLayout, a
 * RecyclerView and a refresh container). The concrete subclass supplies them and they are never
 * reassigned.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyBuyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final LinearLayout llDeleteItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive by position after the ViewDataBinding arguments, and the subclass passes 0
   * observed fields.
   */
  public FragmentMyBuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, LinearLayout llDeleteItem, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.llDeleteItem = llDeleteItem;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}

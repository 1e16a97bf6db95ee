/*
 * Exposes a dialog layout's recyclerView, tvPositive and tvTitle as final fields, set once at
 * construction by a subclass that finds the views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCanUseGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  public DialogCanUseGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvPositive, TextView tvTitle) {
    // Java requires the super call first; _localFieldCount tells ViewDataBinding how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }
}

/*
 * Base binding for a screen with an included header, a RecyclerView, a SmartRefreshLayout and two
 * text views. The subclass resolves them, and the constructor stores each in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMoreMoneyBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the subclass observes it as local field 0.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDoodoo;

  @NonNull
  public final TextView tvIntegralNameDesc;

  /**
   * Argument order must match the bindings slots 1 to 5 that the subclass passes.
   */
  public ActivityMoreMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvDoodoo, TextView tvIntegralNameDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDoodoo = tvDoodoo;
    this.tvIntegralNameDesc = tvIntegralNameDesc;
  }
}

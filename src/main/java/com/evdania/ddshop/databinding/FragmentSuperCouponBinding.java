/*
 * Exposes four views of one layout as public final fields: a SmartRefreshLayout named contentView,
 * an ImageView, a RecyclerView and a MultipleStatusView.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentSuperCouponBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Arguments arrive in field order, not layout order; each one is stored unchanged after
   * ViewDataBinding has received the component, the root and the local field count.
   */
  public FragmentSuperCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, ImageView imageBackTop, RecyclerView recyclerView,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imageBackTop = imageBackTop;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }
}

/*
 * Abstract binding that exposes seven views of one layout, including a SmartRefreshLayout, a
 * MultipleStatusView and a RecyclerView, as public final fields assigned once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final ImageView imageBackTop;

  /**
   * Typed as plain View, so the layout may use any view class at this id.
   */
  @NonNull
  public final View noNetworkRetryView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Argument order must match the array constructor in the subclass, which passes slots 1 through
   * 7 in this order.
   */
  public FragmentMEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, Button btnEdit, SmartRefreshLayout contentView, ImageView imageBackTop,
      View noNetworkRetryView, RecyclerView recyclerView, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.contentView = contentView;
    this.imageBackTop = imageBackTop;
    this.noNetworkRetryView = noNetworkRetryView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }
}

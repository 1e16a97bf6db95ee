/*
 * Abstract binding exposing five views of one layout as public final fields: a close ImageView, an
 * empty-state LinearLayout, a RecyclerView, a SmartRefreshLayout pull-to-refresh container and a
 * ShapeLinearLayout. Each field is set once by the constructor from the views its subclass
 * collects.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogGoodsAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressDialogClose;

  /**
   * Only the field is exposed; showing or hiding it against the list contents is left to the code
   * using the binding.
   */
  @NonNull
  public final LinearLayout llAddressEmpty;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  /**
   * No refresh or load-more listener is set here; the caller must register one on this view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeLinearLayout sllAddressAdd;

  /**
   * Parameters follow the order the subclass reads them from its bindings array, so reordering
   * them means changing both sides together.
   */
  public DialogGoodsAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddressDialogClose, LinearLayout llAddressEmpty, RecyclerView recyclerViewAddress,
      SmartRefreshLayout refreshLayout, ShapeLinearLayout sllAddressAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressDialogClose = ivAddressDialogClose;
    this.llAddressEmpty = llAddressEmpty;
    this.recyclerViewAddress = recyclerViewAddress;
    this.refreshLayout = refreshLayout;
    this.sllAddressAdd = sllAddressAdd;
  }
}

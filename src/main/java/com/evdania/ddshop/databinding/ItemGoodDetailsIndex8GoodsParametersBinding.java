/*
 * Declares the typed view fields of a layout binding that holds a LinearLayout, a RecyclerView and
 * a ShapeLinearLayout; the subclass looks the views up and passes them in.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class ItemGoodDetailsIndex8GoodsParametersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final ShapeLinearLayout sllMoreParams;

  public ItemGoodDetailsIndex8GoodsParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, RecyclerView rvParams,
      ShapeLinearLayout sllMoreParams) {
    // The superclass keeps the binding component, root and observed-field count; the three views
    // are then stored once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.rvParams = rvParams;
    this.sllMoreParams = sllMoreParams;
  }
}

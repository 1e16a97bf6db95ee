/*
 * Exposes the close icon, list and shape-styled button of one layout as final, non-null fields, so
 * callers reach them without repeated view lookups.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class FragmentGoodsDetailActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final ShapeTextView stvBtn;

  /**
   * Takes views the caller has already resolved; only the first three arguments reach
   * ViewDataBinding, and the rest are stored as given.
   */
  public FragmentGoodsDetailActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvActivity, ShapeTextView stvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvActivity = rvActivity;
    this.stvBtn = stvBtn;
  }
}

/*
 * Abstract binding that holds a RecyclerView and a ShapeTextView from one layout as final public
 * fields, each set once through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class FragmentTryGoodsReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView stvAddReport;

  public FragmentTryGoodsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ShapeTextView stvAddReport) {
    // The base ViewDataBinding is set up first, with the component, root and observed-field count,
    // and only then are the two views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stvAddReport = stvAddReport;
  }
}

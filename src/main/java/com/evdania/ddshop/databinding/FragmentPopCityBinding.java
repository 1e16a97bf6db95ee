/*
 * Abstract binding for a layout with one RecyclerView, exposed as the final rvData field, which
 * the constructor stores after ViewDataBinding is initialized.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPopCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  public FragmentPopCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }
}

/*
 * Exposes the two id-bearing views of the item_good_details_index2_hotlist layout as typed final
 * fields, so callers reach them without findViewById. ItemGoodDetailsIndex2HotlistBindingImpl
 * fills the fields from its own id lookup, while the static bind methods attach to an already
 * inflated view of that layout and cast the result to this type.
 */
package com.evdania.ddshop.databinding;

import app.resources.LayoutRes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodDetailsIndex2HotlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hotListLl;

  @NonNull
  public final TextView tvHotList;

  public ItemGoodDetailsIndex2HotlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout hotListLl, TextView tvHotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotListLl = hotListLl;
    this.tvHotList = tvHotList;
  }

  @NonNull
  public static ItemGoodDetailsIndex2HotlistBinding bind(@NonNull View view) {
    // Falls back to the default DataBindingComponent on DataBindingUtil, which is null unless one
    // has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodDetailsIndex2HotlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodDetailsIndex2HotlistBinding) bind(component, view, LayoutRes.item_good_details_index2_hotlist);
  }
}

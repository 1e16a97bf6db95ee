/*
 * Keeps a final reference to one LinearLayout from an inflated layout, passed in by a subclass
 * after it looks the view up.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodDetailsIndex14GoodsDeletedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  public ItemGoodDetailsIndex14GoodsDeletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
  }
}

/*
 * Keeps final references to a ViewGroup and a LinearLayout from an inflated layout, which a
 * subclass looks up and passes in once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodDetailsIndex11AfterSaleBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup llDetailsContainer;

  @NonNull
  public final LinearLayout llParent;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; ItemGoodDetailsIndex11AfterSaleBindingImpl
   * passes 0.
   */
  public ItemGoodDetailsIndex11AfterSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewGroup llDetailsContainer, LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetailsContainer = llDetailsContainer;
    this.llParent = llParent;
  }
}

/*
 * Abstract binding that exposes one view, the ViewGroup container, and stores the reference its
 * subclass resolves from the inflated tree after handing the rest to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySalesanddistributionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup container;

  public ActivitySalesanddistributionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewGroup container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}

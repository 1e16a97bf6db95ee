/*
 * Binds a layout that has no views with ids and no variables, so it adds only a constructor that
 * forwards its three arguments to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPublicIndustryChainPageBinding extends ViewDataBinding {
  public FragmentPublicIndustryChainPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Exposes the single ViewGroup under the root, which the subclass constructor sets once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup fragmentContainer;

  /**
   * Receives the ViewGroup that the subclass reads from slot 1.
   */
  public ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}

/*
 * Holds one TextView from the inflated row in a final field, after passing the binding component,
 * root and local field count up to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvBottomSelectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectedMsg;

  public RvBottomSelectedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSelectedMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectedMsg = tvSelectedMsg;
  }
}

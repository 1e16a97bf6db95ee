/*
 * Holds two TextViews of an inflated row in final public fields. The constructor hands the binding
 * component, root and local field count to ViewDataBinding first, then stores both views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvBottomTihuoAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSelectedMsg;

  public RvBottomTihuoAddressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvSelectedMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvSelectedMsg = tvSelectedMsg;
  }
}

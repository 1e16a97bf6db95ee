/*
 * Binding base that exposes one ImageView and three TextViews as public final fields. Each is
 * assigned once by the constructor after the common state is passed to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvStoreAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final TextView ttvStoreName;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreAddressContact;

  /**
   * The subclass supplies views in this parameter order from slots 1 to 4; swapping two TextView
   * arguments would still compile.
   */
  public RvStoreAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemSelected, TextView ttvStoreName, TextView tvStoreAddress,
      TextView tvStoreAddressContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemSelected = ivItemSelected;
    this.ttvStoreName = ttvStoreName;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressContact = tvStoreAddressContact;
  }
}

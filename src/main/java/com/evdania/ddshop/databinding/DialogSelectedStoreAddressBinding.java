/*
 * Exposes an ImageView and a RecyclerView from a dialog layout, both supplied by a subclass
 * constructor and final thereafter.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectedStoreAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressDialogClose;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  /**
   * Both views are stored after the super call, with no checks of their own.
   */
  public DialogSelectedStoreAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddressDialogClose, RecyclerView recyclerViewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressDialogClose = ivAddressDialogClose;
    this.recyclerViewAddress = recyclerViewAddress;
  }
}

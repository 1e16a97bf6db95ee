/*
 * Base binding type for a dialog layout exposing one ImageView and one RecyclerView as public
 * final fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogOrderRefundCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  /**
   * Stores the two views as received; the implementation passes slot 1 as the ImageView and slot 2
   * as the RecyclerView.
   */
  public DialogOrderRefundCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseDialog, RecyclerView recyclerviewChildData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.recyclerviewChildData = recyclerviewChildData;
  }
}

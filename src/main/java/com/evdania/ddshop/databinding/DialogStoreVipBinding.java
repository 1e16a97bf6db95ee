/*
 * Keeps final references to a dialog's FrameLayout and three TextViews. The constructor passes the
 * component, root and observed field count to ViewDataBinding and then stores each view as given.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStoreVipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContetn;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageDes;

  @NonNull
  public final TextView tvPositive;

  /**
   * Fields are filled in parameter order, so callers must pass the views in that order.
   */
  public DialogStoreVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContetn, TextView tvMessage, TextView tvMessageDes, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContetn = flContetn;
    this.tvMessage = tvMessage;
    this.tvMessageDes = tvMessageDes;
    this.tvPositive = tvPositive;
  }
}

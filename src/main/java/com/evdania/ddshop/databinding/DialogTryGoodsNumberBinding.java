/*
 * Keeps final references to three TextViews of a dialog. The constructor passes the component,
 * root and observed field count to ViewDataBinding, then stores each view as given.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTryGoodsNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvPrice;

  public DialogTryGoodsNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumber, TextView tvPositive, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.tvPositive = tvPositive;
    this.tvPrice = tvPrice;
  }
}

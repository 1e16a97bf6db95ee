/*
 * Exposes a FrameLayout and four TextViews of a dialog as public final fields. The constructor
 * first hands the component, root and observed field count to ViewDataBinding, then stores each
 * view as given.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStoreKefuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvFirstMsg;

  @NonNull
  public final TextView tvSecondMsg;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvZeroMsg;

  /**
   * The parameter order sets which bindings slot the subclass passes into each field.
   */
  public DialogStoreKefuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvFirstMsg, TextView tvSecondMsg, TextView tvShareCancel,
      TextView tvZeroMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvFirstMsg = tvFirstMsg;
    this.tvSecondMsg = tvSecondMsg;
    this.tvShareCancel = tvShareCancel;
    this.tvZeroMsg = tvZeroMsg;
  }
}

/*
 * Abstract binding that exposes a FrameLayout and three TextViews of one layout as public final
 * fields, each set once by the constructor from the views its subclass finds.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogKefuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * Text and click handling for the three text views are not set here; the code using the binding
   * must supply them.
   */
  @NonNull
  public final TextView tvFirstMsg;

  @NonNull
  public final TextView tvSecondMsg;

  @NonNull
  public final TextView tvShareCancel;

  /**
   * Parameter order must match the order the subclass takes views from its bindings array.
   */
  public DialogKefuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvFirstMsg, TextView tvSecondMsg, TextView tvShareCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvFirstMsg = tvFirstMsg;
    this.tvSecondMsg = tvSecondMsg;
    this.tvShareCancel = tvShareCancel;
  }
}

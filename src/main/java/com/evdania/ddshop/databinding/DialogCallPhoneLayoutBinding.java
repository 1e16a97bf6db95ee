/*
 * Exposes the four views of a call-phone dialog layout, a content frame and three text views, as
 * final fields that the subclass constructor fills once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCallPhoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShareCancel;

  /**
   * Argument order must match the subclass's casts of slots 1 to 4; the three TextViews share a
   * type, so a swap among them compiles but binds the wrong view.
   */
  public DialogCallPhoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvCall, TextView tvPhone, TextView tvShareCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvCall = tvCall;
    this.tvPhone = tvPhone;
    this.tvShareCancel = tvShareCancel;
  }
}

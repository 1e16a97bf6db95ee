/*
 * Holds final references to a dialog's FrameLayout container and one ImageView, set once by the
 * constructor in that order, which matches slots 1 and 2 of the subclass's mapped array.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareMySupplyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivShareImage;

  public DialogShareMySupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivShareImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivShareImage = ivShareImage;
  }
}

/*
 * Holds final references to a dialog layout's FrameLayout container, one ImageFilterView and six
 * TextViews, each assigned once by the constructor from the views that the subclass maps.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareCommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageFilterView ivShareImageXcode1;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textPyq;

  @NonNull
  public final TextView textQq;

  @NonNull
  public final TextView textWx;

  /**
   * Parameters follow field-name order, which is also the slot order 1 to 8 in the subclass.
   * Because all six TextViews share a type, swapping two of them in a call would still compile but
   * would bind the wrong views.
   */
  public DialogShareCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageFilterView ivShareImageXcode1, TextView textCancel,
      TextView textCopy, TextView textMore, TextView textPyq, TextView textQq, TextView textWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivShareImageXcode1 = ivShareImageXcode1;
    this.textCancel = textCancel;
    this.textCopy = textCopy;
    this.textMore = textMore;
    this.textPyq = textPyq;
    this.textQq = textQq;
    this.textWx = textWx;
  }
}

/*
 * Base binding type for a dialog layout exposing two ImageViews and three TextViews as public
 * final fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOpenPacket1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLingqu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the five views exactly as received, and none of them changes afterwards. The
   * implementation supplies them from mapped slots 1 to 5 in this parameter order.
   */
  public DialogOpenPacket1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, ImageView ivImage, TextView tvLimit, TextView tvLingqu,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.ivImage = ivImage;
    this.tvLimit = tvLimit;
    this.tvLingqu = tvLingqu;
    this.tvTitle = tvTitle;
  }
}

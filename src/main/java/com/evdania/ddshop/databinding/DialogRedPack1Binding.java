/*
 * Base binding type for a dialog layout exposing two ImageViews, a ProgressBar, a RelativeLayout
 * and three TextViews as public final fields, so callers reach each view without a lookup by id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRedPack1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivRedPackYellowBtn;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final RelativeLayout rlRedPackGray;

  @NonNull
  public final TextView tvBottomMsg;

  @NonNull
  public final TextView tvRedPackCountDown;

  @NonNull
  public final TextView tvRedPackWishes;

  /**
   * Only assigns the seven views as received, and none is reassigned later. The implementation
   * fills them from slots 1 to 7 in this parameter order, so reordering the parameters means
   * changing both classes together.
   */
  public DialogRedPack1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, ImageView ivRedPackYellowBtn, ProgressBar progressCircle,
      RelativeLayout rlRedPackGray, TextView tvBottomMsg, TextView tvRedPackCountDown,
      TextView tvRedPackWishes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.ivRedPackYellowBtn = ivRedPackYellowBtn;
    this.progressCircle = progressCircle;
    this.rlRedPackGray = rlRedPackGray;
    this.tvBottomMsg = tvBottomMsg;
    this.tvRedPackCountDown = tvRedPackCountDown;
    this.tvRedPackWishes = tvRedPackWishes;
  }
}

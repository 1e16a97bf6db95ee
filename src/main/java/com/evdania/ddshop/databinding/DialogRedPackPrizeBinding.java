/*
 * Base binding type for a dialog layout exposing an ImageView, two LinearLayouts and two TextViews
 * as public final fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRedPackPrizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llRedPackGetPrize;

  @NonNull
  public final LinearLayout llRedPackNGetPrize;

  @NonNull
  public final TextView tvFailureMsg;

  @NonNull
  public final TextView tvPrizeMoney;

  /**
   * Assigns the five views as passed. The implementation supplies slot 1 as the ImageView, slots 2
   * and 3 as the LinearLayouts, and slots 4 and 5 as the TextViews.
   */
  public DialogRedPackPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, LinearLayout llRedPackGetPrize, LinearLayout llRedPackNGetPrize,
      TextView tvFailureMsg, TextView tvPrizeMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.llRedPackGetPrize = llRedPackGetPrize;
    this.llRedPackNGetPrize = llRedPackNGetPrize;
    this.tvFailureMsg = tvFailureMsg;
    this.tvPrizeMoney = tvPrizeMoney;
  }
}

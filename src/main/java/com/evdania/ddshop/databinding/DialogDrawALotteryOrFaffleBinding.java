/*
 * Exposes a close icon, a gift image and a data RecyclerView of a lottery-style dialog as final
 * fields assigned once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogDrawALotteryOrFaffleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RecyclerView recyclerViewData;

  /**
   * ivDialogClose and ivGift are both ImageView, so their order must match slots 1 and 2 of the
   * subclass, or they bind swapped.
   */
  public DialogDrawALotteryOrFaffleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDialogClose, ImageView ivGift,
      RecyclerView recyclerViewData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogClose = ivDialogClose;
    this.ivGift = ivGift;
    this.recyclerViewData = recyclerViewData;
  }
}

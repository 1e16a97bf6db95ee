/*
 * Abstract binding that exposes an ImageView, a RecyclerView and two TextViews of one layout as
 * public final fields, each set once by the constructor from the views its subclass finds.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogGetGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * The binding sets no adapter here; whoever holds the binding must supply one.
   */
  @NonNull
  public final RecyclerView recyclerViewGameGifts;

  @NonNull
  public final TextView tvDialogGameMore;

  @NonNull
  public final TextView tvDialogGameTitle;

  /**
   * The order of the four view parameters must match the order the subclass reads them from its
   * bindings array.
   */
  public DialogGetGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, RecyclerView recyclerViewGameGifts, TextView tvDialogGameMore,
      TextView tvDialogGameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.recyclerViewGameGifts = recyclerViewGameGifts;
    this.tvDialogGameMore = tvDialogGameMore;
    this.tvDialogGameTitle = tvDialogGameTitle;
  }
}

/*
 * Holds seven final references to child views of a dialog layout: two plain Views, two TextViews,
 * an ImageView, a LinearLayout and a RecyclerView. A subclass constructor sets each one once, so
 * callers use them directly instead of searching the tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSearchCommonLayoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are reachable through drawBtnOk and drawBtnReset
   * without a cast.
   */
  @NonNull
  public final View drawBtnOk;

  @NonNull
  public final View drawBtnReset;

  @NonNull
  public final TextView drawMaxPrice;

  @NonNull
  public final TextView drawMinPrice;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llPublishTime;

  @NonNull
  public final RecyclerView recyclerViewTime;

  public DialogSearchCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View drawBtnOk, View drawBtnReset, TextView drawMaxPrice, TextView drawMinPrice,
      ImageView ivCloseDialog, LinearLayout llPublishTime, RecyclerView recyclerViewTime) {
    // ViewDataBinding records the root and component first; the seven views are then stored
    // exactly as passed, with no null or type checks here.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawBtnOk = drawBtnOk;
    this.drawBtnReset = drawBtnReset;
    this.drawMaxPrice = drawMaxPrice;
    this.drawMinPrice = drawMinPrice;
    this.ivCloseDialog = ivCloseDialog;
    this.llPublishTime = llPublishTime;
    this.recyclerViewTime = recyclerViewTime;
  }
}

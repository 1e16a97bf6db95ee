/*
 * Holds typed references to the child views of a list row: a content container, an ItemMenuLayout,
 * three ImageViews, two nested RecyclerViews, a StarBar and five TextViews. The constructor hands
 * the binding component, root view and local field count to ViewDataBinding, then keeps each view
 * in a final public field, so callers fill the row by writing to these views directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;
import com.ts_xiaoa.ts_widget.StarBar;

public abstract class RvAttentionStoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ItemMenuLayout itemMenuLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMenuExpand;

  @NonNull
  public final RecyclerView rvAct;

  @NonNull
  public final RecyclerView rvActCoupon;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvActionCancel;

  @NonNull
  public final TextView tvActionTop;

  @NonNull
  public final TextView tvCountAttention;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters arrive in the same order as the fields and must be passed that way; several share a
   * type (two RecyclerViews, five TextViews), so a swapped pair would compile but put each view in
   * the other's field.
   */
  public RvAttentionStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ItemMenuLayout itemMenuLayout, ImageView ivCheck,
      ImageView ivCover, ImageView ivMenuExpand, RecyclerView rvAct, RecyclerView rvActCoupon,
      StarBar starBar, TextView textType, TextView tvActionCancel, TextView tvActionTop,
      TextView tvCountAttention, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.itemMenuLayout = itemMenuLayout;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.ivMenuExpand = ivMenuExpand;
    this.rvAct = rvAct;
    this.rvActCoupon = rvActCoupon;
    this.starBar = starBar;
    this.textType = textType;
    this.tvActionCancel = tvActionCancel;
    this.tvActionTop = tvActionTop;
    this.tvCountAttention = tvCountAttention;
    this.tvName = tvName;
  }
}

package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RvAttentionStoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ViewGroup itemMenuLayout;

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
  public final View starBar;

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

  public RvAttentionStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ViewGroup itemMenuLayout, ImageView ivCheck, ImageView ivCover,
      ImageView ivMenuExpand, RecyclerView rvAct, RecyclerView rvActCoupon, View starBar,
      TextView textType, TextView tvActionCancel, TextView tvActionTop, TextView tvCountAttention,
      TextView tvName) {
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

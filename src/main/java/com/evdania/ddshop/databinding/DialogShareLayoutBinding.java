/*
 * Holds final typed references to seventeen views of a dialog layout: a FrameLayout, five
 * ImageViews, a ViewGroup, a RecyclerView and nine TextViews. The constructor assigns each field
 * once from the array that the subclass maps. Callers then read these public fields directly
 * instead of looking views up by id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivShareImageBigImg1;

  @NonNull
  public final ImageView ivShareImageBigImg2;

  @NonNull
  public final ImageView ivShareImageLogo;

  @NonNull
  public final ImageView ivShareImageXcode1;

  @NonNull
  public final ImageView ivShareImageXcode2;

  /**
   * Typed only as ViewGroup, so callers get ViewGroup methods without a cast; the subclass casts
   * slot 7 the same way.
   */
  @NonNull
  public final ViewGroup layoutSaveBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareImageGoodsMoney1;

  @NonNull
  public final TextView tvShareImageGoodsMoney2;

  @NonNull
  public final TextView tvShareImageGoodsMoney2Unit;

  @NonNull
  public final TextView tvShareImageGoodsTitle1;

  @NonNull
  public final TextView tvShareImageGoodsTitle2;

  /**
   * Parameter order is the slot order 1 to 17 in the subclass. With nine TextView parameters in a
   * row, a reordered call still compiles, so a mismatch would show up only as the wrong view
   * behind a field.
   */
  public DialogShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivShareImageBigImg1, ImageView ivShareImageBigImg2,
      ImageView ivShareImageLogo, ImageView ivShareImageXcode1, ImageView ivShareImageXcode2,
      ViewGroup layoutSaveBg, RecyclerView recyclerView, TextView tvGoodsNumber, TextView tvPrice,
      TextView tvPriceTitle, TextView tvShareCancel, TextView tvShareImageGoodsMoney1,
      TextView tvShareImageGoodsMoney2, TextView tvShareImageGoodsMoney2Unit,
      TextView tvShareImageGoodsTitle1, TextView tvShareImageGoodsTitle2) {
    // The local field count goes to ViewDataBinding, which sizes its field-observer storage from
    // it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivShareImageBigImg1 = ivShareImageBigImg1;
    this.ivShareImageBigImg2 = ivShareImageBigImg2;
    this.ivShareImageLogo = ivShareImageLogo;
    this.ivShareImageXcode1 = ivShareImageXcode1;
    this.ivShareImageXcode2 = ivShareImageXcode2;
    this.layoutSaveBg = layoutSaveBg;
    this.recyclerView = recyclerView;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvShareCancel = tvShareCancel;
    this.tvShareImageGoodsMoney1 = tvShareImageGoodsMoney1;
    this.tvShareImageGoodsMoney2 = tvShareImageGoodsMoney2;
    this.tvShareImageGoodsMoney2Unit = tvShareImageGoodsMoney2Unit;
    this.tvShareImageGoodsTitle1 = tvShareImageGoodsTitle1;
    this.tvShareImageGoodsTitle2 = tvShareImageGoodsTitle2;
  }
}

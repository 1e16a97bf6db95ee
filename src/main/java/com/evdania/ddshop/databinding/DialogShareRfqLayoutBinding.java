/*
 * Holds final typed references to fifteen views of a dialog layout: a FrameLayout, three
 * ImageViews, a ViewGroup, a RecyclerView and nine TextViews. The constructor stores each one once
 * from the array that the subclass maps, and callers reach the views through these public fields.
 * layoutSaveBg is typed only as ViewGroup, so callers needing a more specific type must cast it
 * themselves.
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

public abstract class DialogShareRfqLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivShareImageIcon;

  @NonNull
  public final ImageView ivShareImageXcode;

  @NonNull
  public final ImageView ivShareImageXcodeBig;

  @NonNull
  public final ViewGroup layoutSaveBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoodsBrand;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsModels;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvInquiryShareWord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareImageDateline;

  /**
   * Parameters come in field-name order, which is also the slot order 1 to 15 in the subclass.
   * Nine of them are TextViews in a row, so a swapped argument would compile and bind the wrong
   * view.
   */
  public DialogShareRfqLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivShareImageIcon, ImageView ivShareImageXcode,
      ImageView ivShareImageXcodeBig, ViewGroup layoutSaveBg, RecyclerView recyclerView,
      TextView tvGoodsBrand, TextView tvGoodsDesc, TextView tvGoodsModels, TextView tvGoodsName,
      TextView tvGoodsNumber, TextView tvInquiryShareWord, TextView tvName, TextView tvShareCancel,
      TextView tvShareImageDateline) {
    // Forwards the local field count to ViewDataBinding; the subclass passes 0 because nothing
    // here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivShareImageIcon = ivShareImageIcon;
    this.ivShareImageXcode = ivShareImageXcode;
    this.ivShareImageXcodeBig = ivShareImageXcodeBig;
    this.layoutSaveBg = layoutSaveBg;
    this.recyclerView = recyclerView;
    this.tvGoodsBrand = tvGoodsBrand;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsModels = tvGoodsModels;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvInquiryShareWord = tvInquiryShareWord;
    this.tvName = tvName;
    this.tvShareCancel = tvShareCancel;
    this.tvShareImageDateline = tvShareImageDateline;
  }
}

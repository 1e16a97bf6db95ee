/*
 * Gives the buy detail screen's eleven views as public final fields, including a content
 * container, a goods list, a store button and several text and image views. The concrete subclass
 * finds each view and this constructor only stores it, so every field is set once and never
 * changes.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityBuyDetailBinding extends ViewDataBinding {
  /**
   * Typed only as ViewGroup, so callers needing layout-specific methods must cast it.
   */
  @NonNull
  public final ViewGroup content;

  @NonNull
  public final TextView etComName;

  @NonNull
  public final TextView etLinkName;

  @NonNull
  public final TextView etLinkPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RecyclerView recyclerviewGoods;

  @NonNull
  public final ShapeTextView stvStore;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the casts in the subclass constructor, slots 1 to 11.
   */
  public ActivityBuyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup content, TextView etComName, TextView etLinkName, TextView etLinkPhone,
      ImageView ivBack, ImageView ivTitleRight, RecyclerView recyclerviewGoods, ShapeTextView stvStore,
      TextView titleRight, TextView tvCreateTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etComName = etComName;
    this.etLinkName = etLinkName;
    this.etLinkPhone = etLinkPhone;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.recyclerviewGoods = recyclerviewGoods;
    this.stvStore = stvStore;
    this.titleRight = titleRight;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
  }
}

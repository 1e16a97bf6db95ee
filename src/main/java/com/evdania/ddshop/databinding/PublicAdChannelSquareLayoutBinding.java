/*
 * Exposes seven parts of a channel square ad layout as final fields: a title row with icon, tag
 * and text, a divider, a ViewFlipper, and customChannelSquareImage. That last field is itself an
 * ItemAdChannelSquareLayoutBinding for an included layout, not a view, so callers reach the
 * included layout's views through its own fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class PublicAdChannelSquareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ItemAdChannelSquareLayoutBinding customChannelSquareImage;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final ShapeTextView stvTitleTag;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final ChangeTextSizeView tvTitle;

  @NonNull
  public final ViewFlipper viewfilpper;

  /**
   * Stores the included binding and each view as passed. Callers must supply them in this exact
   * parameter order, because the three plain view types could be swapped without a compile error.
   */
  public PublicAdChannelSquareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAdChannelSquareLayoutBinding customChannelSquareImage,
      ImageView ivTitleIcon, LinearLayout llTitleLayout, ShapeTextView stvTitleTag,
      View topDividerLine, ChangeTextSizeView tvTitle, ViewFlipper viewfilpper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customChannelSquareImage = customChannelSquareImage;
    this.ivTitleIcon = ivTitleIcon;
    this.llTitleLayout = llTitleLayout;
    this.stvTitleTag = stvTitleTag;
    this.topDividerLine = topDividerLine;
    this.tvTitle = tvTitle;
    this.viewfilpper = viewfilpper;
  }
}

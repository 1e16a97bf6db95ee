/*
 * Holds typed references to the nine views of an article item layout: an image, three LinearLayout
 * sections, a plain view and four text views. A subclass finds them in the inflated tree and
 * passes them to the constructor in this field order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscribeArticleStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final LinearLayout llCollectionLayout;

  @NonNull
  public final LinearLayout llDianzanLayout;

  @NonNull
  public final LinearLayout llShareLayout;

  /**
   * Only View is guaranteed here, so any view type the layout uses at this id fits.
   */
  @NonNull
  public final View slNewsType;

  @NonNull
  public final TextView tvNewBrowseNumbers;

  @NonNull
  public final TextView tvNewLikesNumbers;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Each argument is stored by position, so the order must match the slot order the subclass
   * casts.
   */
  public ItemSubscribeArticleStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewsImage, LinearLayout llCollectionLayout,
      LinearLayout llDianzanLayout, LinearLayout llShareLayout, View slNewsType,
      TextView tvNewBrowseNumbers, TextView tvNewLikesNumbers, TextView tvNewsTime,
      TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsImage = ivNewsImage;
    this.llCollectionLayout = llCollectionLayout;
    this.llDianzanLayout = llDianzanLayout;
    this.llShareLayout = llShareLayout;
    this.slNewsType = slNewsType;
    this.tvNewBrowseNumbers = tvNewBrowseNumbers;
    this.tvNewLikesNumbers = tvNewLikesNumbers;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }
}

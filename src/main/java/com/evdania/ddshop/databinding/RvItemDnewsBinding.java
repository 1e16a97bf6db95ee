/*
 * Holds typed references to a row's image, a type marker, and text views for browse count, time
 * and title. A subclass supplies these views. The marker is kept as a plain View, so the fields
 * give an adapter direct access to each widget without lookups.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemDnewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final View slNewsType;

  @NonNull
  public final TextView tvNewBrowseNumbers;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Stores the five views after ViewDataBinding takes the first three arguments. Three of them are
   * TextView, so their order must match the layout or the texts will be bound to the wrong views.
   */
  public RvItemDnewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewsImage, View slNewsType, TextView tvNewBrowseNumbers, TextView tvNewsTime,
      TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsImage = ivNewsImage;
    this.slNewsType = slNewsType;
    this.tvNewBrowseNumbers = tvNewBrowseNumbers;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }
}

/*
 * Holds direct references to the three views of a list item layout, one image and two text views.
 * A subclass looks the views up in the inflated tree and hands them to the constructor, so callers
 * can use them without searching the tree again.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscribeAllLogArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final TextView tSubscribeName;

  @NonNull
  public final TextView titleTv;

  public ItemSubscribeAllLogArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewsImage, TextView tSubscribeName, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsImage = ivNewsImage;
    this.tSubscribeName = tSubscribeName;
    this.titleTv = titleTv;
  }
}

/*
 * Holds a row's ImageView and title TextView, passed in by a subclass. The public final fields let
 * an adapter load the image and set the title directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemIndexVideoDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Forwards the first three arguments to ViewDataBinding, then stores the two views. Their
   * differing types make the compiler reject a swapped order.
   */
  public RvItemIndexVideoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }
}

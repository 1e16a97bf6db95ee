/*
 * Holds typed references to one ImageView and one TextView of a list row, passed in by a subclass.
 * The public final fields let an adapter set the image and text without looking the views up.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemArticleExpertsDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpertsImage;

  @NonNull
  public final TextView tvExpertsName;

  /**
   * Hands the first three arguments to ViewDataBinding, then stores the two views. Their types
   * differ, so passing them in the wrong order would not compile.
   */
  public RvItemArticleExpertsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpertsImage, TextView tvExpertsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpertsImage = ivExpertsImage;
    this.tvExpertsName = tvExpertsName;
  }
}

/*
 * Holds the views of a list item: an image, place, time and title TextViews, and a ShapeTextView
 * for status, each assigned once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class RvItemIndutryShowDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewDataBinding is initialised first with the component, root and field count; the five views
   * are then stored in parameter order.
   */
  public RvItemIndutryShowDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvPlace, ShapeTextView tvStatus, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvPlace = tvPlace;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}

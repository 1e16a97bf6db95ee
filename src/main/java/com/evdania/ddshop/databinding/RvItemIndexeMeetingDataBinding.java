/*
 * Holds typed references to one image view and four text views of a list item, so callers can
 * reach them without lookups. The references are final, so they are fixed at construction and
 * never reassigned.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemIndexeMeetingDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public RvItemIndexeMeetingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvPlace, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    // The local field count goes straight to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvPlace = tvPlace;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}

/*
 * Holds a share row's divider, icon and label views as final fields. A subclass supplies them to
 * the constructor, which only stores them, so callers can set the icon and text directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemShareBinding extends ViewDataBinding {
  @NonNull
  public final View divideView;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final TextView tvShareType;

  public RvItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideView, ImageView ivShareIcon, TextView tvShareType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView = divideView;
    this.ivShareIcon = ivShareIcon;
    this.tvShareType = tvShareType;
  }
}

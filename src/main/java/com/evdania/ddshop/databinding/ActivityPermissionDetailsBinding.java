/*
 * Keeps three final handles for a details screen: a back ImageView and two TextViews, one for a
 * title and one for the details text. The constructor stores the mapped views and passes the rest
 * of its arguments to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPermissionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  public ActivityPermissionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvDetails, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }
}

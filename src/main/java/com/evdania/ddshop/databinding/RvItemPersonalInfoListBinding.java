/*
 * Holds final references to a list row's icon and two text views, so callers can set them without
 * looking views up by id. A subclass finds the views and hands them to the constructor, which
 * stores each one once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemPersonalInfoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  public RvItemPersonalInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDetails, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }
}

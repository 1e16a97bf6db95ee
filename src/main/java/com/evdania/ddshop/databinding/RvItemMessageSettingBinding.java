/*
 * Gives direct access to a list item's ImageView ivSwitch and its two TextViews, tvDescription and
 * tvTitle, each assigned once by the constructor after ViewDataBinding is initialised with the
 * given component, root and local field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public RvItemMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
}

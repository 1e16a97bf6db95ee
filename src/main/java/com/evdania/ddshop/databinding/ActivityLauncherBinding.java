/*
 * Base binding for a layout with one ImageView, which the subclass resolves and passes to the
 * constructor to be kept as a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvLauncherText;

  public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvLauncherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLauncherText = tvLauncherText;
  }
}

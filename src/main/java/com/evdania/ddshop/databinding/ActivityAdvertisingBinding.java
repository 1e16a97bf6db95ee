/*
 * Gives typed access to three views of one layout, a click area held as a ViewGroup, a text view
 * and an image view, stored once by the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup bottomClickArea;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final ImageView tvLauncherText;

  /**
   * The subclass passes the views in this parameter order.
   */
  public ActivityAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup bottomClickArea, TextView textSkip, ImageView tvLauncherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomClickArea = bottomClickArea;
    this.textSkip = textSkip;
    this.tvLauncherText = tvLauncherText;
  }
}

/*
 * Holds three views, an ImageView, a ShapeTextView and a TextView, as final fields. Each is
 * assigned once from the constructor arguments that the subclass supplies in slot order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityPersonalInfoSubmitSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView stvDownloadFinish;

  @NonNull
  public final TextView tvEmail;

  /**
   * The parameters arrive in slot order, ivBack first, and the local field count is passed up
   * unchanged.
   */
  public ActivityPersonalInfoSubmitSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ShapeTextView stvDownloadFinish, TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.stvDownloadFinish = stvDownloadFinish;
    this.tvEmail = tvEmail;
  }
}

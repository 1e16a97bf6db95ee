/*
 * Keeps typed, final references to four views of one layout so callers reach them without lookups.
 * A concrete subclass finds the views and passes them to the constructor, which stores each one
 * once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityDownLoadPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView etInputEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView stvDownload;

  @NonNull
  public final TextView tvDownloadMsg;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observer slots from it; the
   * subclass passes 0.
   */
  public ActivityDownLoadPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etInputEmail, ImageView ivBack, ShapeTextView stvDownload,
      TextView tvDownloadMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputEmail = etInputEmail;
    this.ivBack = ivBack;
    this.stvDownload = stvDownload;
    this.tvDownloadMsg = tvDownloadMsg;
  }
}

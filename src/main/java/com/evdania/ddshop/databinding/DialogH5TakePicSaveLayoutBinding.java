/*
 * Abstract binding exposing six views of one layout as public final fields: a FrameLayout, an
 * ImageView, three LinearLayouts and a TextView. The constructor assigns each field once from the
 * views its subclass collects.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogH5TakePicSaveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivSaveImage;

  /**
   * No click handling is attached here; the code holding the binding must add listeners to
   * llCamera, llGallery and llSavePic.
   */
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llSavePic;

  @NonNull
  public final TextView tvCancel;

  /**
   * Parameter order has to match the order the subclass reads views from its bindings array.
   */
  public DialogH5TakePicSaveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ImageView ivSaveImage, LinearLayout llCamera,
      LinearLayout llGallery, LinearLayout llSavePic, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivSaveImage = ivSaveImage;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llSavePic = llSavePic;
    this.tvCancel = tvCancel;
  }
}

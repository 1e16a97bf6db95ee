/*
 * Holds eight final handles for a permission management screen: a back ImageView, five
 * LinearLayouts named for address book, camera, gallery, location and microphone entries, a
 * ShapeTextView for system settings and a tips TextView. The constructor forwards the component,
 * root and observed-field count to ViewDataBinding, then assigns each handle from its arguments.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityPermissionManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llLocationInfo;

  @NonNull
  public final LinearLayout llMicphone;

  @NonNull
  public final ShapeTextView tvSystemSettings;

  @NonNull
  public final TextView tvTips;

  /**
   * Views must be passed in the alphabetical order of the field names.
   */
  public ActivityPermissionManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llAddressBook, LinearLayout llCamera,
      LinearLayout llGallery, LinearLayout llLocationInfo, LinearLayout llMicphone,
      ShapeTextView tvSystemSettings, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAddressBook = llAddressBook;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llLocationInfo = llLocationInfo;
    this.llMicphone = llMicphone;
    this.tvSystemSettings = tvSystemSettings;
    this.tvTips = tvTips;
  }
}

/*
 * Abstract binding base that holds final references to 15 views of one layout, two LinearLayouts
 * and thirteen TextViews, each set once from the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivateSettingBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers read the views directly, and each reference stays
   * fixed for the life of the binding.
   */
  @NonNull
  public final LinearLayout llAdvertisement;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView tvCameraDescription;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvCameraState;

  @NonNull
  public final TextView tvGalleryDescription;

  @NonNull
  public final TextView tvGalleryName;

  @NonNull
  public final TextView tvGalleryState;

  @NonNull
  public final TextView tvLocationDescription;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvLocationState;

  @NonNull
  public final TextView tvMicphoneDescription;

  @NonNull
  public final TextView tvMicphoneName;

  @NonNull
  public final TextView tvMicphoneState;

  /**
   * Views arrive in the same order in which the subclass casts its slots 1 to 15. Swapping two
   * parameters of the same type still compiles but wires the wrong view to a field, for example a
   * name TextView into a state field.
   */
  public ActivityPrivateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdvertisement, LinearLayout llRecommend, TextView titleBack,
      TextView tvCameraDescription, TextView tvCameraName, TextView tvCameraState,
      TextView tvGalleryDescription, TextView tvGalleryName, TextView tvGalleryState,
      TextView tvLocationDescription, TextView tvLocationName, TextView tvLocationState,
      TextView tvMicphoneDescription, TextView tvMicphoneName, TextView tvMicphoneState) {
    // The base keeps the component, root and observed-field count; the subclass passes 0 for the
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdvertisement = llAdvertisement;
    this.llRecommend = llRecommend;
    this.titleBack = titleBack;
    this.tvCameraDescription = tvCameraDescription;
    this.tvCameraName = tvCameraName;
    this.tvCameraState = tvCameraState;
    this.tvGalleryDescription = tvGalleryDescription;
    this.tvGalleryName = tvGalleryName;
    this.tvGalleryState = tvGalleryState;
    this.tvLocationDescription = tvLocationDescription;
    this.tvLocationName = tvLocationName;
    this.tvLocationState = tvLocationState;
    this.tvMicphoneDescription = tvMicphoneDescription;
    this.tvMicphoneName = tvMicphoneName;
    this.tvMicphoneState = tvMicphoneState;
  }
}

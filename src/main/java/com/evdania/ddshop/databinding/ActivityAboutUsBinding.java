/*
 * Abstract data-binding class for the about-us layout: it holds a final, non-null reference to
 * each of the thirteen id-bearing views in that layout, so activity code reaches them as fields
 * instead of calling findViewById. It declares no binding variables and only stores these
 * references; ActivityAboutUsBindingImpl supplies the concrete constructor that locates the views
 * and passes them here.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout layoutCustmerService;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCustmerService;

  @NonNull
  public final TextView tvIpNumber;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views arrive in alphabetical field order, not layout order; the subclass maps slot indexes to
   * parameters, so a new id in the layout needs a field and parameter here and a matching cast
   * there.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivTitleRight, LinearLayout layoutCustmerService,
      LinearLayout layoutVersion, ImageView titleBack, RelativeLayout titleLayout,
      TextView titleRight, TextView titleTitle, TextView tvAppVersion, TextView tvCustmerService,
      TextView tvIpNumber, TextView tvLicense, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivTitleRight = ivTitleRight;
    this.layoutCustmerService = layoutCustmerService;
    this.layoutVersion = layoutVersion;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAppVersion = tvAppVersion;
    this.tvCustmerService = tvCustmerService;
    this.tvIpNumber = tvIpNumber;
    this.tvLicense = tvLicense;
    this.tvVersion = tvVersion;
  }
}

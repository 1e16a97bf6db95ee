/*
 * Abstract view holder for a layout with a title bar inside a constraint layout, made of a back
 * image, a title text and two more images, plus a frame layout container. A generated subclass
 * locates each view and passes it in, and the constructor keeps it in a public final field after
 * the base class setup.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPublicCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv1;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  /**
   * The local field count is handed straight to the base class; the concrete subclass passes 0
   * because it observes nothing.
   */
  public ActivityPublicCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv1, ConstraintLayout clTitleLayout,
      FrameLayout fragmentContainer, ImageView ivTitleRight, ImageView titleRight,
      TextView titleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv1 = backIv1;
    this.clTitleLayout = clTitleLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivTitleRight = ivTitleRight;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
  }
}

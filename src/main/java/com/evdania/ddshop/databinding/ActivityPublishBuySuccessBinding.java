/*
 * Abstract view holder for a screen with a title bar inside a constraint layout, made of a back
 * image, a title text and two images, plus two shape-styled text buttons. A generated subclass
 * finds each view and passes it to the constructor, which stores it in a public final field after
 * the base class setup.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityPublishBuySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ShapeTextView stvDetails;

  @NonNull
  public final ShapeTextView stvPublish;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  /**
   * The two ShapeTextView parameters sit next to each other, so swapping stvDetails and stvPublish
   * at a call site would compile yet attach actions to the wrong button.
   */
  public ActivityPublishBuySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleLayout, ImageView ivBack, ImageView ivTitleRight,
      ShapeTextView stvDetails, ShapeTextView stvPublish, ImageView titleRight,
      TextView titleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.stvDetails = stvDetails;
    this.stvPublish = stvPublish;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
  }
}

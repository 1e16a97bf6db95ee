/*
 * Gives typed access to a header layout's six views: two images, three text views and a plain
 * view. A subclass constructor assigns them once, in the order its parameters list them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDefaultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  /**
   * Plain View type, so any widget at that id satisfies the subclass cast, but callers must cast
   * before using type-specific methods.
   */
  @NonNull
  public final View viewGuide;

  public LayoutDefaultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleRight, ImageView titleBack, TextView titleLayout, TextView titleRight,
      TextView titleTitle, View viewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleRight = ivTitleRight;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.viewGuide = viewGuide;
  }
}

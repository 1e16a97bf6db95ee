/*
 * Exposes an ImageView, a LinearLayout, a ViewGroup and a ViewPager from a dialog layout, each set
 * once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class DialogSendGiftsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed only as ViewGroup, so subtype methods need a cast.
   */
  @NonNull
  public final ViewGroup radioGroup;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are stored in order after ViewDataBinding records the root and component.
   */
  public DialogSendGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, LinearLayout llContainer, ViewGroup radioGroup,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.llContainer = llContainer;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }
}

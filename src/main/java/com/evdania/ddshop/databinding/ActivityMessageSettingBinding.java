/*
 * Declares typed references to the views of a message settings screen: a title bar with a back
 * icon, a title, a right-hand text and a right-hand icon, a ShapeLinearLayout, two labels, and a
 * RecyclerView for the list. The constructor passes the binding component, root and observed-field
 * count to ViewDataBinding, then stores each view exactly once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ShapeLinearLayout llMessageSetting;

  @NonNull
  public final RecyclerView rvMessageSetting;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvMessageSetting;

  @NonNull
  public final TextView tvMessageType;

  /**
   * Parameters are in alphabetical field order. titleRight, titleTitle and the two labels are all
   * TextViews, so a caller that swaps them still compiles.
   */
  public ActivityMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitleRight, ShapeLinearLayout llMessageSetting,
      RecyclerView rvMessageSetting, ImageView titleBack, RelativeLayout titleLayout,
      TextView titleRight, TextView titleTitle, TextView tvMessageSetting, TextView tvMessageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleRight = ivTitleRight;
    this.llMessageSetting = llMessageSetting;
    this.rvMessageSetting = rvMessageSetting;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvMessageSetting = tvMessageSetting;
    this.tvMessageType = tvMessageType;
  }
}

/*
 * Holds final references to thirteen views of one layout, including two RecyclerViews and a
 * ShapeTextView, for callers to use directly. A subclass resolves the views and passes them to the
 * constructor in declaration order. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and stores each view as given.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivitySignIntegralBinding extends ViewDataBinding {
  /**
   * A FrameLayout inside the tree, separate from the LinearLayout that the implementing class
   * keeps as the layout root.
   */
  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final ImageView ivBgTop1;

  @NonNull
  public final ImageView ivBgTop2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMyStore;

  @NonNull
  public final LinearLayout llMyStoreShop;

  @NonNull
  public final RecyclerView recyclerViewSign;

  @NonNull
  public final RecyclerView recyclerViewTask;

  @NonNull
  public final ShapeTextView stvSignBtn;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView tvMyStore;

  @NonNull
  public final TextView tvRowSignNumb;

  /**
   * Three LinearLayout, two RecyclerView and four TextView parameters sit side by side. A caller
   * that reorders same-typed arguments swaps the views without any compile error.
   */
  public ActivitySignIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRootView, ImageView ivBgTop1, ImageView ivBgTop2, LinearLayout llContent,
      LinearLayout llMyStore, LinearLayout llMyStoreShop, RecyclerView recyclerViewSign,
      RecyclerView recyclerViewTask, ShapeTextView stvSignBtn, TextView titleBack,
      TextView titleRightTv, TextView tvMyStore, TextView tvRowSignNumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRootView = flRootView;
    this.ivBgTop1 = ivBgTop1;
    this.ivBgTop2 = ivBgTop2;
    this.llContent = llContent;
    this.llMyStore = llMyStore;
    this.llMyStoreShop = llMyStoreShop;
    this.recyclerViewSign = recyclerViewSign;
    this.recyclerViewTask = recyclerViewTask;
    this.stvSignBtn = stvSignBtn;
    this.titleBack = titleBack;
    this.titleRightTv = titleRightTv;
    this.tvMyStore = tvMyStore;
    this.tvRowSignNumb = tvRowSignNumb;
  }
}

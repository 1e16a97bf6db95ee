/*
 * Declares the public, non-null view references for the repost-adding screen, which a generated
 * subclass fills by casting entries of its bindings array. The fields are final, so every
 * reference is fixed at construction, and no variables or listeners are held here.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTryGoodsAddRepostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  public ActivityTryGoodsAddRepostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleRight, RecyclerView recyclerView, ImageView titleBack,
      ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle) {
    // The base class receives the component, the root view and the count of observed local fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleRight = ivTitleRight;
    this.recyclerView = recyclerView;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
  }
}

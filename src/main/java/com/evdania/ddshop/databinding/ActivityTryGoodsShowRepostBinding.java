/*
 * Keeps four views of one layout as public final fields. Each is assigned once in the constructor,
 * after ViewDataBinding has received the root and the local field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class ActivityTryGoodsShowRepostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout sllRejectLayout;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView tvRejectComment;

  /**
   * titleBack and tvRejectComment are both TextView, so a caller that swaps them still compiles
   * but binds each field to the other view.
   */
  public ActivityTryGoodsShowRepostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ShapeLinearLayout sllRejectLayout,
      TextView titleBack, TextView tvRejectComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sllRejectLayout = sllRejectLayout;
    this.titleBack = titleBack;
    this.tvRejectComment = tvRejectComment;
  }
}

/*
 * Holds four views of a list screen as public final fields: a back ImageView, a RecyclerView, a
 * ShapeTextView and a TextView. The subclass constructor sets each field once from the mapped
 * bindings array, so the order of the parameters must match the slot order that the subclass
 * passes.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityPersonalInfoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView stvDownloadMsg;

  @NonNull
  public final TextView tvTopMsg;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass shown passes 0. The four
   * views are stored without any change.
   */
  public ActivityPersonalInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, ShapeTextView stvDownloadMsg,
      TextView tvTopMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.stvDownloadMsg = stvDownloadMsg;
    this.tvTopMsg = tvTopMsg;
  }
}

/*
 * Keeps typed, final references to four views of the gifts dialog: a ViewGroup named content, a
 * close icon, a container and a SuperRecyclerView from the superrecyclerview library. A subclass
 * supplies them once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public abstract class DialogViewerGiftsBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup content;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SuperRecyclerView recyclerView2;

  public DialogViewerGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup content, ImageView ivCloseDialog, LinearLayout llContainer,
      SuperRecyclerView recyclerView2) {
    // Initializes ViewDataBinding with the component, root and field count before storing the four
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivCloseDialog = ivCloseDialog;
    this.llContainer = llContainer;
    this.recyclerView2 = recyclerView2;
  }
}

/*
 * Wraps a LinearLayout root together with the child found under the ll_empty_view id. bind looks
 * that child up once, and getRoot later returns the same root instance.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that carries no data binding: bound through its ids.
 */
public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyView) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // findViewById checks the root itself first, so if the root carries this id, both fields hold
    // the same view.
    LinearLayout llEmptyView = rootView.findViewById(com.evdania.ddshop.R.id.ll_empty_view);
    if (llEmptyView == null) {
      // Fails at bind time and reports the resource name of the absent id, instead of returning a
      // binding with a null field.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.evdania.ddshop.R.id.ll_empty_view));
    }
    // The cast requires the root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new EmptyViewBinding((LinearLayout) rootView, llEmptyView);
  }
}

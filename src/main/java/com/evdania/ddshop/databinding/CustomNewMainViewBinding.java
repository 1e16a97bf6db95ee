/*
 * Holds typed references to the empty-state view and the retry ShapeTextView of one layout, so
 * callers reach them as fields instead of looking them up by id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class CustomNewMainViewBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final ShapeTextView stvRetryView;

  /**
   * The two view arguments come from slots 1 and 2 of the subclass's bindings array, in this
   * order.
   */
  public CustomNewMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, ShapeTextView stvRetryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.stvRetryView = stvRetryView;
  }
}

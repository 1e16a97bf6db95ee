/*
 * Holds three views of one layout, two typed as plain View and one as ShapeTextView, as public
 * final fields set once after ViewDataBinding takes the root.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class CustomIndustryChainViewBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final View goBackToHome;

  @NonNull
  public final ShapeTextView stvRetryView;

  /**
   * emptyView and goBackToHome share the View type, so their argument order matters: swapped, the
   * code compiles but each field points at the other view.
   */
  public CustomIndustryChainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, View goBackToHome, ShapeTextView stvRetryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.goBackToHome = goBackToHome;
    this.stvRetryView = stvRetryView;
  }
}

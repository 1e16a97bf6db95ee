/*
 * Holds typed references to a row's time text, title text and a divider view, passed in by a
 * subclass. The divider is kept as a plain View, so only View methods such as visibility are
 * available on it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemArticleShowItemDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Passes the component, root and count to ViewDataBinding, then stores the views. tvTime and
   * tvTitle share a type, so their argument order is not checked by the compiler.
   */
  public RvItemArticleShowItemDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTime, TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }
}

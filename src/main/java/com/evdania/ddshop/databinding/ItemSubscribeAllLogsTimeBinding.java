/*
 * Keeps typed references to a time text view and a plain bottom-line view of a list item layout. A
 * subclass hands them in after it has looked them up in the inflated tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscribeAllLogsTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewVideoBottomLine;

  public ItemSubscribeAllLogsTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, View viewVideoBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.viewVideoBottomLine = viewVideoBottomLine;
  }
}

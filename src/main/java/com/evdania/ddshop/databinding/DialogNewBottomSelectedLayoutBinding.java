/*
 * Base binding type for a dialog layout holding a RecyclerView, two TextViews and a plain divider
 * View, published as final fields so callers can reach them without findViewById.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogNewBottomSelectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewSelectedData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopDividerLine;

  /**
   * Only stores the references. The implementation passes them in from mapped slots 1 to 4, so any
   * change to the argument order must be mirrored there.
   */
  public DialogNewBottomSelectedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewSelectedData, TextView tvCancel,
      TextView tvTitle, View viewTopDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewSelectedData = recyclerviewSelectedData;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewTopDividerLine = viewTopDividerLine;
  }
}

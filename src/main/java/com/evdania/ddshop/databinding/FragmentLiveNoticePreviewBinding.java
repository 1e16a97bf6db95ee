/*
 * Abstract type giving callers typed, public final access to three views of one layout; a subclass
 * supplies them once in its constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLiveNoticePreviewBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentLiveNoticePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, LinearLayout llContent, RecyclerView recyclerView) {
    // Passes the count of observable fields the binding will watch; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
  }
}

/*
 * Declares typed handles for four views of one layout: two LinearLayouts, a RecyclerView and a
 * TextView. A subclass finds the views and passes them to the constructor, which stores each in a
 * final public field for callers to use directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PublicIndexMeetingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final LinearLayout llTopTitleLayout;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final TextView tvSubjectAdTitle;

  public PublicIndexMeetingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShowMore, LinearLayout llTopTitleLayout, RecyclerView recyclerviewChildData,
      TextView tvSubjectAdTitle) {
    // Java needs the base constructor to run first, and the local field count is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.llShowMore = llShowMore;
    this.llTopTitleLayout = llTopTitleLayout;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvSubjectAdTitle = tvSubjectAdTitle;
  }
}

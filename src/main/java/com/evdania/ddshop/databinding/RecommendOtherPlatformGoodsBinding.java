/*
 * Gives typed access to five child views of a recommended other-platform goods block: an ImageView
 * icon, a RecyclerView, and TextViews for subtitle, title and view-more. Each is public final and
 * set once, after the base ViewDataBinding receives the component, root and field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecommendOtherPlatformGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  public RecommendOtherPlatformGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, RecyclerView recyclerView, TextView tvSubtitle,
      TextView tvTitle, TextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }
}

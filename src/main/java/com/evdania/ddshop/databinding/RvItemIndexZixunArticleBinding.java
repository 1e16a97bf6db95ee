/*
 * Holds references to a row's time, view-count and title TextViews, plus a top divider kept as a
 * plain View. A subclass supplies them so an adapter can fill the row directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemIndexZixunArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvArticleViews;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopDivider;

  /**
   * Stores the four views after ViewDataBinding takes the first three arguments. The three
   * TextView parameters share a type, so their order must match the layout to avoid silently
   * crossed texts.
   */
  public RvItemIndexZixunArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArticleTime, TextView tvArticleViews, TextView tvTitle, View viewTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArticleTime = tvArticleTime;
    this.tvArticleViews = tvArticleViews;
    this.tvTitle = tvTitle;
    this.viewTopDivider = viewTopDivider;
  }
}

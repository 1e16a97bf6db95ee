/*
 * Holds five views of an ad section layout as final typed fields: a top spacer view, a title row
 * with its title text and a show-more row, and a RecyclerView for child items. The subclass
 * supplies them once through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class PublicAdBrandImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final LinearLayout llTopTitleLayout;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final ChangeTextSizeView tvSubjectAdTitle;

  @NonNull
  public final View viewMarginTop;

  /**
   * Hands the root and observable field count to ViewDataBinding, then stores each view as passed.
   */
  public PublicAdBrandImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llShowMore, LinearLayout llTopTitleLayout,
      RecyclerView recyclerviewChildData, ChangeTextSizeView tvSubjectAdTitle, View viewMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShowMore = llShowMore;
    this.llTopTitleLayout = llTopTitleLayout;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvSubjectAdTitle = tvSubjectAdTitle;
    this.viewMarginTop = viewMarginTop;
  }
}

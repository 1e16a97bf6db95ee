/*
 * Declares the typed handles for the goods comments screen: a nested header binding, a refresh
 * container, two RecyclerViews and a flow layout of tags, each set once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsCommentsBinding extends ViewDataBinding {

  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ZFlowLayout zflTags;

  /**
   * Subclasses pass each view already cast to its type. The header arrives as a whole nested
   * binding, not as a view, so its own views are reached through its fields.
   */
  public ActivityGoodsCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, SmartRefreshLayout refreshLayout,
      RecyclerView rvComments, RecyclerView rvTitle, ZFlowLayout zflTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.rvComments = rvComments;
    this.rvTitle = rvTitle;
    this.zflTags = zflTags;
  }
}

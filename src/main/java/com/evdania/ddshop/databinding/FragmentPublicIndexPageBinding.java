/*
 * Abstract binding for a page layout with a title bar, a refresh layout, a list and an included
 * layout, exposing eight views and one nested binding as final fields set by the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPublicIndexPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopTitle;

  /**
   * A nested binding for an included layout, not a view; its views are reached through it.
   */
  @NonNull
  public final CustomIndustryChainViewBinding emptyViewLayout;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvShoppingCarEdit;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The view arguments are stored as given, and the field count goes to ViewDataBinding to size
   * its table of observers.
   */
  public FragmentPublicIndexPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopTitle,
      CustomIndustryChainViewBinding emptyViewLayout, ImageView imageBackTop, ImageView ivBack,
      RecyclerView recyclerviewData, SmartRefreshLayout refreshLayout, RelativeLayout rlContent,
      TextView tvShoppingCarEdit, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopTitle = clTopTitle;
    this.emptyViewLayout = emptyViewLayout;
    this.imageBackTop = imageBackTop;
    this.ivBack = ivBack;
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.tvShoppingCarEdit = tvShoppingCarEdit;
    this.tvTopTitle = tvTopTitle;
  }
}

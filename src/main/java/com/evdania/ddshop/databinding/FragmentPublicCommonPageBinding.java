/*
 * Abstract binding for a page layout that holds ten references as final fields: nine views and one
 * nested binding of an included layout. The constructor stores them after ViewDataBinding is set
 * up, and a subclass locates them and coordinates rebinding with the included binding.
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

public abstract class FragmentPublicCommonPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopTitle;

  /**
   * Unlike the other fields, this is the binding of an included layout rather than a view, and its
   * own views are reached through it.
   */
  @NonNull
  public final CustomIndustryChainViewBinding emptyViewLayout;

  @NonNull
  public final ImageView imageAdvertising5;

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
   * The field count passed on covers observed fields; the shown subclass passes 1 for the included
   * binding.
   */
  public FragmentPublicCommonPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopTitle,
      CustomIndustryChainViewBinding emptyViewLayout, ImageView imageAdvertising5,
      ImageView imageBackTop, ImageView ivBack, RecyclerView recyclerviewData,
      SmartRefreshLayout refreshLayout, RelativeLayout rlContent, TextView tvShoppingCarEdit,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopTitle = clTopTitle;
    this.emptyViewLayout = emptyViewLayout;
    this.imageAdvertising5 = imageAdvertising5;
    this.imageBackTop = imageBackTop;
    this.ivBack = ivBack;
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.tvShoppingCarEdit = tvShoppingCarEdit;
    this.tvTopTitle = tvTopTitle;
  }
}

/*
 * Abstract binding that exposes five view references as public final fields: a SmartRefreshLayout,
 * an ImageView, two RecyclerViews and a NestedScrollView. Its constructor passes the component,
 * root and observed-field count to ViewDataBinding, then assigns each view in parameter order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDArticleIndustryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final RecyclerView recyclerViewShowData;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The two RecyclerView parameters are adjacent and share a type, so a swapped argument would
   * compile yet bind the wrong list.
   */
  public FragmentDArticleIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, ImageView imageBackTop, RecyclerView recyclerViewShowData,
      RecyclerView recyclerViewType, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imageBackTop = imageBackTop;
    this.recyclerViewShowData = recyclerViewShowData;
    this.recyclerViewType = recyclerViewType;
    this.scrollView = scrollView;
  }
}

/*
 * Abstract binding for a page layout that exposes six views and the binding of an included layout
 * as final fields, stored by the constructor after ViewDataBinding is set up.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.CustomFlingSpeedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPublicHomePageBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a view; the subclass watches it as local field 0.
   */
  @NonNull
  public final CustomNewMainViewBinding emptyViewLayout;

  @NonNull
  public final ImageView imageAdvertising5;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CustomFlingSpeedRecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContentLayout;

  /**
   * The argument order differs from the slot order, and the subclass casts each argument from its
   * own slot.
   */
  public FragmentPublicHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomNewMainViewBinding emptyViewLayout,
      ImageView imageAdvertising5, ImageView imageBackTop, ImageView ivBg,
      CustomFlingSpeedRecyclerView recyclerviewData, SmartRefreshLayout refreshLayout,
      RelativeLayout rlContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.imageAdvertising5 = imageAdvertising5;
    this.imageBackTop = imageBackTop;
    this.ivBg = ivBg;
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.rlContentLayout = rlContentLayout;
  }
}

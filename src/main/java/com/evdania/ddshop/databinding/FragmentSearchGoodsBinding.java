/*
 * Holds final, non-null references to six views of a goods search screen: a plain View, a
 * LinearLayout, three RecyclerViews and a SmartRefreshLayout. A subclass finds them and passes
 * them in. The constructor gives ViewDataBinding the binding component, root and observable-field
 * count before storing each view, so each field is set exactly once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchGoodsBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout llOtherPlatformGoods;

  @NonNull
  public final RecyclerView recyclerOtherPlatform;

  @NonNull
  public final SmartRefreshLayout rlGridviewRefresh;

  @NonNull
  public final RecyclerView searchResultGv;

  @NonNull
  public final RecyclerView searchResultRl;

  /**
   * Three parameters are RecyclerViews, so passing them out of order compiles but binds the wrong
   * list.
   */
  public FragmentSearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, LinearLayout llOtherPlatformGoods, RecyclerView recyclerOtherPlatform,
      SmartRefreshLayout rlGridviewRefresh, RecyclerView searchResultGv,
      RecyclerView searchResultRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llOtherPlatformGoods = llOtherPlatformGoods;
    this.recyclerOtherPlatform = recyclerOtherPlatform;
    this.rlGridviewRefresh = rlGridviewRefresh;
    this.searchResultGv = searchResultGv;
    this.searchResultRl = searchResultRl;
  }
}

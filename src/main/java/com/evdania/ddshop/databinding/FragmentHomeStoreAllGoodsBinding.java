/*
 * Holds typed references to six views of one inflated layout, so callers reach them as fields
 * instead of searching the view tree by id each time. The constructor receives the views already
 * resolved. It passes the binding component, root and observed-field count to ViewDataBinding,
 * then stores each view once in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeStoreAllGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyDes1;

  @NonNull
  public final TextView tvEmptyDes2;

  /**
   * Parameter order is the only link between each argument and its field. Swapping the two
   * TextView arguments still compiles but binds each text view to the other's field.
   */
  public FragmentHomeStoreAllGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, LinearLayout layoutEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvEmptyDes1, TextView tvEmptyDes2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyDes1 = tvEmptyDes1;
    this.tvEmptyDes2 = tvEmptyDes2;
  }
}

/*
 * Declares six typed view handles for the store new-goods layout, each a public final field
 * assigned once from its constructor argument. FragmentHomeStoreNewGoodsBindingImpl casts slots of
 * its array into them in this parameter order.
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

/**
  * 店铺
 */
public abstract class FragmentHomeStoreNewGoodsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyDes1;

  @NonNull
  public final TextView tvEmptyDes2;

  /**
   * tvEmptyDes1 and tvEmptyDes2 are both TextViews, so only argument position tells them apart;
   * the implementation passes slot 4, then slot 3.
   */
  public FragmentHomeStoreNewGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout contentView, ImageView iv, LinearLayout layoutEmpty,
      RecyclerView recyclerView, TextView tvEmptyDes1, TextView tvEmptyDes2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.iv = iv;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvEmptyDes1 = tvEmptyDes1;
    this.tvEmptyDes2 = tvEmptyDes2;
  }
}

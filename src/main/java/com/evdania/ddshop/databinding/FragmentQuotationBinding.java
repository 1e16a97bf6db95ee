/*
 * Holds final, non-null references to five views of a quotation screen: a RecyclerView, a
 * SmartRefreshLayout, a MultipleStatusView, a shaped button and a shop-name TextView. A subclass
 * finds the views and passes them in. The constructor gives ViewDataBinding its component, root
 * and field count before storing the views, so the fields never change afterward.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class FragmentQuotationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView stvRightBtn;

  @NonNull
  public final TextView tvShopName;

  public FragmentQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MultipleStatusView statusView,
      ShapeTextView stvRightBtn, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.stvRightBtn = stvRightBtn;
    this.tvShopName = tvShopName;
  }
}

/*
 * Abstract binding that keeps three view references as public final fields: a RecyclerView, a
 * SmartRefreshLayout and a ShapeTextView. The constructor passes the component, root and
 * observed-field count to ViewDataBinding before storing each view in its same-named field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBiddingForTakenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView stvTipMsg;

  public FragmentBiddingForTakenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ShapeTextView stvTipMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stvTipMsg = stvTipMsg;
  }
}

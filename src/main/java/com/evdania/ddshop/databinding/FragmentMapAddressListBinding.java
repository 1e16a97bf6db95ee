/*
 * Abstract binding exposing a RecyclerView and a SmartRefreshLayout from one layout as public
 * final fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMapAddressListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentMapAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerAddress, SmartRefreshLayout refreshLayout) {
    // Fields are set once here; the subclass passes slots 1 and 2 in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerAddress = recyclerAddress;
    this.refreshLayout = refreshLayout;
  }
}

/*
 * Keeps final references to six views of one layout: a list, a refresh container, a status view
 * and three text views. The concrete subclass supplies them and the constructor sets each once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class FragmentMyJiCaiChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvGoDetails;

  /**
   * The three TextView parameters share a type, so their order alone decides which view goes into
   * tvCancelOrder, tvChangeAddress and tvGoDetails.
   */
  public FragmentMyJiCaiChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      MultipleStatusView statusView, TextView tvCancelOrder, TextView tvChangeAddress,
      TextView tvGoDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChangeAddress = tvChangeAddress;
    this.tvGoDetails = tvGoDetails;
  }
}

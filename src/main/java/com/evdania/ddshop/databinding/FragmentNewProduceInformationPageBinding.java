/*
 * Keeps final references to four views of one layout: a list, a refresh container, a status view
 * and a ShapeTextView. The concrete subclass passes them in and each is set once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class FragmentNewProduceInformationPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView stvAttention;

  /**
   * The views come by position after the three ViewDataBinding arguments. The subclass passes 0
   * observed fields, so no observable data is tracked.
   */
  public FragmentNewProduceInformationPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewData, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView, ShapeTextView stvAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.stvAttention = stvAttention;
  }
}

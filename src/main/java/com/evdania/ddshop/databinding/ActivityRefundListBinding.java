/*
 * Holds final references to five views of one layout: an ImageView, a MultipleStatusView, a
 * RecyclerView, a SmartRefreshLayout and an EditText. ActivityRefundListBindingImpl resolves them
 * once and passes them into the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class ActivityRefundListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  /**
   * The Impl passes bindings[1] through bindings[5] by position, so this parameter order and its
   * cast order must change together.
   */
  public ActivityRefundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, MultipleStatusView multipleStatusView, RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.multipleStatusView = multipleStatusView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
  }
}

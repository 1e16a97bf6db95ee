/*
 * Abstract binding that exposes six views: a plain View backIv1, a MultipleStatusView, a
 * RecyclerView, a SmartRefreshLayout, an EditText and a ShapeTextView. The constructor stores each
 * reference the concrete subclass pulls from the view tree in a final field, so the references
 * stay fixed for the life of the binding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class ActivitySearchBankLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any subclass-specific method needs a cast by the caller.
   */
  @NonNull
  public final View backIv1;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ShapeTextView searchTv;

  public ActivitySearchBankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backIv1, MultipleStatusView multipleStatusView, RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout, EditText searchEt, ShapeTextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv1 = backIv1;
    this.multipleStatusView = multipleStatusView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
  }
}

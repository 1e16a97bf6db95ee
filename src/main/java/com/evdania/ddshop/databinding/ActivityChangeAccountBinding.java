/*
 * Holds typed references to the views of one activity layout so callers can use fields instead of
 * view lookups. Each public final field points at one view in the inflated tree, except
 * headerLayout, which is the binding of an included header layout. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then stores each
 * reference. The concrete subclass finds the views and passes them in.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChangeAccountBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final LinearLayout llSelectAndDelete;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShapeTextView tvChangeAccount;

  @NonNull
  public final ShapeTextView tvDeleteClickable;

  @NonNull
  public final ShapeTextView tvDeleteUnclickable;

  @NonNull
  public final ShapeTextView tvExit;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final ShapeTextView tvSelectAll;

  public ActivityChangeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, LinearLayout llNothing,
      LinearLayout llSelectAndDelete, SmartRefreshLayout refreshLayout, RecyclerView rvData,
      ShapeTextView tvChangeAccount, ShapeTextView tvDeleteClickable,
      ShapeTextView tvDeleteUnclickable, ShapeTextView tvExit, TextView tvNothing,
      ShapeTextView tvSelectAll) {
    // The local field count tells ViewDataBinding how many observable slots to reserve. The
    // subclass passes 1, for the header binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.llNothing = llNothing;
    this.llSelectAndDelete = llSelectAndDelete;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tvChangeAccount = tvChangeAccount;
    this.tvDeleteClickable = tvDeleteClickable;
    this.tvDeleteUnclickable = tvDeleteUnclickable;
    this.tvExit = tvExit;
    this.tvNothing = tvNothing;
    this.tvSelectAll = tvSelectAll;
  }
}

/*
 * Holds references to a layout made of an included default header, a time row with two text views,
 * a status view and a refreshable list. All of them pass through one constructor to
 * ViewDataBinding and are stored in final fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class ActivityIntegralmallGlanceOverBinding extends ViewDataBinding {
  /**
   * A nested binding for an included header layout rather than a view; its own fields reach the
   * header's views.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llTimeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvGlanceOverGetIntegral;

  @NonNull
  public final TextView tvGlanceOverTime;

  /**
   * Parameters follow alphabetical field order. The two TextView arguments share a type, so
   * swapping them compiles but binds the wrong views.
   */
  public ActivityIntegralmallGlanceOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, LinearLayout llTimeLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MultipleStatusView statusView,
      TextView tvGlanceOverGetIntegral, TextView tvGlanceOverTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.llTimeLayout = llTimeLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tvGlanceOverGetIntegral = tvGlanceOverGetIntegral;
    this.tvGlanceOverTime = tvGlanceOverTime;
  }
}

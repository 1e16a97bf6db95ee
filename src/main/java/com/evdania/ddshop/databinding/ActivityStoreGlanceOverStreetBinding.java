/*
 * Holds the views of a store-browsing screen with pull-to-refresh, a RecyclerView list, a
 * multi-state status view and a header supplied by an included layout. A subclass maps the layout
 * and passes each object to the constructor, which only stores them in final fields.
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
import com.classic.common.MultipleStatusView;

public abstract class ActivityStoreGlanceOverStreetBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header rather than a View. Its own fields reach the header's
   * views, and the subclass keeps the header's pending bindings in step with this one.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final LinearLayout llTimeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStoreStreet;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvGlanceOverGetIntegral;

  @NonNull
  public final TextView tvGlanceOverTime;

  @NonNull
  public final TextView tvStore;

  /**
   * Nine objects follow _localFieldCount in a fixed order that the subclass's array slots must
   * match.
   */
  public ActivityStoreGlanceOverStreetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, ImageView imageBackTop,
      LinearLayout llTimeLayout, SmartRefreshLayout refreshLayout, RecyclerView rvStoreStreet,
      MultipleStatusView statusView, TextView tvGlanceOverGetIntegral, TextView tvGlanceOverTime,
      TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.imageBackTop = imageBackTop;
    this.llTimeLayout = llTimeLayout;
    this.refreshLayout = refreshLayout;
    this.rvStoreStreet = rvStoreStreet;
    this.statusView = statusView;
    this.tvGlanceOverGetIntegral = tvGlanceOverGetIntegral;
    this.tvGlanceOverTime = tvGlanceOverTime;
    this.tvStore = tvStore;
  }
}

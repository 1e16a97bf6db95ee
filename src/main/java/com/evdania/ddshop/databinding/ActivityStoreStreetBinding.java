/*
 * Holds the store street screen's handles. These are the included header's own binding object
 * rather than a view, plus an image, a SmartRefreshLayout and a RecyclerView, each set once from
 * the Impl subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreStreetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStoreStreet;

  /**
   * Parameter order is alphabetical by field name, and the Impl's casts must follow it exactly.
   */
  public ActivityStoreStreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, ImageView imageBackTop,
      SmartRefreshLayout refreshLayout, RecyclerView rvStoreStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.imageBackTop = imageBackTop;
    this.refreshLayout = refreshLayout;
    this.rvStoreStreet = rvStoreStreet;
  }
}

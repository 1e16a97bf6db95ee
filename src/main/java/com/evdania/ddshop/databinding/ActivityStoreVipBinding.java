/*
 * Holds the store VIP screen's handles: a LinearLayout, the included header's binding object, a
 * RecyclerView and a ShapeTextView. Each is set once from the Impl subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityStoreVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRootLayout;

  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final RecyclerView rvRule;

  @NonNull
  public final ShapeTextView tvApply;

  /**
   * Arguments must arrive in this alphabetical field order. clRootLayout comes first, even though
   * its slot is 2.
   */
  public ActivityStoreVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRootLayout, LayoutDefaultHeaderBinding headerLayout, RecyclerView rvRule,
      ShapeTextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.headerLayout = headerLayout;
    this.rvRule = rvRule;
    this.tvApply = tvApply;
  }
}

/*
 * Holds final, non-null references to the five views of a recommendation screen: a
 * SmartRefreshLayout, a NestedScrollView, a RecyclerView, a MultipleStatusView and a
 * TagFlowLayout. A subclass finds them and passes them to the constructor. The constructor hands
 * the binding component, root and observable-field count to ViewDataBinding and then assigns each
 * field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TagFlowLayout tagFlowlayotu;

  /**
   * Parameter order matches the slot order used by the subclass, which is slots 1 to 5.
   */
  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, NestedScrollView nestedScrollView, RecyclerView recyclerview,
      MultipleStatusView statusView, TagFlowLayout tagFlowlayotu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.statusView = statusView;
    this.tagFlowlayotu = tagFlowlayotu;
  }
}

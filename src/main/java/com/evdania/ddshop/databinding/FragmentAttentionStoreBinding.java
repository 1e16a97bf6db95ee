/*
 * Abstract binding that holds eight view references as public final fields: a ConstraintLayout, an
 * ImageView, two LinearLayouts, a RecyclerView, a SmartRefreshLayout and two TextViews. The
 * constructor hands the component, root and observed-field count to ViewDataBinding, then assigns
 * each view argument to its same-named field, so callers must supply views in parameter order. The
 * field set is the goods variant's without its three tab TextViews.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAttentionStoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancelAttention;

  @NonNull
  public final TextView tvNothing;

  public FragmentAttentionStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAction, ImageView ivSelectAll, LinearLayout llNothing,
      LinearLayout llSelectAll, RecyclerView rvData, SmartRefreshLayout smartRefreshLayout,
      TextView tvCancelAttention, TextView tvNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.ivSelectAll = ivSelectAll;
    this.llNothing = llNothing;
    this.llSelectAll = llSelectAll;
    this.rvData = rvData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancelAttention = tvCancelAttention;
    this.tvNothing = tvNothing;
  }
}

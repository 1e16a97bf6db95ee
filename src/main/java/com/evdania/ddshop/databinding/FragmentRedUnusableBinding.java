/*
 * Holds final, non-null references to four views: a LinearLayout, a SmartRefreshLayout, a
 * RecyclerView and a TextView. A subclass locates them by id and passes them in. The constructor
 * first gives ViewDataBinding the binding component, root and observable-field count, and then
 * stores each view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRedUnusableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRed;

  @NonNull
  public final TextView tvDate1;

  public FragmentRedUnusableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNothing, SmartRefreshLayout refreshLayout, RecyclerView rvRed,
      TextView tvDate1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNothing = llNothing;
    this.refreshLayout = refreshLayout;
    this.rvRed = rvRed;
    this.tvDate1 = tvDate1;
  }
}

/*
 * Exposes seven views of an order fragment layout as final fields: a refresh layout, the order
 * list, a phone-verification panel, and a recommendation section made of a parent container, a
 * title container, a title text and its own list. A subclass finds these views in the inflated
 * tree and hands them to the constructor. The constructor stores each one once and forwards the
 * binding component, root and field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecommendParent;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final RecyclerView recyclerviewRecommend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPhoneVerify;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Parameter order must match the casts in the subclass. Two RecyclerView arguments and two
   * LinearLayout arguments appear here, and a swap between them would still compile.
   */
  public FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRecommendParent, LinearLayout llRecommendTitle,
      RecyclerView recyclerviewRecommend, SmartRefreshLayout refreshLayout,
      RelativeLayout rlPhoneVerify, RecyclerView rvOrderList, TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecommendParent = llRecommendParent;
    this.llRecommendTitle = llRecommendTitle;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.refreshLayout = refreshLayout;
    this.rlPhoneVerify = rlPhoneVerify;
    this.rvOrderList = rvOrderList;
    this.tvRecommendTitle = tvRecommendTitle;
  }
}

/*
 * Declares typed handles for the coupon screen: an exchange button and a use button, a code text
 * view, the included header binding, two bottom containers, an empty-state layout, a RecyclerView,
 * a SmartRefreshLayout and two remark labels. The fields are final and set once by the constructor
 * from a subclass that located them. No variables are declared.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnExchange;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final TextView etNo;

  /**
   * This is a nested binding, not a view: the included header's own views are reached through it.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final ViewGroup layoutBottom1;

  @NonNull
  public final ViewGroup layoutLimit;

  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCouponNotUse1;

  @NonNull
  public final TextView tvCouponRemark1;

  /**
   * The parameters follow the subclass's slot order, which is why the header comes fourth,
   * matching slot 4.
   */
  public ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnExchange, Button btnUse, TextView etNo,
      LayoutDefaultHeaderBinding headerLayout, ViewGroup layoutBottom1, ViewGroup layoutLimit,
      LinearLayout llNothing, RecyclerView rvData, SmartRefreshLayout smartRefreshLayout,
      TextView tvCouponNotUse1, TextView tvCouponRemark1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.btnUse = btnUse;
    this.etNo = etNo;
    this.headerLayout = headerLayout;
    this.layoutBottom1 = layoutBottom1;
    this.layoutLimit = layoutLimit;
    this.llNothing = llNothing;
    this.rvData = rvData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCouponNotUse1 = tvCouponNotUse1;
    this.tvCouponRemark1 = tvCouponRemark1;
  }
}

/*
 * Holds typed references to the views of the goods buy-consult layout as an abstract
 * ViewDataBinding. Its only behaviour is the constructor, which stores one nested header binding
 * and ten views into public final fields. After that the references never change, though the views
 * themselves stay mutable.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class ActivityGoodsBuyConsultLayoutBinding extends ViewDataBinding {
  /**
   * The included header is held as its own binding object, not as a View, so its views are reached
   * through this field's own fields.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final RoundImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llGoodsData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  /**
   * This layout has two SmartRefreshLayout fields and two RecyclerView fields; they are separate
   * instances told apart only by field name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView tvConsultingExperts;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Parameters follow field declaration order, and localFieldCount goes straight to
   * ViewDataBinding, which sizes its per-field observer slots from it. Because several parameters
   * share a type, swapped arguments would still compile.
   */
  public ActivityGoodsBuyConsultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, RoundImageView ivGoodsImage,
      LinearLayout llGoodsData, RecyclerView recyclerView, RecyclerView recyclerviewChildData,
      SmartRefreshLayout refreshLayout, RelativeLayout rlContent,
      SmartRefreshLayout smartRefreshLayout, MultipleStatusView statusView,
      ShapeTextView tvConsultingExperts, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivGoodsImage = ivGoodsImage;
    this.llGoodsData = llGoodsData;
    this.recyclerView = recyclerView;
    this.recyclerviewChildData = recyclerviewChildData;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.tvConsultingExperts = tvConsultingExperts;
    this.tvGoodsName = tvGoodsName;
  }
}

package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import common.MultipleStatusView;

public abstract class FragmentExchangeListChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopIcon1;

  @NonNull
  public final ImageView ivShopIcon2;

  @NonNull
  public final LinearLayout llGoodsMsg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView stvLogs;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvShopName;

  public FragmentExchangeListChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShopIcon1, ImageView ivShopIcon2, LinearLayout llGoodsMsg,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MultipleStatusView statusView,
      ShapeTextView stvLogs, ShapeTextView stvSubmit, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopIcon1 = ivShopIcon1;
    this.ivShopIcon2 = ivShopIcon2;
    this.llGoodsMsg = llGoodsMsg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.stvLogs = stvLogs;
    this.stvSubmit = stvSubmit;
    this.tvShopName = tvShopName;
  }
}

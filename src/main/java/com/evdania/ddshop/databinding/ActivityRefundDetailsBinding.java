/*
 * Exposes the views of one inflated layout as public final fields so callers can reach them
 * without searching the view tree. The fields are three ImageViews, three LinearLayouts, a
 * NestedScrollView, a RecyclerView, a ShapeTextView, twenty-one TextViews and one plain View. The
 * class is abstract: ActivityRefundDetailsBindingImpl finds each view once, when the layout is
 * inflated, and hands all 31 to the constructor. After that the fields never change, and nothing
 * here writes to the views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsThumb;

  @NonNull
  public final ImageView ivMessageHistory;

  @NonNull
  public final LinearLayout llItemGoods;

  @NonNull
  public final LinearLayout llRefundAddress;

  @NonNull
  public final LinearLayout llRefundResult;

  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * Only the RecyclerView widget is held here; it shows no rows until the caller gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerRefundFlow;

  /**
   * Typed as the shape library's ShapeTextView, so the cast of slot 9 in the Impl throws
   * ClassCastException at inflation if the layout puts another view class under that id.
   */
  @NonNull
  public final ShapeTextView stvWuliuNumber;

  @NonNull
  public final TextView tvAddressPerson;

  @NonNull
  public final TextView tvBottomDes;

  @NonNull
  public final TextView tvDetailsAddress;

  @NonNull
  public final TextView tvGoodsAttrs;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMessageHistory;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRefundCount;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundNumber;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundResultDesc;

  @NonNull
  public final TextView tvRefundResultMoney;

  @NonNull
  public final TextView tvRefundResultRemainTime;

  @NonNull
  public final TextView tvRefundResultTime;

  @NonNull
  public final TextView tvRefundResultTitle;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopPriceUnit;

  @NonNull
  public final TextView tvSubmitRefundCancel;

  @NonNull
  public final TextView tvSubmitRefundEdit;

  /**
   * Declared as a plain View, so any view class in the layout passes the cast of slot 31.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameter order is a contract with ActivityRefundDetailsBindingImpl, which passes
   * bindings[1] through bindings[31] by position. Reordering or inserting a parameter without the
   * same change there hands views to the wrong fields or throws ClassCastException.
   * _localFieldCount is the number of observed objects; the Impl passes 0.
   */
  public ActivityRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivGoodsThumb, ImageView ivMessageHistory,
      LinearLayout llItemGoods, LinearLayout llRefundAddress, LinearLayout llRefundResult,
      NestedScrollView nsvContainer, RecyclerView recyclerRefundFlow, ShapeTextView stvWuliuNumber,
      TextView tvAddressPerson, TextView tvBottomDes, TextView tvDetailsAddress,
      TextView tvGoodsAttrs, TextView tvGoodsName, TextView tvMessageHistory, TextView tvNumber,
      TextView tvRefundCount, TextView tvRefundMoney, TextView tvRefundNumber,
      TextView tvRefundReason, TextView tvRefundResultDesc, TextView tvRefundResultMoney,
      TextView tvRefundResultRemainTime, TextView tvRefundResultTime, TextView tvRefundResultTitle,
      TextView tvRefundTime, TextView tvShopPrice, TextView tvShopPriceUnit,
      TextView tvSubmitRefundCancel, TextView tvSubmitRefundEdit, View viewLine) {
    // ViewDataBinding keeps the root view and the binding component; the assignments below only
    // store references to views that already exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGoodsThumb = ivGoodsThumb;
    this.ivMessageHistory = ivMessageHistory;
    this.llItemGoods = llItemGoods;
    this.llRefundAddress = llRefundAddress;
    this.llRefundResult = llRefundResult;
    this.nsvContainer = nsvContainer;
    this.recyclerRefundFlow = recyclerRefundFlow;
    this.stvWuliuNumber = stvWuliuNumber;
    this.tvAddressPerson = tvAddressPerson;
    this.tvBottomDes = tvBottomDes;
    this.tvDetailsAddress = tvDetailsAddress;
    this.tvGoodsAttrs = tvGoodsAttrs;
    this.tvGoodsName = tvGoodsName;
    this.tvMessageHistory = tvMessageHistory;
    this.tvNumber = tvNumber;
    this.tvRefundCount = tvRefundCount;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundNumber = tvRefundNumber;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundResultDesc = tvRefundResultDesc;
    this.tvRefundResultMoney = tvRefundResultMoney;
    this.tvRefundResultRemainTime = tvRefundResultRemainTime;
    this.tvRefundResultTime = tvRefundResultTime;
    this.tvRefundResultTitle = tvRefundResultTitle;
    this.tvRefundTime = tvRefundTime;
    this.tvShopPrice = tvShopPrice;
    this.tvShopPriceUnit = tvShopPriceUnit;
    this.tvSubmitRefundCancel = tvSubmitRefundCancel;
    this.tvSubmitRefundEdit = tvSubmitRefundEdit;
    this.viewLine = viewLine;
  }
}

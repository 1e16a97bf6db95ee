/*
 * Exposes seventeen views of one inflated layout as final fields: an EditText, two ImageViews,
 * three LinearLayouts, a RecyclerView and ten TextViews. The constructor first hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view once. Every
 * field therefore holds the same view for the binding's whole life.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentIntegralShopDetailBottomsheetLayoutBinding extends ViewDataBinding {
  /**
   * The only EditText among the fields, so it is the one view here that takes typed input.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llGoodsNumber;

  @NonNull
  public final LinearLayout llIntegralNum;

  @NonNull
  public final LinearLayout llShopPrice;

  /**
   * The only list view among the fields; no code in the binding sets its adapter.
   */
  @NonNull
  public final RecyclerView recyclerviewSpecs;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvIntegralNumUnit;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopPriceEnd;

  @NonNull
  public final TextView tvShopPricePlus;

  @NonNull
  public final TextView tvShopPriceUnit;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order matches slots 1 to 17 in
   * FragmentIntegralShopDetailBottomsheetLayoutBindingImpl. Because ten arguments share the
   * TextView type, reordering them compiles cleanly but binds views to the wrong fields.
   */
  public FragmentIntegralShopDetailBottomsheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNum, ImageView ivClose, ImageView ivImage,
      LinearLayout llGoodsNumber, LinearLayout llIntegralNum, LinearLayout llShopPrice,
      RecyclerView recyclerviewSpecs, TextView tvIntegralNum, TextView tvIntegralNumUnit,
      TextView tvMinus, TextView tvNumber, TextView tvPlus, TextView tvShopPrice,
      TextView tvShopPriceEnd, TextView tvShopPricePlus, TextView tvShopPriceUnit,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llGoodsNumber = llGoodsNumber;
    this.llIntegralNum = llIntegralNum;
    this.llShopPrice = llShopPrice;
    this.recyclerviewSpecs = recyclerviewSpecs;
    this.tvIntegralNum = tvIntegralNum;
    this.tvIntegralNumUnit = tvIntegralNumUnit;
    this.tvMinus = tvMinus;
    this.tvNumber = tvNumber;
    this.tvPlus = tvPlus;
    this.tvShopPrice = tvShopPrice;
    this.tvShopPriceEnd = tvShopPriceEnd;
    this.tvShopPricePlus = tvShopPricePlus;
    this.tvShopPriceUnit = tvShopPriceUnit;
    this.tvSubmit = tvSubmit;
  }
}

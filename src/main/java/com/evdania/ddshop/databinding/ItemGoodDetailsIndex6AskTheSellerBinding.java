/*
 * Exposes the six id-bearing views of the item_good_details_index6_ask_the_seller layout as typed
 * fields: three LinearLayouts, one RecyclerView and two TextViews.
 * ItemGoodDetailsIndex6AskTheSellerBindingImpl supplies them through the constructor, and the
 * static bind methods attach to an already inflated view of the layout.
 */
package com.evdania.ddshop.databinding;

import app.resources.LayoutRes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGoodDetailsIndex6AskTheSellerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAskSeller;

  @NonNull
  public final LinearLayout llNoAsk;

  @NonNull
  public final LinearLayout llParent;

  /**
   * This class attaches no layout manager or adapter; the code using the binding sets both.
   */
  @NonNull
  public final RecyclerView rvAskSeller;

  @NonNull
  public final TextView tvAskSeller;

  @NonNull
  public final TextView tvAskSellerTitle;

  /**
   * A subclass passes views in exactly this order; llAskSeller, llNoAsk and llParent share a type,
   * so a swap would compile and bind the wrong containers.
   */
  public ItemGoodDetailsIndex6AskTheSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAskSeller, LinearLayout llNoAsk, LinearLayout llParent,
      RecyclerView rvAskSeller, TextView tvAskSeller, TextView tvAskSellerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAskSeller = llAskSeller;
    this.llNoAsk = llNoAsk;
    this.llParent = llParent;
    this.rvAskSeller = rvAskSeller;
    this.tvAskSeller = tvAskSeller;
    this.tvAskSellerTitle = tvAskSellerTitle;
  }

  @NonNull
  public static ItemGoodDetailsIndex6AskTheSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodDetailsIndex6AskTheSellerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodDetailsIndex6AskTheSellerBinding) bind(component, view, LayoutRes.item_good_details_index6_ask_the_seller);
  }
}

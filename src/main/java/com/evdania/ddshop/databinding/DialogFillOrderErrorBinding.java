/*
 * Abstract binding that exposes nine views of one layout, three LinearLayouts, two RecyclerViews
 * and four TextViews, as public final fields for direct access. The constructor sets each field
 * once from the view its subclass has located.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFillOrderErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeleteGoods;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSoldOutGoods;

  /**
   * Nothing in this binding sets an adapter or layout manager on either RecyclerView; the code
   * holding the binding must do that.
   */
  @NonNull
  public final RecyclerView recyclerViewDeleteGoods;

  @NonNull
  public final RecyclerView recyclerViewSoldOut;

  @NonNull
  public final TextView tvDeleteGoodsTitle;

  /**
   * No click listeners are bound here; they must be attached to tvNegative and tvPositive by the
   * code using the binding.
   */
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSoldOutGoodsTitle;

  /**
   * Parameter order is a contract with the subclass, which passes views in this order from its
   * bindings array; swapping two views of the same type would still compile but wire the wrong
   * view to a field.
   */
  public DialogFillOrderErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDeleteGoods, LinearLayout llParent, LinearLayout llSoldOutGoods,
      RecyclerView recyclerViewDeleteGoods, RecyclerView recyclerViewSoldOut,
      TextView tvDeleteGoodsTitle, TextView tvNegative, TextView tvPositive,
      TextView tvSoldOutGoodsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeleteGoods = llDeleteGoods;
    this.llParent = llParent;
    this.llSoldOutGoods = llSoldOutGoods;
    this.recyclerViewDeleteGoods = recyclerViewDeleteGoods;
    this.recyclerViewSoldOut = recyclerViewSoldOut;
    this.tvDeleteGoodsTitle = tvDeleteGoodsTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSoldOutGoodsTitle = tvSoldOutGoodsTitle;
  }
}

/*
 * Holds typed references to the seven views of one list row: one EditText, two LinearLayouts and
 * four TextViews. They are public final fields, so an adapter can read and write the views
 * directly instead of looking each one up. A subclass finds the views and supplies them through
 * the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemApplyDeliveryGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etApplicationQuantity;

  @NonNull
  public final LinearLayout llDeleteItem;

  @NonNull
  public final LinearLayout llShowProduceModle;

  @NonNull
  public final TextView tvGoodsMsg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvProduceModle;

  @NonNull
  public final TextView tvUnit;

  /**
   * The values go to ViewDataBinding first, then each view is stored in parameter order. Callers
   * must keep that order exactly. The four TextView parameters share a type, so swapping two of
   * them would still compile and would quietly bind the wrong view.
   */
  public RvItemApplyDeliveryGoodsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etApplicationQuantity, LinearLayout llDeleteItem,
      LinearLayout llShowProduceModle, TextView tvGoodsMsg, TextView tvGoodsName,
      TextView tvProduceModle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etApplicationQuantity = etApplicationQuantity;
    this.llDeleteItem = llDeleteItem;
    this.llShowProduceModle = llShowProduceModle;
    this.tvGoodsMsg = tvGoodsMsg;
    this.tvGoodsName = tvGoodsName;
    this.tvProduceModle = tvProduceModle;
    this.tvUnit = tvUnit;
  }
}

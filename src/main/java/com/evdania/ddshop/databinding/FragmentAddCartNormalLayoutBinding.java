/*
 * Abstract binding base for the regular add-to-cart layout with twenty-two final view references:
 * an AddDeleteCount counter, four TagFlowLayouts and four LinearLayouts with matching names, two
 * ImageViews, a specs RecyclerView, a bottom LinearLayout and nine TextViews. Compared with
 * FragmentAddCartAiAssisstantLayoutBinding, it has stvGoodsBuy where that class has sllGoodsBuy
 * and tvGoodsBuy, it lacks tvGroupDiscount, and it types tvAddCar as TextView.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class FragmentAddCartNormalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AddDeleteCount addBuyCount;

  @NonNull
  public final TagFlowLayout flowDeliveryWarehouse;

  @NonNull
  public final TagFlowLayout flowPay;

  @NonNull
  public final TagFlowLayout flowPeriod;

  @NonNull
  public final TagFlowLayout flowTransport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBottomBtnTwo;

  @NonNull
  public final LinearLayout llFlowDeliveryWarehouse;

  @NonNull
  public final LinearLayout llFlowPay;

  @NonNull
  public final LinearLayout llFlowPeriod;

  @NonNull
  public final LinearLayout llFlowTransport;

  @NonNull
  public final RecyclerView recyclerviewSpecs;

  @NonNull
  public final TextView stvConditionMsg;

  /**
   * Slot 15 in the Impl's array; this field has no counterpart in the assistant variant.
   */
  @NonNull
  public final TextView stvGoodsBuy;

  /**
   * Plain TextView here, unlike the ShapeTextView field of the same name in
   * FragmentAddCartAiAssisstantLayoutBinding.
   */
  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsSubtitle;

  @NonNull
  public final TextView tvLimitMsg;

  @NonNull
  public final TextView tvNumberCountTitle;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvSubmit;

  public FragmentAddCartNormalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddDeleteCount addBuyCount, TagFlowLayout flowDeliveryWarehouse,
      TagFlowLayout flowPay, TagFlowLayout flowPeriod, TagFlowLayout flowTransport,
      ImageView ivClose, ImageView ivImage, LinearLayout llBottomBtnTwo,
      LinearLayout llFlowDeliveryWarehouse, LinearLayout llFlowPay, LinearLayout llFlowPeriod,
      LinearLayout llFlowTransport, RecyclerView recyclerviewSpecs, TextView stvConditionMsg,
      TextView stvGoodsBuy, TextView tvAddCar, TextView tvGoodsCount, TextView tvGoodsSubtitle,
      TextView tvLimitMsg, TextView tvNumberCountTitle, TextView tvShopPrice, TextView tvSubmit) {
    // The Impl passes array slots 1 to 22 positionally in this parameter order; nine neighbouring
    // parameters are TextViews, so reordering them compiles but swaps the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBuyCount = addBuyCount;
    this.flowDeliveryWarehouse = flowDeliveryWarehouse;
    this.flowPay = flowPay;
    this.flowPeriod = flowPeriod;
    this.flowTransport = flowTransport;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llBottomBtnTwo = llBottomBtnTwo;
    this.llFlowDeliveryWarehouse = llFlowDeliveryWarehouse;
    this.llFlowPay = llFlowPay;
    this.llFlowPeriod = llFlowPeriod;
    this.llFlowTransport = llFlowTransport;
    this.recyclerviewSpecs = recyclerviewSpecs;
    this.stvConditionMsg = stvConditionMsg;
    this.stvGoodsBuy = stvGoodsBuy;
    this.tvAddCar = tvAddCar;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvLimitMsg = tvLimitMsg;
    this.tvNumberCountTitle = tvNumberCountTitle;
    this.tvShopPrice = tvShopPrice;
    this.tvSubmit = tvSubmit;
  }
}

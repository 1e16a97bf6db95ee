/*
 * Exposes the views of an editable goods row as final fields: nine EditTexts, four TextViews, a
 * ConstraintLayout container and an ItemMenuLayout. Several fields with a tv prefix are typed
 * EditText, so code reading them gets editable text, not plain labels. A subclass passes the views
 * in by position and the constructor only assigns them. Because many parameters share a type, a
 * swapped argument would compile but bind the wrong view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public abstract class RvItemSubmitQuoteGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final EditText etQuotationNumbers;

  @NonNull
  public final ItemMenuLayout itemMenuLayout;

  @NonNull
  public final EditText tvAbleQuotationNumbers;

  @NonNull
  public final EditText tvBrandName;

  @NonNull
  public final EditText tvDesc;

  @NonNull
  public final EditText tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final EditText tvGoodsSn;

  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final TextView tvNumberUnit;

  @NonNull
  public final TextView tvNumberUnit2;

  @NonNull
  public final TextView tvNumberUnit3;

  @NonNull
  public final EditText tvPacketSpecifications;

  @NonNull
  public final EditText tvUnit;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observed fields;
   * RvItemSubmitQuoteGoodsBindingImpl passes 0 since it observes nothing.
   */
  public RvItemSubmitQuoteGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, EditText etQuotationNumbers, ItemMenuLayout itemMenuLayout,
      EditText tvAbleQuotationNumbers, EditText tvBrandName, EditText tvDesc, EditText tvGoodsName,
      TextView tvGoodsPrice, EditText tvGoodsSn, EditText tvNumber, TextView tvNumberUnit,
      TextView tvNumberUnit2, TextView tvNumberUnit3, EditText tvPacketSpecifications,
      EditText tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.etQuotationNumbers = etQuotationNumbers;
    this.itemMenuLayout = itemMenuLayout;
    this.tvAbleQuotationNumbers = tvAbleQuotationNumbers;
    this.tvBrandName = tvBrandName;
    this.tvDesc = tvDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSn = tvGoodsSn;
    this.tvNumber = tvNumber;
    this.tvNumberUnit = tvNumberUnit;
    this.tvNumberUnit2 = tvNumberUnit2;
    this.tvNumberUnit3 = tvNumberUnit3;
    this.tvPacketSpecifications = tvPacketSpecifications;
    this.tvUnit = tvUnit;
  }
}

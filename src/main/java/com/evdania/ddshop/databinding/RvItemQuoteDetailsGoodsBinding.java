/*
 * Exposes sixteen views of a goods row as final public fields: a ConstraintLayout, three
 * LinearLayouts, ten TextViews and two plain Views. A subclass resolves the views from the
 * inflated layout and passes them in by position; the constructor only assigns them and adds no
 * logic. Many parameters share the TextView type, so two swapped arguments would still compile but
 * would bind the wrong view to a field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemQuoteDetailsGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final LinearLayout llFirstMsg;

  @NonNull
  public final LinearLayout llGoodMsg;

  @NonNull
  public final LinearLayout llSku;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvGoodBrand;

  @NonNull
  public final TextView tvGoodNaem;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvGoodSku;

  @NonNull
  public final TextView tvGoodSn;

  @NonNull
  public final TextView tvGoodUnit;

  @NonNull
  public final TextView tvQuoteSn;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vDivideLineBottom;

  @NonNull
  public final View viewTopLine;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of observed
   * fields; RvItemQuoteDetailsGoodsBindingImpl passes 0 because it observes nothing.
   */
  public RvItemQuoteDetailsGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, LinearLayout llFirstMsg, LinearLayout llGoodMsg, LinearLayout llSku,
      TextView tvCreatedAt, TextView tvGoodBrand, TextView tvGoodNaem, TextView tvGoodNumber,
      TextView tvGoodSku, TextView tvGoodSn, TextView tvGoodUnit, TextView tvQuoteSn, TextView tvSn,
      TextView tvStatus, View vDivideLineBottom, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.llFirstMsg = llFirstMsg;
    this.llGoodMsg = llGoodMsg;
    this.llSku = llSku;
    this.tvCreatedAt = tvCreatedAt;
    this.tvGoodBrand = tvGoodBrand;
    this.tvGoodNaem = tvGoodNaem;
    this.tvGoodNumber = tvGoodNumber;
    this.tvGoodSku = tvGoodSku;
    this.tvGoodSn = tvGoodSn;
    this.tvGoodUnit = tvGoodUnit;
    this.tvQuoteSn = tvQuoteSn;
    this.tvSn = tvSn;
    this.tvStatus = tvStatus;
    this.vDivideLineBottom = vDivideLineBottom;
    this.viewTopLine = viewTopLine;
  }
}

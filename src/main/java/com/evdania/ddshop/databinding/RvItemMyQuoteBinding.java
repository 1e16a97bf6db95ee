/*
 * Holds typed, non-null references to the ten views of a quote list row, so callers reach them
 * without looking them up by id. The concrete subclass finds the views and passes them to the
 * constructor, which stores them only after the base binding is set up. The fields are final, so a
 * row's views stay fixed for the binding's whole lifetime.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemMyQuoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvHasYunFee;

  @NonNull
  public final TextView tvInquirySn;

  @NonNull
  public final TextView tvInquiryTitle;

  @NonNull
  public final TextView tvQuoteSn;

  @NonNull
  public final TextView tvShipType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  public RvItemMyQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDeposit, TextView tvCreatedAt, TextView tvDeposit, TextView tvHasYunFee,
      TextView tvInquirySn, TextView tvInquiryTitle, TextView tvQuoteSn, TextView tvShipType,
      TextView tvStatus, TextView tvTotal) {
    // The local field count sizes the base binding's slots for observed fields; the subclass
    // passes zero here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeposit = llDeposit;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDeposit = tvDeposit;
    this.tvHasYunFee = tvHasYunFee;
    this.tvInquirySn = tvInquirySn;
    this.tvInquiryTitle = tvInquiryTitle;
    this.tvQuoteSn = tvQuoteSn;
    this.tvShipType = tvShipType;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }
}

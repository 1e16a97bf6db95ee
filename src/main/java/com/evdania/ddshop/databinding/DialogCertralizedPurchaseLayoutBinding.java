/*
 * Exposes eight views of a purchase form layout as final fields: contact, phone, quantity, price
 * and total text views, a delivery-time row with its text, and a submit text view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCertralizedPurchaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView etContact;

  @NonNull
  public final TextView etContactPhone;

  @NonNull
  public final TextView etGoodNum;

  @NonNull
  public final TextView etGoodPrice;

  @NonNull
  public final LinearLayout llTimeOfDelivery;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeOfDelivery;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameter order must match the subclass's casts of slots 1 to 8. Seven of the parameters are
   * TextView, so a swap among them would compile and silently mix the views.
   */
  public DialogCertralizedPurchaseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etContact, TextView etContactPhone, TextView etGoodNum,
      TextView etGoodPrice, LinearLayout llTimeOfDelivery, TextView tvSubmit,
      TextView tvTimeOfDelivery, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContactPhone = etContactPhone;
    this.etGoodNum = etGoodNum;
    this.etGoodPrice = etGoodPrice;
    this.llTimeOfDelivery = llTimeOfDelivery;
    this.tvSubmit = tvSubmit;
    this.tvTimeOfDelivery = tvTimeOfDelivery;
    this.tvTotalPrice = tvTotalPrice;
  }
}

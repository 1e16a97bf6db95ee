/*
 * Gives typed final access to thirteen views of a layout: eleven TextViews, one ImageView and one
 * LinearLayout. The subclass finds the views and passes them in. The constructor forwards the
 * component, root and observed-field count to ViewDataBinding and stores the rest.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDemandJcactivityBinding extends ViewDataBinding {
  /**
   * Typed as TextView, as are etContactPhone, etGoodNum and etGoodPrice, so any EditText-only
   * method on these needs a cast.
   */
  @NonNull
  public final TextView etContact;

  @NonNull
  public final TextView etContactPhone;

  @NonNull
  public final TextView etGoodNum;

  @NonNull
  public final TextView etGoodPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTimeOfDelivery;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeOfDelivery;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameter order is alphabetical and matches the fields. Eleven of the thirteen share the
   * TextView type, so a shifted argument compiles yet binds, say, etGoodNum to the view meant for
   * etGoodPrice.
   */
  public ActivityDemandJcactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etContact, TextView etContactPhone, TextView etGoodNum, TextView etGoodPrice,
      ImageView ivBack, LinearLayout llTimeOfDelivery, TextView tvDesc, TextView tvGoodsName,
      TextView tvSubmit, TextView tvTimeOfDelivery, TextView tvTitle, TextView tvTotalPrice,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContactPhone = etContactPhone;
    this.etGoodNum = etGoodNum;
    this.etGoodPrice = etGoodPrice;
    this.ivBack = ivBack;
    this.llTimeOfDelivery = llTimeOfDelivery;
    this.tvDesc = tvDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvSubmit = tvSubmit;
    this.tvTimeOfDelivery = tvTimeOfDelivery;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnit = tvUnit;
  }
}

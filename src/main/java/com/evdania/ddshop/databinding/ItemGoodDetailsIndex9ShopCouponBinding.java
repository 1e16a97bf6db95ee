/*
 * Holds the two views an item binding exposes, a LinearLayout and a RecyclerView, as final fields
 * that the subclass sets once through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGoodDetailsIndex9ShopCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvCoupon;

  public ItemGoodDetailsIndex9ShopCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, RecyclerView rvCoupon) {
    // The views arrive already looked up; this constructor only stores them after the superclass
    // setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.rvCoupon = rvCoupon;
  }
}

/*
 * Holds typed handles for an ImageView and two TextViews of one layout. The subclass looks them
 * up, and the constructor stores each in a final public field once the base class has been set up
 * with the component, root and field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PublicMineMenuBuyAndSellLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsIconIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvGoodsMsg;

  public PublicMineMenuBuyAndSellLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goodsIconIv, TextView titleTv, TextView tvGoodsMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIconIv = goodsIconIv;
    this.titleTv = titleTv;
    this.tvGoodsMsg = tvGoodsMsg;
  }
}

/*
 * Holds typed handles to eighteen child views of a recommended goods-and-ad row. These are a
 * Banner from the com.youth.banner library, an ImageView, several LinearLayouts, a ShapeTextView
 * and TextViews such as titleTv, tvGoodsPrice and tvCoupon. All are public final fields set once
 * in the constructor, which the Impl subclass calls with the views in the order of its slot table.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.youth.banner.Banner;

public abstract class PublicRvRecommendGoodsAndAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner0;

  /**
   * Typed only as View, so callers must cast it to reach any subclass methods.
   */
  @NonNull
  public final View cardview;

  @NonNull
  public final ImageView goodsIconIv;

  @NonNull
  public final LinearLayout goodsParentLl;

  @NonNull
  public final ShapeTextView isDdXhTv;

  @NonNull
  public final LinearLayout llGoStore;

  @NonNull
  public final LinearLayout llGoodsAct;

  @NonNull
  public final LinearLayout llGoodsYouhui;

  @NonNull
  public final LinearLayout llHotList;

  @NonNull
  public final TextView stvTypeGroupSign;

  @NonNull
  public final TextView stvTypeSign;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvHotName;

  @NonNull
  public final TextView tvTypeDesc;

  @NonNull
  public final TextView tvUsualStore;

  /**
   * Parameters follow slots 1 to 18 of the Impl's table, so banner0 is slot 1 and tvUsualStore is
   * slot 18. Changing the order here without changing the casts there would misassign views.
   */
  public PublicRvRecommendGoodsAndAdLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner0, View cardview, ImageView goodsIconIv,
      LinearLayout goodsParentLl, ShapeTextView isDdXhTv, LinearLayout llGoStore,
      LinearLayout llGoodsAct, LinearLayout llGoodsYouhui, LinearLayout llHotList,
      TextView stvTypeGroupSign, TextView stvTypeSign, TextView titleTv, TextView tvCoupon,
      TextView tvGoodsDesc, TextView tvGoodsPrice, TextView tvHotName, TextView tvTypeDesc,
      TextView tvUsualStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner0 = banner0;
    this.cardview = cardview;
    this.goodsIconIv = goodsIconIv;
    this.goodsParentLl = goodsParentLl;
    this.isDdXhTv = isDdXhTv;
    this.llGoStore = llGoStore;
    this.llGoodsAct = llGoodsAct;
    this.llGoodsYouhui = llGoodsYouhui;
    this.llHotList = llHotList;
    this.stvTypeGroupSign = stvTypeGroupSign;
    this.stvTypeSign = stvTypeSign;
    this.titleTv = titleTv;
    this.tvCoupon = tvCoupon;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvHotName = tvHotName;
    this.tvTypeDesc = tvTypeDesc;
    this.tvUsualStore = tvUsualStore;
  }
}

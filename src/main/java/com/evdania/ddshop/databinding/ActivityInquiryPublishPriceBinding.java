/*
 * Holds typed references to the 29 views of an inquiry price-publishing layout, so screen code
 * uses fields rather than id lookups. The class is abstract and has no binding variables. A
 * subclass finds the views, and the constructor passes the component, root and observed-field
 * count to ViewDataBinding before storing each view in a final field. Several fields are declared
 * with a base type such as View, ViewGroup or TextView, so only that type's methods can be called
 * without a cast.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Screen logic must fill these views itself, because the binding exposes no variables that would
 * update them.
 */
public abstract class ActivityInquiryPublishPriceBinding extends ViewDataBinding {
  /**
   * Declared as TextView even though the name carries an et prefix, so EditText-only methods need
   * a cast.
   */
  @NonNull
  public final TextView etComName;

  @NonNull
  public final TextView etLinkName;

  @NonNull
  public final TextView etLinkPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llConfigContent;

  @NonNull
  public final LinearLayout llConfigLayout;

  @NonNull
  public final LinearLayout llGoodsTitle;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llSelectPrice;

  @NonNull
  public final RecyclerView recyclerviewGoods;

  /**
   * Typed only as ViewGroup, so container-specific methods such as scrolling need a cast to the
   * concrete class.
   */
  @NonNull
  public final ViewGroup slContent;

  /**
   * The four fields with the stv prefix use ShapeTextView from the shape library, not a plain
   * TextView.
   */
  @NonNull
  public final ShapeTextView stvCanChangeNum;

  @NonNull
  public final ShapeTextView stvCanPartQuote;

  @NonNull
  public final ShapeTextView stvDetails;

  @NonNull
  public final ShapeTextView stvStore;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottomTotalPrice;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEnalbeTime;

  @NonNull
  public final TextView tvHasYunFee;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuitEndTime;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Both gray views are plain View instances, with nothing beyond the View API.
   */
  @NonNull
  public final View viewGrayView;

  @NonNull
  public final View viewGrayView1;

  /**
   * Parameter order must match the order in which the subclass passes its casts; TextView-typed
   * neighbours such as tvAddress and tvBottomTotalPrice would silently swap if they were
   * reordered.
   */
  public ActivityInquiryPublishPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etComName, TextView etLinkName, TextView etLinkPhone,
      ImageView ivBack, LinearLayout llConfigContent, LinearLayout llConfigLayout,
      LinearLayout llGoodsTitle, LinearLayout llSelectAddress, LinearLayout llSelectPrice,
      RecyclerView recyclerviewGoods, ViewGroup slContent, ShapeTextView stvCanChangeNum,
      ShapeTextView stvCanPartQuote, ShapeTextView stvDetails, ShapeTextView stvStore,
      TextView titleRight, TextView tvAddress, TextView tvBottomTotalPrice, TextView tvDeliveryTime,
      TextView tvDeposit, TextView tvEnalbeTime, TextView tvHasYunFee, TextView tvPrice,
      TextView tvQuitEndTime, TextView tvRuleContent, TextView tvTitle, TextView tvTotal,
      View viewGrayView, View viewGrayView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComName = etComName;
    this.etLinkName = etLinkName;
    this.etLinkPhone = etLinkPhone;
    this.ivBack = ivBack;
    this.llConfigContent = llConfigContent;
    this.llConfigLayout = llConfigLayout;
    this.llGoodsTitle = llGoodsTitle;
    this.llSelectAddress = llSelectAddress;
    this.llSelectPrice = llSelectPrice;
    this.recyclerviewGoods = recyclerviewGoods;
    this.slContent = slContent;
    this.stvCanChangeNum = stvCanChangeNum;
    this.stvCanPartQuote = stvCanPartQuote;
    this.stvDetails = stvDetails;
    this.stvStore = stvStore;
    this.titleRight = titleRight;
    this.tvAddress = tvAddress;
    this.tvBottomTotalPrice = tvBottomTotalPrice;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeposit = tvDeposit;
    this.tvEnalbeTime = tvEnalbeTime;
    this.tvHasYunFee = tvHasYunFee;
    this.tvPrice = tvPrice;
    this.tvQuitEndTime = tvQuitEndTime;
    this.tvRuleContent = tvRuleContent;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewGrayView = viewGrayView;
    this.viewGrayView1 = viewGrayView1;
  }
}

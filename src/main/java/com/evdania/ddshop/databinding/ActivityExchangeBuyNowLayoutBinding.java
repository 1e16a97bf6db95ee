/*
 * Declares typed handles for a 31-view layout and stores each of them once in the constructor. The
 * implementation class in this document supplies each view from its mapped slot. Callers then
 * reach the views through these public final fields instead of looking them up by id. Nothing here
 * reacts to data; the local field count goes straight to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Abstract: instances come from the implementation class, which holds the table from ids to slots,
 * and every field is assigned exactly once in the constructor.
 */
public abstract class ActivityExchangeBuyNowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText etLeaveMessage;
    @NonNull
    public final ImageView ivGoodsThumb;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final LinearLayout llAddressContainer;
    @NonNull
    public final LinearLayout llBottomAddressLayout;
    @NonNull
    public final LinearLayout llDistributionMode;
    @NonNull
    public final LinearLayout llFreightCharge;
    @NonNull
    public final LinearLayout llHaveAddress;
    @NonNull
    public final LinearLayout llIntegralNum1;
    @NonNull
    public final LinearLayout llNoAddress;
    @NonNull
    public final LinearLayout llOrderDetailsMsg;
    /**
     * Holds the layout's root view, which the implementation takes from slot 0 and whose tag it
     * clears.
     */
    @NonNull
    public final LinearLayout llRootView;
    @NonNull
    public final RelativeLayout rlGoodsPic;
    @NonNull
    public final ShapeTextView stvChangeAddress;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final RelativeLayout titleLayout;
    /**
     * A TextView, separate from the ImageView ivTitleRight.
     */
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView titleTitle;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBottomAddressMsg;
    @NonNull
    public final TextView tvDistributionMode;
    @NonNull
    public final TextView tvFreightCharge;
    @NonNull
    public final TextView tvGoodsAttrs;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvShopPrice;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvUnit;
    /**
     * Parameters follow the field names in alphabetical order, not the order of the layout, so the
     * implementation passes bindings[26] first because et_leave_message sits in slot 26. Swapping
     * two arguments of the same view type still compiles but wires the wrong views, so callers
     * must keep this order.
     */
    public ActivityExchangeBuyNowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etLeaveMessage
        , ImageView ivGoodsThumb
        , ImageView ivTitleRight
        , LinearLayout llAddressContainer
        , LinearLayout llBottomAddressLayout
        , LinearLayout llDistributionMode
        , LinearLayout llFreightCharge
        , LinearLayout llHaveAddress
        , LinearLayout llIntegralNum1
        , LinearLayout llNoAddress
        , LinearLayout llOrderDetailsMsg
        , LinearLayout llRootView
        , RelativeLayout rlGoodsPic
        , ShapeTextView stvChangeAddress
        , ImageView titleBack
        , RelativeLayout titleLayout
        , TextView titleRight
        , TextView titleTitle
        , TextView tvAddress
        , TextView tvBottomAddressMsg
        , TextView tvDistributionMode
        , TextView tvFreightCharge
        , TextView tvGoodsAttrs
        , TextView tvGoodsName
        , TextView tvMobile
        , TextView tvName
        , TextView tvNumber
        , TextView tvShopName
        , TextView tvShopPrice
        , TextView tvSubmit
        , TextView tvUnit
    ) {
        // The superclass constructor runs first, as Java requires, and records the binding
        // component, the root view and the local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the caller's reference as given, with no null check, so a null
        // argument is stored as null.
        this.etLeaveMessage = etLeaveMessage;
        this.ivGoodsThumb = ivGoodsThumb;
        this.ivTitleRight = ivTitleRight;
        this.llAddressContainer = llAddressContainer;
        this.llBottomAddressLayout = llBottomAddressLayout;
        this.llDistributionMode = llDistributionMode;
        this.llFreightCharge = llFreightCharge;
        this.llHaveAddress = llHaveAddress;
        this.llIntegralNum1 = llIntegralNum1;
        this.llNoAddress = llNoAddress;
        this.llOrderDetailsMsg = llOrderDetailsMsg;
        this.llRootView = llRootView;
        this.rlGoodsPic = rlGoodsPic;
        this.stvChangeAddress = stvChangeAddress;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAddress = tvAddress;
        this.tvBottomAddressMsg = tvBottomAddressMsg;
        this.tvDistributionMode = tvDistributionMode;
        this.tvFreightCharge = tvFreightCharge;
        this.tvGoodsAttrs = tvGoodsAttrs;
        this.tvGoodsName = tvGoodsName;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvShopName = tvShopName;
        this.tvShopPrice = tvShopPrice;
        this.tvSubmit = tvSubmit;
        this.tvUnit = tvUnit;
    }
}

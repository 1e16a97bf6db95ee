/*
 * Holds typed references to the seventeen views of a layout. They are four TagFlowLayout groups,
 * five LinearLayouts, a close ImageView, a RoundImageView, a RecyclerView and five TextViews. A
 * subclass finds the views in the inflated layout and passes them to the constructor in its
 * parameter order. Each reference is then fixed in a final field for the binding's lifetime. The
 * class binds no data itself.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class FragmentCostInfoLayoutBinding extends ViewDataBinding {

    /**
     * Each of the four flow fields has a same-named LinearLayout field with an ll prefix. Each
     * pair is two separate views, passed and stored separately.
     */
    @NonNull
    public final TagFlowLayout flowDeliveryWarehouse;
    @NonNull
    public final TagFlowLayout flowPay;
    @NonNull
    public final TagFlowLayout flowPeriod;
    @NonNull
    public final TagFlowLayout flowTransport;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RoundImageView ivImage;
    @NonNull
    public final LinearLayout llFlowDeliveryWarehouse;
    @NonNull
    public final LinearLayout llFlowPay;
    @NonNull
    public final LinearLayout llFlowPeriod;
    @NonNull
    public final LinearLayout llFlowTransport;
    /**
     * llTop is the only LinearLayout field with no matching TagFlowLayout.
     */
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView recyclerviewSpecs;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvGoodsSubtitle;
    @NonNull
    public final TextView tvNumberCountTitle;
    @NonNull
    public final TextView tvShopPrice;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The arguments are positional, so their order must match exactly. Swapping two of the same
     * type, such as two of the five TextViews or two of the four TagFlowLayouts, would still
     * compile but would store the wrong view in a field.
     */
    public FragmentCostInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TagFlowLayout flowDeliveryWarehouse, TagFlowLayout flowPay, TagFlowLayout flowPeriod, TagFlowLayout flowTransport, ImageView ivClose, RoundImageView ivImage, LinearLayout llFlowDeliveryWarehouse, LinearLayout llFlowPay, LinearLayout llFlowPeriod, LinearLayout llFlowTransport, LinearLayout llTop, RecyclerView recyclerviewSpecs, TextView tvGoodsCount, TextView tvGoodsSubtitle, TextView tvNumberCountTitle, TextView tvShopPrice, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowDeliveryWarehouse = flowDeliveryWarehouse;
        this.flowPay = flowPay;
        this.flowPeriod = flowPeriod;
        this.flowTransport = flowTransport;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.llFlowDeliveryWarehouse = llFlowDeliveryWarehouse;
        this.llFlowPay = llFlowPay;
        this.llFlowPeriod = llFlowPeriod;
        this.llFlowTransport = llFlowTransport;
        this.llTop = llTop;
        this.recyclerviewSpecs = recyclerviewSpecs;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsSubtitle = tvGoodsSubtitle;
        this.tvNumberCountTitle = tvNumberCountTitle;
        this.tvShopPrice = tvShopPrice;
        this.tvSubmit = tvSubmit;
    }
}

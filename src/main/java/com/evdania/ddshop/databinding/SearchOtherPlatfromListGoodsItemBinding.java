/*
 * Declares the same nine view handles as the other goods-card binding, here for a list-style row.
 * They are an ImageView, a TagTextView title, four ChangeTextSizeView price and unit labels, a
 * parent LinearLayout, and a ShapeLinearLayout with a shop-name TextView. Each handle is stored
 * once in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.view.text.view.TagTextView;

public abstract class SearchOtherPlatfromListGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsIconIv;
    @NonNull
    public final LinearLayout goodsParentLl;
    @NonNull
    public final ChangeTextSizeView priceEndTv;
    @NonNull
    public final ChangeTextSizeView priceStartTv;
    @NonNull
    public final ShapeLinearLayout shopLayout;
    @NonNull
    public final TextView shopNameTv;
    @NonNull
    public final TagTextView titleTv;
    @NonNull
    public final ChangeTextSizeView unitOfMoneyTv;
    @NonNull
    public final ChangeTextSizeView unitTv;
    /**
     * Parameters are in alphabetical order. unitOfMoneyTv and unitTv share a type, so swapped
     * arguments compile but bind the wrong label.
     */
    public SearchOtherPlatfromListGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView goodsIconIv, LinearLayout goodsParentLl, ChangeTextSizeView priceEndTv
        , ChangeTextSizeView priceStartTv, ShapeLinearLayout shopLayout, TextView shopNameTv
        , TagTextView titleTv, ChangeTextSizeView unitOfMoneyTv, ChangeTextSizeView unitTv
        ) {
        // Runs before the fields are assigned, as Java requires for the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsIconIv = goodsIconIv;
        this.goodsParentLl = goodsParentLl;
        this.priceEndTv = priceEndTv;
        this.priceStartTv = priceStartTv;
        this.shopLayout = shopLayout;
        this.shopNameTv = shopNameTv;
        this.titleTv = titleTv;
        this.unitOfMoneyTv = unitOfMoneyTv;
        this.unitTv = unitTv;
    }
}

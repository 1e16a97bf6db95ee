/*
 * Declares handles for a goods card. It has an ImageView, a TagTextView title, four
 * ChangeTextSizeView price and unit labels, a LinearLayout parent, and a ShapeLinearLayout area
 * holding a shop-name TextView. The constructor copies each view into a final field.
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

public abstract class SearchOtherPlatfromGoodsItemBinding extends ViewDataBinding {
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
     * Arguments are in alphabetical field order, not on-screen order. priceEndTv comes before
     * priceStartTv, so passing the two price views in layout order would swap them.
     */
    public SearchOtherPlatfromGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView goodsIconIv, LinearLayout goodsParentLl, ChangeTextSizeView priceEndTv
        , ChangeTextSizeView priceStartTv, ShapeLinearLayout shopLayout, TextView shopNameTv
        , TagTextView titleTv, ChangeTextSizeView unitOfMoneyTv, ChangeTextSizeView unitTv
        ) {
        // This call must come before any final field is assigned.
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

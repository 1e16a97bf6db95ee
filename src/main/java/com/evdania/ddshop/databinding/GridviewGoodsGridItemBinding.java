/*
 * Declares the typed handle for one goods grid cell: twenty-four public final view references,
 * each set once in the constructor and never reassigned. GridviewGoodsGridItemBindingImpl finds
 * every view in the inflated tree and passes them here by position. The parameter order must
 * therefore match the casts there exactly. Swapping two same-typed arguments, such as priceStartTv
 * and priceEndTv, would still compile but would bind each field to the other's view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.view.text.view.TagTextView;

public abstract class GridviewGoodsGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView actTypeTvShort;

  @NonNull
  public final ShapeTextView actTypeTvWithDesc;

  @NonNull
  public final ImageView goodsIconIv;

  /**
   * Root of the item layout. The Impl takes it from bindings[0], the slot mapBindings reserves for
   * the root view, and clears its plain tag.
   */
  @NonNull
  public final LinearLayout goodsParentLl;

  @NonNull
  public final LinearLayout llTags;

  /**
   * Its layout id, mFlowLayout_tag, is the one id spelled in mixed case; the Impl maps it to slot
   * 9.
   */
  @NonNull
  public final ZFlowLayout mFlowLayoutTag;

  @NonNull
  public final ChangeTextSizeView priceEndTv;

  @NonNull
  public final ChangeTextSizeView priceStartTv;

  @NonNull
  public final ShapeLinearLayout shopCouponLayout;

  @NonNull
  public final ShapeLinearLayout shopHotLayout;

  @NonNull
  public final TextView shopHotRank;

  @NonNull
  public final TextView shopHotRankName;

  @NonNull
  public final ShapeLinearLayout shopLayout;

  @NonNull
  public final TextView shopLikeTv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final ShapeTextView stvCouponDesc;

  @NonNull
  public final TagTextView titleTv;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvHotTag;

  @NonNull
  public final ShapeTextView tvIsGroup;

  @NonNull
  public final TagTextView tvSubtitle;

  @NonNull
  public final TextView tvTradersPrice;

  @NonNull
  public final ChangeTextSizeView unitOfMoneyTv;

  @NonNull
  public final ChangeTextSizeView unitTv;

  public GridviewGoodsGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView actTypeTvShort, ShapeTextView actTypeTvWithDesc, ImageView goodsIconIv,
      LinearLayout goodsParentLl, LinearLayout llTags, ZFlowLayout mFlowLayoutTag,
      ChangeTextSizeView priceEndTv, ChangeTextSizeView priceStartTv,
      ShapeLinearLayout shopCouponLayout, ShapeLinearLayout shopHotLayout, TextView shopHotRank,
      TextView shopHotRankName, ShapeLinearLayout shopLayout, TextView shopLikeTv,
      TextView shopNameTv, ShapeTextView stvCouponDesc, TagTextView titleTv, TextView tvCouponType,
      TextView tvHotTag, ShapeTextView tvIsGroup, TagTextView tvSubtitle, TextView tvTradersPrice,
      ChangeTextSizeView unitOfMoneyTv, ChangeTextSizeView unitTv) {
    // _localFieldCount sizes the base class's table of observed fields. The Impl passes 0 because
    // this binding observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.actTypeTvShort = actTypeTvShort;
    this.actTypeTvWithDesc = actTypeTvWithDesc;
    this.goodsIconIv = goodsIconIv;
    this.goodsParentLl = goodsParentLl;
    this.llTags = llTags;
    this.mFlowLayoutTag = mFlowLayoutTag;
    this.priceEndTv = priceEndTv;
    this.priceStartTv = priceStartTv;
    this.shopCouponLayout = shopCouponLayout;
    this.shopHotLayout = shopHotLayout;
    this.shopHotRank = shopHotRank;
    this.shopHotRankName = shopHotRankName;
    this.shopLayout = shopLayout;
    this.shopLikeTv = shopLikeTv;
    this.shopNameTv = shopNameTv;
    this.stvCouponDesc = stvCouponDesc;
    this.titleTv = titleTv;
    this.tvCouponType = tvCouponType;
    this.tvHotTag = tvHotTag;
    this.tvIsGroup = tvIsGroup;
    this.tvSubtitle = tvSubtitle;
    this.tvTradersPrice = tvTradersPrice;
    this.unitOfMoneyTv = unitOfMoneyTv;
    this.unitTv = unitTv;
  }
}

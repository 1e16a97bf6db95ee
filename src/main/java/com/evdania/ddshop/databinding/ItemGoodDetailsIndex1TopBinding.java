/*
 * Holds final references to the 67 views of the item_good_details_index1_top layout, and offers
 * two static bind methods that resolve a binding for an existing view through the data binding
 * library. A subclass looks the views up and passes them to the constructor, one parameter per
 * field in alphabetical order of field name, and the constructor only copies each into its field.
 * Most fields are TextViews or LinearLayouts; a few use library or app widget types, so the
 * inflated view with each id must be of that class for the lookup casts to succeed.
 */
package com.evdania.ddshop.databinding;

import app.resources.LayoutRes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.youth.banner.Banner;

public abstract class ItemGoodDetailsIndex1TopBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; banner and bannerParent are both Banner, so a swap between them would
   * compile and bind the wrong views.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerParent;

  /**
   * ivActAd, ivDetailsGoodThumb, ivDetailsPlay and ivShopClickable are plain ImageViews from slots
   * 3, 4, 5 and 7.
   */
  @NonNull
  public final ImageView ivActAd;

  @NonNull
  public final ImageView ivDetailsGoodThumb;

  @NonNull
  public final ImageView ivDetailsPlay;

  /**
   * Typed as DiscussionAvatarView, so the view with id iv_group_avatar must be that class or a
   * subclass.
   */
  @NonNull
  public final DiscussionAvatarView ivGroupAvatar;

  @NonNull
  public final ImageView ivShopClickable;

  /**
   * The twelve LinearLayout fields from llApplyPromote to llVip take slots 8 through 19 in this
   * order.
   */
  @NonNull
  public final LinearLayout llApplyPromote;

  @NonNull
  public final LinearLayout llGoodsCoupon;

  @NonNull
  public final LinearLayout llGroupGeneral;

  @NonNull
  public final LinearLayout llGroupPriceBottom;

  @NonNull
  public final LinearLayout llGroupPriceRight;

  @NonNull
  public final LinearLayout llGroupStatus;

  /**
   * Unlike most ids here, ll_parent is looked up through IdRes rather than the app's R.id.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPriceParent;

  @NonNull
  public final LinearLayout llPromote;

  @NonNull
  public final LinearLayout llSpecification;

  @NonNull
  public final LinearLayout llStateSubsidiesPrice;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Typed as ZFlowLayout, from slot 20; a different view class at m_flow_layout_price_nine fails
   * the cast.
   */
  @NonNull
  public final ZFlowLayout mFlowLayoutPriceNine;

  /**
   * rlCountdown, rlGroupPriceSingle and rlTopRoundUi are RelativeLayouts from slots 21 to 23.
   */
  @NonNull
  public final RelativeLayout rlCountdown;

  @NonNull
  public final RelativeLayout rlGroupPriceSingle;

  @NonNull
  public final RelativeLayout rlTopRoundUi;

  /**
   * Three RecyclerViews follow in slots 24 to 26; rvCoupon's id comes from IdRes.
   */
  @NonNull
  public final RecyclerView rvBannerIndicator;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvSpecification;

  /**
   * Typed as ShapeLinearLayout, so the view with id sll_shop_sign must be that class or a
   * subclass.
   */
  @NonNull
  public final ShapeLinearLayout sllShopSign;

  /**
   * Declared as plain View, so any widget with id state_subsidies_discount passes, but callers get
   * only View methods.
   */
  @NonNull
  public final View stateSubsidiesDiscount;

  /**
   * tvAsk and tvComment take slots 29 and 30; only tvComment's id comes from IdRes.
   */
  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDescSubsidies;

  /**
   * Eight TextViews, day, hour, minute and second each followed by its Decade field, fill slots 32
   * to 39 in that order.
   */
  @NonNull
  public final TextView tvFullKillSaleDay;

  @NonNull
  public final TextView tvFullKillSaleDayDecade;

  @NonNull
  public final TextView tvFullKillSaleHour;

  @NonNull
  public final TextView tvFullKillSaleHourDecade;

  @NonNull
  public final TextView tvFullKillSaleMinute;

  @NonNull
  public final TextView tvFullKillSaleMinuteDecade;

  @NonNull
  public final TextView tvFullKillSaleSecond;

  @NonNull
  public final TextView tvFullKillSaleSecondDecade;

  /**
   * tvFullKillShowDay, slot 40, is the one FullKill field without a Decade partner.
   */
  @NonNull
  public final TextView tvFullKillShowDay;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvGetCoupon;

  /**
   * tvGoodsName and tvGoodsSubtitle, slots 43 and 44, are looked up by IdRes ids.
   */
  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSubtitle;

  @NonNull
  public final TextView tvGroupActPriceName;

  @NonNull
  public final TextView tvGroupPriceBottom;

  @NonNull
  public final TextView tvGroupPriceRight;

  @NonNull
  public final TextView tvGroupPriceTitleBottom;

  @NonNull
  public final TextView tvGroupPriceTitleRight;

  @NonNull
  public final TextView tvGroupStatus;

  @NonNull
  public final TextView tvMinAmountBottom;

  @NonNull
  public final TextView tvMinAmountRight;

  @NonNull
  public final TextView tvNoPrice;

  @NonNull
  public final TextView tvPromoteAlias;

  @NonNull
  public final TextView tvShopDesc;

  /**
   * The only ShapeTextView field; every other text field is a plain TextView, so moving this
   * parameter breaks the typed cast in the subclass.
   */
  @NonNull
  public final ShapeTextView tvShopSign;

  @NonNull
  public final TextView tvSkuGoodsGroupPrice;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvStateSubsidiesDiscount;

  @NonNull
  public final TextView tvStateSubsidiesPrice;

  @NonNull
  public final TextView tvStateSubsidiesPriceName;

  @NonNull
  public final TextView tvStateSubsidiesPriceRight;

  @NonNull
  public final TextView tvStateSubsidiesPriceRightTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVipMoney;

  @NonNull
  public final TextView tvVipRankName;

  /**
   * Slot 67, the last in the array; the subclass's array length of 68 is this plus the root at
   * slot 0.
   */
  @NonNull
  public final TextView tvVr;

  /**
   * Parameters must stay in the same order as the subclass's casts of bindings[1] to bindings[67];
   * many share the TextView or LinearLayout type, so a misordered argument compiles and binds the
   * wrong view.
   */
  public ItemGoodDetailsIndex1TopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Banner bannerParent, ImageView ivActAd, ImageView ivDetailsGoodThumb,
      ImageView ivDetailsPlay, DiscussionAvatarView ivGroupAvatar, ImageView ivShopClickable,
      LinearLayout llApplyPromote, LinearLayout llGoodsCoupon, LinearLayout llGroupGeneral,
      LinearLayout llGroupPriceBottom, LinearLayout llGroupPriceRight, LinearLayout llGroupStatus,
      LinearLayout llParent, LinearLayout llPriceParent, LinearLayout llPromote,
      LinearLayout llSpecification, LinearLayout llStateSubsidiesPrice, LinearLayout llVip,
      ZFlowLayout mFlowLayoutPriceNine, RelativeLayout rlCountdown,
      RelativeLayout rlGroupPriceSingle, RelativeLayout rlTopRoundUi,
      RecyclerView rvBannerIndicator, RecyclerView rvCoupon, RecyclerView rvSpecification,
      ShapeLinearLayout sllShopSign, View stateSubsidiesDiscount, TextView tvAsk,
      TextView tvComment, TextView tvDescSubsidies, TextView tvFullKillSaleDay,
      TextView tvFullKillSaleDayDecade, TextView tvFullKillSaleHour,
      TextView tvFullKillSaleHourDecade, TextView tvFullKillSaleMinute,
      TextView tvFullKillSaleMinuteDecade, TextView tvFullKillSaleSecond,
      TextView tvFullKillSaleSecondDecade, TextView tvFullKillShowDay, TextView tvGallery,
      TextView tvGetCoupon, TextView tvGoodsName, TextView tvGoodsSubtitle,
      TextView tvGroupActPriceName, TextView tvGroupPriceBottom, TextView tvGroupPriceRight,
      TextView tvGroupPriceTitleBottom, TextView tvGroupPriceTitleRight, TextView tvGroupStatus,
      TextView tvMinAmountBottom, TextView tvMinAmountRight, TextView tvNoPrice,
      TextView tvPromoteAlias, TextView tvShopDesc, ShapeTextView tvShopSign,
      TextView tvSkuGoodsGroupPrice, TextView tvSpecification, TextView tvStateSubsidiesDiscount,
      TextView tvStateSubsidiesPrice, TextView tvStateSubsidiesPriceName,
      TextView tvStateSubsidiesPriceRight, TextView tvStateSubsidiesPriceRightTitle,
      TextView tvVideo, TextView tvVipMoney, TextView tvVipRankName, TextView tvVr) {
    // Must come first; the assignments below copy each argument with no null or type check.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.ivActAd = ivActAd;
    this.ivDetailsGoodThumb = ivDetailsGoodThumb;
    this.ivDetailsPlay = ivDetailsPlay;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivShopClickable = ivShopClickable;
    this.llApplyPromote = llApplyPromote;
    this.llGoodsCoupon = llGoodsCoupon;
    this.llGroupGeneral = llGroupGeneral;
    this.llGroupPriceBottom = llGroupPriceBottom;
    this.llGroupPriceRight = llGroupPriceRight;
    this.llGroupStatus = llGroupStatus;
    this.llParent = llParent;
    this.llPriceParent = llPriceParent;
    this.llPromote = llPromote;
    this.llSpecification = llSpecification;
    this.llStateSubsidiesPrice = llStateSubsidiesPrice;
    this.llVip = llVip;
    this.mFlowLayoutPriceNine = mFlowLayoutPriceNine;
    this.rlCountdown = rlCountdown;
    this.rlGroupPriceSingle = rlGroupPriceSingle;
    this.rlTopRoundUi = rlTopRoundUi;
    this.rvBannerIndicator = rvBannerIndicator;
    this.rvCoupon = rvCoupon;
    this.rvSpecification = rvSpecification;
    this.sllShopSign = sllShopSign;
    this.stateSubsidiesDiscount = stateSubsidiesDiscount;
    this.tvAsk = tvAsk;
    this.tvComment = tvComment;
    this.tvDescSubsidies = tvDescSubsidies;
    this.tvFullKillSaleDay = tvFullKillSaleDay;
    this.tvFullKillSaleDayDecade = tvFullKillSaleDayDecade;
    this.tvFullKillSaleHour = tvFullKillSaleHour;
    this.tvFullKillSaleHourDecade = tvFullKillSaleHourDecade;
    this.tvFullKillSaleMinute = tvFullKillSaleMinute;
    this.tvFullKillSaleMinuteDecade = tvFullKillSaleMinuteDecade;
    this.tvFullKillSaleSecond = tvFullKillSaleSecond;
    this.tvFullKillSaleSecondDecade = tvFullKillSaleSecondDecade;
    this.tvFullKillShowDay = tvFullKillShowDay;
    this.tvGallery = tvGallery;
    this.tvGetCoupon = tvGetCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvGroupActPriceName = tvGroupActPriceName;
    this.tvGroupPriceBottom = tvGroupPriceBottom;
    this.tvGroupPriceRight = tvGroupPriceRight;
    this.tvGroupPriceTitleBottom = tvGroupPriceTitleBottom;
    this.tvGroupPriceTitleRight = tvGroupPriceTitleRight;
    this.tvGroupStatus = tvGroupStatus;
    this.tvMinAmountBottom = tvMinAmountBottom;
    this.tvMinAmountRight = tvMinAmountRight;
    this.tvNoPrice = tvNoPrice;
    this.tvPromoteAlias = tvPromoteAlias;
    this.tvShopDesc = tvShopDesc;
    this.tvShopSign = tvShopSign;
    this.tvSkuGoodsGroupPrice = tvSkuGoodsGroupPrice;
    this.tvSpecification = tvSpecification;
    this.tvStateSubsidiesDiscount = tvStateSubsidiesDiscount;
    this.tvStateSubsidiesPrice = tvStateSubsidiesPrice;
    this.tvStateSubsidiesPriceName = tvStateSubsidiesPriceName;
    this.tvStateSubsidiesPriceRight = tvStateSubsidiesPriceRight;
    this.tvStateSubsidiesPriceRightTitle = tvStateSubsidiesPriceRightTitle;
    this.tvVideo = tvVideo;
    this.tvVipMoney = tvVipMoney;
    this.tvVipRankName = tvVipRankName;
    this.tvVr = tvVr;
  }

  /**
   * Binds with DataBindingUtil.getDefaultComponent(), which is null unless a default component was
   * set.
   */
  @NonNull
  public static ItemGoodDetailsIndex1TopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the library for the binding of view under layout item_good_details_index1_top and casts
   * the result; view must be the root of that layout for the library to map it.
   */
  @NonNull
  public static ItemGoodDetailsIndex1TopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodDetailsIndex1TopBinding) bind(component, view, LayoutRes.item_good_details_index1_top);
  }
}

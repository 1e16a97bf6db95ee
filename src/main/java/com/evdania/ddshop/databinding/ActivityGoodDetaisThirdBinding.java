/*
 * Holds one final, typed reference to each view and included-section binding of a goods detail
 * layout, so screen code can reach them without looking up ids. ActivityGoodDetaisThirdBindingImpl
 * builds an Object array by walking the inflated view tree. It casts each array slot to the
 * matching parameter type here and passes all of them through the single constructor. This class
 * binds no data. It stores what it receives and hands the binding component, the root view and the
 * observed-field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusTextView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

/**
 * Being abstract, it can only be created through a subclass that knows how to map the layout into
 * the constructor's arguments. Each public field is final and is assigned exactly once, in the
 * constructor.
 */
public abstract class ActivityGoodDetaisThirdBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's binding array. The following fields take slots 2 to 8 in
   * declaration order, and the seven included bindings then take slots 9 to 15.
   */
  @NonNull
  public final ConstraintLayout clRecommended;

  @NonNull
  public final ConstraintLayout clRightKefuLayout;

  @NonNull
  public final ConstraintLayout clRightShareLayout;

  @NonNull
  public final ViewGroup container;

  /**
   * Typed only as ViewGroup, so layout-specific methods need a cast. In the Impl this is slot 5,
   * which is also the parent of the included deleted-goods section.
   */
  @NonNull
  public final ViewGroup contentView;

  /**
   * A plain View from slot 6. Only View methods are available on it without a cast.
   */
  @NonNull
  public final View goToGoodsStock;

  @NonNull
  public final ImageView imageAdvertising5;

  @NonNull
  public final ImageView imageLiving;

  /**
   * A nested binding for an included section, not a view; its own views are reached through its
   * fields. The seven included bindings are declared in the order index10, 11, 12, 13, 14, 8, 9,
   * and they take slots 9 to 15 in that same order. All seven are invalidated, executed and given
   * a lifecycle owner together with this binding.
   */
  @NonNull
  public final ItemGoodDetailsIndex10GoodsContentPictureBinding itemGoodDetailsIndex10GoodsContentPicture;

  @NonNull
  public final ItemGoodDetailsIndex11AfterSaleBinding itemGoodDetailsIndex11AfterSale;

  @NonNull
  public final ItemGoodDetailsIndex12PriceDescriptionBinding itemGoodDetailsIndex12PriceDescription;

  @NonNull
  public final ItemGoodDetailsIndex13RecommendBinding itemGoodDetailsIndex13Recommend;

  @NonNull
  public final ItemGoodDetailsIndex14GoodsDeletedBinding itemGoodDetailsIndex14GoodsDeleted;

  /**
   * Takes slot 14 and index9ShopCoupon takes slot 15, even though the shop coupon include is
   * listed first under ll_details_container in the Impl.
   */
  @NonNull
  public final ItemGoodDetailsIndex8GoodsParametersBinding itemGoodDetailsIndex8GoodsParameters;

  @NonNull
  public final ItemGoodDetailsIndex9ShopCouponBinding itemGoodDetailsIndex9ShopCoupon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlackBack;

  @NonNull
  public final ImageView ivBlackLike;

  @NonNull
  public final ImageView ivBlackNavigation;

  @NonNull
  public final ImageView ivBlackShare;

  @NonNull
  public final ImageView ivTabComment;

  @NonNull
  public final ImageView ivTabDetails;

  @NonNull
  public final ImageView ivTabGoods;

  @NonNull
  public final ImageView ivTabRecommend;

  @NonNull
  public final LinearLayout llBackToYuanqi;

  @NonNull
  public final LinearLayout llBottomAddressLayout;

  @NonNull
  public final LinearLayout llCommentsContainer;

  /**
   * Slot 28 in the Impl, which is the parent of five included sections. llRecommendContainer (slot
   * 30) is the parent of the recommend include.
   */
  @NonNull
  public final LinearLayout llDetailsContainer;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final LinearLayout llRecommendContainer;

  @NonNull
  public final LinearLayout llRecommendedNameAndId;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabComment;

  @NonNull
  public final LinearLayout llTabDetails;

  @NonNull
  public final LinearLayout llTabGoods;

  @NonNull
  public final LinearLayout llTabRecommend;

  /**
   * A plain View from slot 37 of the Impl's array.
   */
  @NonNull
  public final View noNetworkRetryView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomCar;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final RadiusTextView rtvBottomCar;

  @NonNull
  public final RadiusTextView rtvBottomIm;

  @NonNull
  public final RadiusTextView rtvBottomShop;

  /**
   * The project's ObservableScrollView from slot 44. Code that needs its own methods uses this
   * field directly, with no cast.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView stvGoodsUnableText;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ShapeTextView tvAddCar;

  @NonNull
  public final ShapeTextView tvBackHome;

  @NonNull
  public final TextView tvDescBottom;

  @NonNull
  public final ShapeTextView tvGoodsBuy;

  @NonNull
  public final TextView tvRightKefuName;

  @NonNull
  public final TextView tvRightShareName;

  @NonNull
  public final TextView tvTabComment;

  @NonNull
  public final TextView tvTabDetails;

  @NonNull
  public final TextView tvTabGoods;

  @NonNull
  public final TextView tvTabRecommend;

  @NonNull
  public final View viewBottomLine;

  /**
   * The name is spelled as it stands and mirrors the id IdRes.viewfilpper, which the Impl maps to
   * slot 60.
   */
  @NonNull
  public final ViewFlipper viewfilpper;

  @NonNull
  public final ViewPager viewpager;

  /**
   * These last nine fields, from clBottomBtn to tvTitleGoodsDeleted, take slots 62 to 70. They are
   * declared after viewpager rather than in sorted order, so their constructor parameters also
   * come last.
   */
  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ImageView ivRecommendedPortrait;

  @NonNull
  public final LinearLayout llShopError;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final ShapeTextView stvChangeAddress;

  @NonNull
  public final TextView tvBottomAddressMsg;

  @NonNull
  public final TextView tvRecommendedId;

  @NonNull
  public final TextView tvRecommendedName;

  @NonNull
  public final TextView tvTitleGoodsDeleted;

  /**
   * Arguments are matched only by position. Many neighbours share a type, such as runs of
   * LinearLayout or TextView parameters, so swapping two of them still compiles but wires the
   * wrong view into a field. _localFieldCount is the number of observed local fields; the Impl
   * passes 7, one per included binding.
   */
  public ActivityGoodDetaisThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecommended, ConstraintLayout clRightKefuLayout,
      ConstraintLayout clRightShareLayout, ViewGroup container, ViewGroup contentView,
      View goToGoodsStock, ImageView imageAdvertising5, ImageView imageLiving,
      ItemGoodDetailsIndex10GoodsContentPictureBinding itemGoodDetailsIndex10GoodsContentPicture,
      ItemGoodDetailsIndex11AfterSaleBinding itemGoodDetailsIndex11AfterSale,
      ItemGoodDetailsIndex12PriceDescriptionBinding itemGoodDetailsIndex12PriceDescription,
      ItemGoodDetailsIndex13RecommendBinding itemGoodDetailsIndex13Recommend,
      ItemGoodDetailsIndex14GoodsDeletedBinding itemGoodDetailsIndex14GoodsDeleted,
      ItemGoodDetailsIndex8GoodsParametersBinding itemGoodDetailsIndex8GoodsParameters,
      ItemGoodDetailsIndex9ShopCouponBinding itemGoodDetailsIndex9ShopCoupon, ImageView ivBack,
      ImageView ivBlackBack, ImageView ivBlackLike, ImageView ivBlackNavigation,
      ImageView ivBlackShare, ImageView ivTabComment, ImageView ivTabDetails, ImageView ivTabGoods,
      ImageView ivTabRecommend, LinearLayout llBackToYuanqi, LinearLayout llBottomAddressLayout,
      LinearLayout llCommentsContainer, LinearLayout llDetailsContainer,
      LinearLayout llGoodsContainer, LinearLayout llRecommendContainer,
      LinearLayout llRecommendedNameAndId, LinearLayout llTab, LinearLayout llTabComment,
      LinearLayout llTabDetails, LinearLayout llTabGoods, LinearLayout llTabRecommend,
      View noNetworkRetryView, SmartRefreshLayout refreshLayout, RelativeLayout rlBottomCar,
      RelativeLayout rlRootview, RadiusTextView rtvBottomCar, RadiusTextView rtvBottomIm,
      RadiusTextView rtvBottomShop, ObservableScrollView scrollView, MultipleStatusView statusView,
      ShapeTextView stvGoodsUnableText, TextView titleBar, TextView titleRight, ShapeTextView tvAddCar,
      ShapeTextView tvBackHome, TextView tvDescBottom, ShapeTextView tvGoodsBuy,
      TextView tvRightKefuName, TextView tvRightShareName, TextView tvTabComment,
      TextView tvTabDetails, TextView tvTabGoods, TextView tvTabRecommend, View viewBottomLine,
      ViewFlipper viewfilpper, ViewPager viewpager,
      ConstraintLayout clBottomBtn, ImageView ivRecommendedPortrait, LinearLayout llShopError,
      LinearLayout searchLl, ShapeTextView stvChangeAddress, TextView tvBottomAddressMsg,
      TextView tvRecommendedId, TextView tvRecommendedName, TextView tvTitleGoodsDeleted) {
    // Must be the first statement. ViewDataBinding uses the count to size its table of per-field
    // observers.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference stores. The @NonNull annotations are not checked at runtime here,
    // so a null slot from the array would only surface when the field is first used.
    this.clRecommended = clRecommended;
    this.clRightKefuLayout = clRightKefuLayout;
    this.clRightShareLayout = clRightShareLayout;
    this.container = container;
    this.contentView = contentView;
    this.goToGoodsStock = goToGoodsStock;
    this.imageAdvertising5 = imageAdvertising5;
    this.imageLiving = imageLiving;
    // Included bindings are stored like views. The Impl registers them as contained bindings only
    // after this constructor returns.
    this.itemGoodDetailsIndex10GoodsContentPicture = itemGoodDetailsIndex10GoodsContentPicture;
    this.itemGoodDetailsIndex11AfterSale = itemGoodDetailsIndex11AfterSale;
    this.itemGoodDetailsIndex12PriceDescription = itemGoodDetailsIndex12PriceDescription;
    this.itemGoodDetailsIndex13Recommend = itemGoodDetailsIndex13Recommend;
    this.itemGoodDetailsIndex14GoodsDeleted = itemGoodDetailsIndex14GoodsDeleted;
    this.itemGoodDetailsIndex8GoodsParameters = itemGoodDetailsIndex8GoodsParameters;
    this.itemGoodDetailsIndex9ShopCoupon = itemGoodDetailsIndex9ShopCoupon;
    this.ivBack = ivBack;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackLike = ivBlackLike;
    this.ivBlackNavigation = ivBlackNavigation;
    this.ivBlackShare = ivBlackShare;
    this.ivTabComment = ivTabComment;
    this.ivTabDetails = ivTabDetails;
    this.ivTabGoods = ivTabGoods;
    this.ivTabRecommend = ivTabRecommend;
    this.llBackToYuanqi = llBackToYuanqi;
    this.llBottomAddressLayout = llBottomAddressLayout;
    this.llCommentsContainer = llCommentsContainer;
    this.llDetailsContainer = llDetailsContainer;
    this.llGoodsContainer = llGoodsContainer;
    this.llRecommendContainer = llRecommendContainer;
    this.llRecommendedNameAndId = llRecommendedNameAndId;
    this.llTab = llTab;
    this.llTabComment = llTabComment;
    this.llTabDetails = llTabDetails;
    this.llTabGoods = llTabGoods;
    this.llTabRecommend = llTabRecommend;
    this.noNetworkRetryView = noNetworkRetryView;
    this.refreshLayout = refreshLayout;
    this.rlBottomCar = rlBottomCar;
    this.rlRootview = rlRootview;
    this.rtvBottomCar = rtvBottomCar;
    this.rtvBottomIm = rtvBottomIm;
    this.rtvBottomShop = rtvBottomShop;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.stvGoodsUnableText = stvGoodsUnableText;
    this.titleBar = titleBar;
    this.titleRight = titleRight;
    this.tvAddCar = tvAddCar;
    this.tvBackHome = tvBackHome;
    this.tvDescBottom = tvDescBottom;
    this.tvGoodsBuy = tvGoodsBuy;
    this.tvRightKefuName = tvRightKefuName;
    this.tvRightShareName = tvRightShareName;
    this.tvTabComment = tvTabComment;
    this.tvTabDetails = tvTabDetails;
    this.tvTabGoods = tvTabGoods;
    this.tvTabRecommend = tvTabRecommend;
    this.viewBottomLine = viewBottomLine;
    this.viewfilpper = viewfilpper;
    this.viewpager = viewpager;
    this.clBottomBtn = clBottomBtn;
    this.ivRecommendedPortrait = ivRecommendedPortrait;
    this.llShopError = llShopError;
    this.searchLl = searchLl;
    this.stvChangeAddress = stvChangeAddress;
    this.tvBottomAddressMsg = tvBottomAddressMsg;
    this.tvRecommendedId = tvRecommendedId;
    this.tvRecommendedName = tvRecommendedName;
    this.tvTitleGoodsDeleted = tvTitleGoodsDeleted;
  }
}

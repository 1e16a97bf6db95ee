/*
 * Holds the views of a presell detail screen as 87 public final fields, each assigned once in the
 * constructor from the matching argument. The types mix platform views, the androidx
 * ConstraintLayout and RecyclerView, library widgets such as Banner, SmartRefreshLayout and
 * MultipleStatusView, and app widgets from the ddshop widget package. The parameters and fields
 * follow the alphabetical order of the field names, so any subclass must pass its views in exactly
 * that order. The class itself binds no data; it only stores view references after passing the
 * component, the root and the local field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.classic.common.MultipleStatusView;

public abstract class ActivityPresellDetaisBinding extends ViewDataBinding {
  /**
   * banner and bannerParent share the Banner type, so only the order of the constructor arguments
   * keeps the two apart.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerParent;

  /**
   * Three ConstraintLayout fields follow, which likewise can only be told apart by argument
   * position.
   */
  @NonNull
  public final ConstraintLayout clRecommended;

  @NonNull
  public final ConstraintLayout clRightKefuLayout;

  @NonNull
  public final ConstraintLayout clRightShareLayout;

  /**
   * This field is typed as a plain ViewGroup, so only ViewGroup members can be reached through it
   * without a cast.
   */
  @NonNull
  public final ViewGroup contentView;

  @NonNull
  public final ImageView imageAdvertising5;

  /**
   * The Black and White ImageViews come in parallel trios (Back, Navigation, Share); each is a
   * separate field with its own argument.
   */
  @NonNull
  public final ImageView ivBlackBack;

  @NonNull
  public final ImageView ivBlackNavigation;

  @NonNull
  public final ImageView ivBlackShare;

  @NonNull
  public final ImageView ivCommentShopIcon;

  @NonNull
  public final ImageView ivGoToShop;

  @NonNull
  public final ImageView ivRecommendedPortrait;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView ivWhiteNavigation;

  @NonNull
  public final ImageView ivWhiteShare;

  @NonNull
  public final LinearLayout llAddressToArea;

  @NonNull
  public final LinearLayout llAttrsTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomAddressLayout;

  @NonNull
  public final LinearLayout llDayLayout;

  /**
   * Although its prefix matches the LinearLayout fields, this field is typed ViewGroup, so
   * LinearLayout-only calls on it need a cast.
   */
  @NonNull
  public final ViewGroup llDetailsContainer;

  @NonNull
  public final LinearLayout llDetailsTitle;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llGroupGeneral;

  @NonNull
  public final LinearLayout llIsPromote;

  @NonNull
  public final LinearLayout llNotPromote;

  @NonNull
  public final LinearLayout llPresellLayout;

  @NonNull
  public final LinearLayout llPresellTimeLayout;

  @NonNull
  public final LinearLayout llRecommendedNameAndId;

  @NonNull
  public final LinearLayout llVip;

  /**
   * This is a plain View, so only View methods such as visibility changes can be called on it
   * directly.
   */
  @NonNull
  public final View noNetworkRetryView;

  /**
   * A ProgressBar, whose value follows the platform's progress and max range.
   */
  @NonNull
  public final ProgressBar pbPresellProgress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the refresh library, stored here like the other views and not
   * configured in this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomCar;

  @NonNull
  public final RadiusTextView rtvBottomCar;

  @NonNull
  public final RadiusTextView rtvBottomIm;

  @NonNull
  public final RadiusTextView rtvBottomShop;

  /**
   * This is typed as the app's ObservableScrollView, so it must be that class or a subclass of it
   * in the layout that supplies the argument.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ShapeLinearLayout sllDetailsPlay;

  @NonNull
  public final ShapeLinearLayout sllDetailsVr;

  @NonNull
  public final ShapeLinearLayout sllOnlyDj;

  /**
   * The app's SimpleRatingBar, stored as given without any setup here.
   */
  @NonNull
  public final SimpleRatingBar srbStar;

  /**
   * A MultipleStatusView from its library, kept only as a reference.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView stvChangeAddress;

  /**
   * Unlike the ShapeTextView fields next to it, this one is typed plain TextView, so
   * ShapeTextView-only methods cannot be called through it.
   */
  @NonNull
  public final TextView stvGoodsUnableText;

  /**
   * The ShapeTextView fields here and just below come from the shape library and are used only as
   * stored references in this class.
   */
  @NonNull
  public final ShapeTextView stvPreSellBottomButton;

  @NonNull
  public final ShapeTextView stvShopGo;

  @NonNull
  public final ShapeTextView stvShopKefu;

  /**
   * From here to tvToAddress the fields are TextViews apart from none, so a swap between any two
   * of them would compile.
   */
  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvBottomAddressMsg;

  @NonNull
  public final TextView tvCommentShopName;

  @NonNull
  public final TextView tvDayDecade;

  @NonNull
  public final TextView tvDayTipMsg;

  @NonNull
  public final TextView tvDescBottom;

  @NonNull
  public final TextView tvFreightDesc;

  @NonNull
  public final TextView tvFreightNumber;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPricePresell;

  @NonNull
  public final TextView tvGoodsSubtitle;

  @NonNull
  public final TextView tvHourDecade;

  @NonNull
  public final TextView tvMinuteDecade;

  @NonNull
  public final TextView tvNoPrice;

  @NonNull
  public final TextView tvPlayDuration;

  @NonNull
  public final TextView tvPresellBaseFullPayment;

  @NonNull
  public final TextView tvPresellBaseFullPaymentDes;

  @NonNull
  public final TextView tvPresellDesTime;

  @NonNull
  public final TextView tvPresellJoinNum;

  @NonNull
  public final TextView tvPresellLogisticsDesc;

  @NonNull
  public final TextView tvPresellPbProgress;

  @NonNull
  public final TextView tvPresellStartTime;

  @NonNull
  public final TextView tvPresellTime;

  @NonNull
  public final TextView tvPromoteAlias;

  @NonNull
  public final TextView tvPromoteInfoAlias;

  @NonNull
  public final TextView tvPromoteInfoPrice;

  @NonNull
  public final TextView tvPromoteInfoPriceSt;

  @NonNull
  public final TextView tvRecommendedId;

  @NonNull
  public final TextView tvRecommendedName;

  @NonNull
  public final TextView tvRightKefuName;

  @NonNull
  public final TextView tvRightShareName;

  @NonNull
  public final TextView tvSecondDecade;

  @NonNull
  public final TextView tvShopAttentionCount;

  @NonNull
  public final TextView tvShopGoodsCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAddress;

  /**
   * The last field is a plain View with only View methods available, and it closes the
   * alphabetical list.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Takes the binding component, the root view and the local field count, then the views in the
   * same alphabetical order as the fields. With so many neighbouring parameters of the same type,
   * such as the long run of TextViews, the compiler cannot catch two views passed in the wrong
   * place.
   */
  public ActivityPresellDetaisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Banner bannerParent, ConstraintLayout clRecommended,
      ConstraintLayout clRightKefuLayout, ConstraintLayout clRightShareLayout,
      ViewGroup contentView, ImageView imageAdvertising5, ImageView ivBlackBack,
      ImageView ivBlackNavigation, ImageView ivBlackShare, ImageView ivCommentShopIcon,
      ImageView ivGoToShop, ImageView ivRecommendedPortrait, ImageView ivWhiteBack,
      ImageView ivWhiteNavigation, ImageView ivWhiteShare, LinearLayout llAddressToArea,
      LinearLayout llAttrsTitle, LinearLayout llBottom, LinearLayout llBottomAddressLayout,
      LinearLayout llDayLayout, ViewGroup llDetailsContainer, LinearLayout llDetailsTitle,
      LinearLayout llFreight, LinearLayout llGroupGeneral, LinearLayout llIsPromote,
      LinearLayout llNotPromote, LinearLayout llPresellLayout, LinearLayout llPresellTimeLayout,
      LinearLayout llRecommendedNameAndId, LinearLayout llVip, View noNetworkRetryView,
      ProgressBar pbPresellProgress, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlBottomCar, RadiusTextView rtvBottomCar, RadiusTextView rtvBottomIm,
      RadiusTextView rtvBottomShop, ObservableScrollView scrollView,
      ShapeLinearLayout sllDetailsPlay, ShapeLinearLayout sllDetailsVr, ShapeLinearLayout sllOnlyDj,
      SimpleRatingBar srbStar, MultipleStatusView statusView, ShapeTextView stvChangeAddress,
      TextView stvGoodsUnableText, ShapeTextView stvPreSellBottomButton, ShapeTextView stvShopGo,
      ShapeTextView stvShopKefu, TextView titleBar, TextView tvBottomAddressMsg,
      TextView tvCommentShopName, TextView tvDayDecade, TextView tvDayTipMsg, TextView tvDescBottom,
      TextView tvFreightDesc, TextView tvFreightNumber, TextView tvGoodsName,
      TextView tvGoodsPricePresell, TextView tvGoodsSubtitle, TextView tvHourDecade,
      TextView tvMinuteDecade, TextView tvNoPrice, TextView tvPlayDuration,
      TextView tvPresellBaseFullPayment, TextView tvPresellBaseFullPaymentDes,
      TextView tvPresellDesTime, TextView tvPresellJoinNum, TextView tvPresellLogisticsDesc,
      TextView tvPresellPbProgress, TextView tvPresellStartTime, TextView tvPresellTime,
      TextView tvPromoteAlias, TextView tvPromoteInfoAlias, TextView tvPromoteInfoPrice,
      TextView tvPromoteInfoPriceSt, TextView tvRecommendedId, TextView tvRecommendedName,
      TextView tvRightKefuName, TextView tvRightShareName, TextView tvSecondDecade,
      TextView tvShopAttentionCount, TextView tvShopGoodsCount, TextView tvTitle,
      TextView tvToAddress, View viewBottomLine) {
    // The three leading arguments go to ViewDataBinding first; only after this call can the view
    // fields be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the argument of the same name into its final field; because the
    // fields are final, this constructor is the only place they are ever set.
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.clRecommended = clRecommended;
    this.clRightKefuLayout = clRightKefuLayout;
    this.clRightShareLayout = clRightShareLayout;
    this.contentView = contentView;
    this.imageAdvertising5 = imageAdvertising5;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackNavigation = ivBlackNavigation;
    this.ivBlackShare = ivBlackShare;
    this.ivCommentShopIcon = ivCommentShopIcon;
    this.ivGoToShop = ivGoToShop;
    this.ivRecommendedPortrait = ivRecommendedPortrait;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteNavigation = ivWhiteNavigation;
    this.ivWhiteShare = ivWhiteShare;
    this.llAddressToArea = llAddressToArea;
    this.llAttrsTitle = llAttrsTitle;
    this.llBottom = llBottom;
    this.llBottomAddressLayout = llBottomAddressLayout;
    this.llDayLayout = llDayLayout;
    this.llDetailsContainer = llDetailsContainer;
    this.llDetailsTitle = llDetailsTitle;
    this.llFreight = llFreight;
    this.llGroupGeneral = llGroupGeneral;
    this.llIsPromote = llIsPromote;
    this.llNotPromote = llNotPromote;
    this.llPresellLayout = llPresellLayout;
    this.llPresellTimeLayout = llPresellTimeLayout;
    this.llRecommendedNameAndId = llRecommendedNameAndId;
    this.llVip = llVip;
    this.noNetworkRetryView = noNetworkRetryView;
    this.pbPresellProgress = pbPresellProgress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBottomCar = rlBottomCar;
    this.rtvBottomCar = rtvBottomCar;
    this.rtvBottomIm = rtvBottomIm;
    this.rtvBottomShop = rtvBottomShop;
    this.scrollView = scrollView;
    this.sllDetailsPlay = sllDetailsPlay;
    this.sllDetailsVr = sllDetailsVr;
    this.sllOnlyDj = sllOnlyDj;
    this.srbStar = srbStar;
    this.statusView = statusView;
    this.stvChangeAddress = stvChangeAddress;
    this.stvGoodsUnableText = stvGoodsUnableText;
    this.stvPreSellBottomButton = stvPreSellBottomButton;
    this.stvShopGo = stvShopGo;
    this.stvShopKefu = stvShopKefu;
    this.titleBar = titleBar;
    this.tvBottomAddressMsg = tvBottomAddressMsg;
    this.tvCommentShopName = tvCommentShopName;
    this.tvDayDecade = tvDayDecade;
    this.tvDayTipMsg = tvDayTipMsg;
    this.tvDescBottom = tvDescBottom;
    this.tvFreightDesc = tvFreightDesc;
    this.tvFreightNumber = tvFreightNumber;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPricePresell = tvGoodsPricePresell;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvHourDecade = tvHourDecade;
    this.tvMinuteDecade = tvMinuteDecade;
    this.tvNoPrice = tvNoPrice;
    this.tvPlayDuration = tvPlayDuration;
    this.tvPresellBaseFullPayment = tvPresellBaseFullPayment;
    this.tvPresellBaseFullPaymentDes = tvPresellBaseFullPaymentDes;
    this.tvPresellDesTime = tvPresellDesTime;
    this.tvPresellJoinNum = tvPresellJoinNum;
    this.tvPresellLogisticsDesc = tvPresellLogisticsDesc;
    this.tvPresellPbProgress = tvPresellPbProgress;
    this.tvPresellStartTime = tvPresellStartTime;
    this.tvPresellTime = tvPresellTime;
    this.tvPromoteAlias = tvPromoteAlias;
    this.tvPromoteInfoAlias = tvPromoteInfoAlias;
    this.tvPromoteInfoPrice = tvPromoteInfoPrice;
    this.tvPromoteInfoPriceSt = tvPromoteInfoPriceSt;
    this.tvRecommendedId = tvRecommendedId;
    this.tvRecommendedName = tvRecommendedName;
    this.tvRightKefuName = tvRightKefuName;
    this.tvRightShareName = tvRightShareName;
    this.tvSecondDecade = tvSecondDecade;
    this.tvShopAttentionCount = tvShopAttentionCount;
    this.tvShopGoodsCount = tvShopGoodsCount;
    this.tvTitle = tvTitle;
    this.tvToAddress = tvToAddress;
    this.viewBottomLine = viewBottomLine;
  }
}

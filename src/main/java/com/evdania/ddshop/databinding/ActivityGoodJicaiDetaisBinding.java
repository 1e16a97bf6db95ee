/*
 * Holds final, typed references to the views of another goods detail layout. These include two
 * Banner views, two RecyclerViews, a SimpleRatingBar, a ViewFlipper, a ViewPager and many
 * TextViews. Unlike ActivityGoodDetaisThirdBinding, it holds no included-section bindings, only
 * views, so there are no child bindings to invalidate or execute. A subclass supplies every
 * reference through the one constructor, which stores them and passes the binding component, root
 * view and local field count to ViewDataBinding. Nothing here reads or binds data.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusTextView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.classic.common.MultipleStatusView;

/**
 * Being abstract, it can only be created through a subclass. Each public field is final and is
 * assigned once, in the constructor.
 */
public abstract class ActivityGoodJicaiDetaisBinding extends ViewDataBinding {
  /**
   * banner and bannerParent share the Banner type, so passing them in swapped order would compile
   * without error.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerParent;

  /**
   * Here clBottomBtn is a Button, while the field of the same name in
   * ActivityGoodDetaisThirdBinding is a ConstraintLayout. Code shared between the two bindings
   * cannot use the field as one type.
   */
  @NonNull
  public final Button clBottomBtn;

  /**
   * Typed only as ViewGroup, as are llActDesc and llGoodsDetails, so layout-specific methods need
   * a cast.
   */
  @NonNull
  public final ViewGroup contentView;

  @NonNull
  public final ImageView ivBlackBack;

  @NonNull
  public final ImageView ivBlackNavigation;

  @NonNull
  public final ImageView ivBlackShare;

  @NonNull
  public final ImageView ivCommentShopIcon;

  /**
   * The white-named image views mirror the black-named ones: back, navigation and share, three of
   * each. All six are ImageView, so a swap between them compiles.
   */
  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView ivWhiteNavigation;

  @NonNull
  public final ImageView ivWhiteShare;

  @NonNull
  public final ViewGroup llActDesc;

  @NonNull
  public final LinearLayout llActDescTitle;

  @NonNull
  public final LinearLayout llAddressToArea;

  @NonNull
  public final LinearLayout llBottomAddressLayout;

  @NonNull
  public final LinearLayout llDetailsTitle;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final ViewGroup llGoodsDetails;

  @NonNull
  public final LinearLayout llIsFinish;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTitleBg;

  @NonNull
  public final LinearLayout llUnFinish;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View noNetworkRetryView;

  /**
   * Neither RecyclerView is given an adapter or layout manager here. A RecyclerView shows no items
   * until the caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerviewJicaiLadder;

  @NonNull
  public final RecyclerView recyclerviewJicaiMsg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFullKillSale;

  @NonNull
  public final RadiusTextView rtvBottomIm;

  @NonNull
  public final RadiusTextView rtvBottomShop;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ShapeLinearLayout sllDetailsPlay;

  @NonNull
  public final ShapeLinearLayout sllDetailsVr;

  /**
   * The project's SimpleRatingBar. Its own methods are reachable directly through this field, with
   * no cast.
   */
  @NonNull
  public final SimpleRatingBar srbStar;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView stvChangeAddress;

  @NonNull
  public final ShapeTextView stvShopGo;

  @NonNull
  public final ShapeTextView stvShopKefu;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvBottomAddressMsg;

  @NonNull
  public final TextView tvCommentShopName;

  @NonNull
  public final TextView tvDescBottom;

  @NonNull
  public final TextView tvFreightDesc;

  @NonNull
  public final TextView tvFreightNumber;

  /**
   * Day, Hour, Minute and Second each have a plain TextView and a Decade TextView, eight fields in
   * all. tvFullKillSaleFormatShopPrice sits between them in sorted order, and all nine share one
   * type.
   */
  @NonNull
  public final TextView tvFullKillSaleDay;

  @NonNull
  public final TextView tvFullKillSaleDayDecade;

  @NonNull
  public final TextView tvFullKillSaleFormatShopPrice;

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

  @NonNull
  public final TextView tvFullKillShowDay;

  @NonNull
  public final TextView tvGoodsBuy;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSubtitle;

  @NonNull
  public final TextView tvGoodsUnit;

  @NonNull
  public final TextView tvPlayDuration;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final View viewBottomLine;

  /**
   * The name is spelled as it stands and is kept the same in the constructor parameter.
   */
  @NonNull
  public final ViewFlipper viewfilpperOrderList;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments are matched only by position. Long runs of TextView and ImageView parameters mean a
   * swap compiles but wires the wrong view into a field. _localFieldCount sizes the observer table
   * in ViewDataBinding.
   */
  public ActivityGoodJicaiDetaisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Banner bannerParent, Button clBottomBtn, ViewGroup contentView,
      ImageView ivBlackBack, ImageView ivBlackNavigation, ImageView ivBlackShare,
      ImageView ivCommentShopIcon, ImageView ivWhiteBack, ImageView ivWhiteNavigation,
      ImageView ivWhiteShare, ViewGroup llActDesc, LinearLayout llActDescTitle,
      LinearLayout llAddressToArea, LinearLayout llBottomAddressLayout, LinearLayout llDetailsTitle,
      LinearLayout llFreight, ViewGroup llGoodsDetails, LinearLayout llIsFinish, LinearLayout llTab,
      LinearLayout llTitleBg, LinearLayout llUnFinish, View noNetworkRetryView,
      RecyclerView recyclerviewJicaiLadder, RecyclerView recyclerviewJicaiMsg,
      SmartRefreshLayout refreshLayout, RelativeLayout rlFullKillSale, RadiusTextView rtvBottomIm,
      RadiusTextView rtvBottomShop, ObservableScrollView scrollView,
      ShapeLinearLayout sllDetailsPlay, ShapeLinearLayout sllDetailsVr, SimpleRatingBar srbStar,
      MultipleStatusView statusView, ShapeTextView stvChangeAddress, ShapeTextView stvShopGo,
      ShapeTextView stvShopKefu, TextView titleBar, TextView tvAddCar, TextView tvBottomAddressMsg,
      TextView tvCommentShopName, TextView tvDescBottom, TextView tvFreightDesc,
      TextView tvFreightNumber, TextView tvFullKillSaleDay, TextView tvFullKillSaleDayDecade,
      TextView tvFullKillSaleFormatShopPrice, TextView tvFullKillSaleHour,
      TextView tvFullKillSaleHourDecade, TextView tvFullKillSaleMinute,
      TextView tvFullKillSaleMinuteDecade, TextView tvFullKillSaleSecond,
      TextView tvFullKillSaleSecondDecade, TextView tvFullKillShowDay, TextView tvGoodsBuy,
      TextView tvGoodsName, TextView tvGoodsSubtitle, TextView tvGoodsUnit, TextView tvPlayDuration,
      TextView tvTitleText, TextView tvToAddress, View viewBottomLine,
      ViewFlipper viewfilpperOrderList, ViewPager viewpager) {
    // Must be the first statement. It hands the binding component, the root view and the field
    // count to ViewDataBinding before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference stores with no null check. A null argument would only surface when
    // that field is first used.
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.clBottomBtn = clBottomBtn;
    this.contentView = contentView;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackNavigation = ivBlackNavigation;
    this.ivBlackShare = ivBlackShare;
    this.ivCommentShopIcon = ivCommentShopIcon;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteNavigation = ivWhiteNavigation;
    this.ivWhiteShare = ivWhiteShare;
    this.llActDesc = llActDesc;
    this.llActDescTitle = llActDescTitle;
    this.llAddressToArea = llAddressToArea;
    this.llBottomAddressLayout = llBottomAddressLayout;
    this.llDetailsTitle = llDetailsTitle;
    this.llFreight = llFreight;
    this.llGoodsDetails = llGoodsDetails;
    this.llIsFinish = llIsFinish;
    this.llTab = llTab;
    this.llTitleBg = llTitleBg;
    this.llUnFinish = llUnFinish;
    this.noNetworkRetryView = noNetworkRetryView;
    this.recyclerviewJicaiLadder = recyclerviewJicaiLadder;
    this.recyclerviewJicaiMsg = recyclerviewJicaiMsg;
    this.refreshLayout = refreshLayout;
    this.rlFullKillSale = rlFullKillSale;
    this.rtvBottomIm = rtvBottomIm;
    this.rtvBottomShop = rtvBottomShop;
    this.scrollView = scrollView;
    this.sllDetailsPlay = sllDetailsPlay;
    this.sllDetailsVr = sllDetailsVr;
    this.srbStar = srbStar;
    this.statusView = statusView;
    this.stvChangeAddress = stvChangeAddress;
    this.stvShopGo = stvShopGo;
    this.stvShopKefu = stvShopKefu;
    this.titleBar = titleBar;
    this.tvAddCar = tvAddCar;
    this.tvBottomAddressMsg = tvBottomAddressMsg;
    this.tvCommentShopName = tvCommentShopName;
    this.tvDescBottom = tvDescBottom;
    this.tvFreightDesc = tvFreightDesc;
    this.tvFreightNumber = tvFreightNumber;
    this.tvFullKillSaleDay = tvFullKillSaleDay;
    this.tvFullKillSaleDayDecade = tvFullKillSaleDayDecade;
    this.tvFullKillSaleFormatShopPrice = tvFullKillSaleFormatShopPrice;
    this.tvFullKillSaleHour = tvFullKillSaleHour;
    this.tvFullKillSaleHourDecade = tvFullKillSaleHourDecade;
    this.tvFullKillSaleMinute = tvFullKillSaleMinute;
    this.tvFullKillSaleMinuteDecade = tvFullKillSaleMinuteDecade;
    this.tvFullKillSaleSecond = tvFullKillSaleSecond;
    this.tvFullKillSaleSecondDecade = tvFullKillSaleSecondDecade;
    this.tvFullKillShowDay = tvFullKillShowDay;
    this.tvGoodsBuy = tvGoodsBuy;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvPlayDuration = tvPlayDuration;
    this.tvTitleText = tvTitleText;
    this.tvToAddress = tvToAddress;
    this.viewBottomLine = viewBottomLine;
    // These last assignments fill the ViewFlipper and ViewPager fields. After this, every field
    // declared above holds the reference passed in.
    this.viewfilpperOrderList = viewfilpperOrderList;
    this.viewpager = viewpager;
  }
}

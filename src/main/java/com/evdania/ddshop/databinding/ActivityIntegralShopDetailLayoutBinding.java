/*
 * Holds final, non-null references to thirty-two views of a goods detail screen. These include an
 * XBanner, two parallel sets of back, navigation and share images, eight container layouts, a
 * SmartRefreshLayout, an ObservableScrollView, a MultipleStatusView and fourteen text views for
 * goods name, number, integral amount, price parts and specifications. The class is abstract and
 * stores only what its single constructor receives. ActivityIntegralShopDetailLayoutBindingImpl
 * supplies the views from slots 1 to 32 in argument order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class ActivityIntegralShopDetailLayoutBinding extends ViewDataBinding {
  /**
   * Banner widget from the XBanner library, filled from slot 1.
   */
  @NonNull
  public final XBanner banner;

  /**
   * The ivBlack* and ivWhite* fields form two matching sets of back, navigation and share images.
   * Nothing in this class chooses between the two sets.
   */
  @NonNull
  public final ImageView ivBlackBack;

  @NonNull
  public final ImageView ivBlackNavigation;

  @NonNull
  public final ImageView ivBlackShare;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView ivWhiteNavigation;

  @NonNull
  public final ImageView ivWhiteShare;

  @NonNull
  public final LinearLayout llBug;

  /**
   * Typed as a plain ViewGroup, unlike the other ll* fields, so LinearLayout-specific methods need
   * a cast.
   */
  @NonNull
  public final ViewGroup llDetailsContainer;

  @NonNull
  public final LinearLayout llGoodsDetailsLayout;

  @NonNull
  public final LinearLayout llGoodsSpecification;

  @NonNull
  public final LinearLayout llIntegralNum;

  @NonNull
  public final LinearLayout llShare2;

  @NonNull
  public final LinearLayout llShopPrice;

  @NonNull
  public final LinearLayout llToMoreSpecification;

  /**
   * SmartRefreshLayout from the scwang library, which provides the pull-to-refresh container.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the app's own ObservableScrollView widget, not the platform ScrollView.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  /**
   * Status-switching container from the MultipleStatusView library.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvIntegralNumUnit;

  @NonNull
  public final TextView tvSelectedSpecification;

  /**
   * tvShopPrice, tvShopPricePlus, tvShopPriceEnd and tvShopPriceUnit are separate text views, so
   * each part of the price line is set on its own.
   */
  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopPriceEnd;

  @NonNull
  public final TextView tvShopPricePlus;

  @NonNull
  public final TextView tvShopPriceUnit;

  @NonNull
  public final TextView tvSpecificationTitle;

  @NonNull
  public final TextView tvTitleLayoutBgColor;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvTotalSpecification;

  /**
   * Arguments are in alphabetical order of field name, the same order as slots 1 to 32 in the
   * subclass. Swapping two arguments of the same type would still compile but bind the wrong view.
   */
  public ActivityIntegralShopDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner banner, ImageView ivBlackBack, ImageView ivBlackNavigation,
      ImageView ivBlackShare, ImageView ivWhiteBack, ImageView ivWhiteNavigation,
      ImageView ivWhiteShare, LinearLayout llBug, ViewGroup llDetailsContainer,
      LinearLayout llGoodsDetailsLayout, LinearLayout llGoodsSpecification,
      LinearLayout llIntegralNum, LinearLayout llShare2, LinearLayout llShopPrice,
      LinearLayout llToMoreSpecification, SmartRefreshLayout refreshLayout,
      ObservableScrollView scrollview, MultipleStatusView statusView, TextView tvBug,
      TextView tvGoodsName, TextView tvGoodsNumber, TextView tvIntegralNum,
      TextView tvIntegralNumUnit, TextView tvSelectedSpecification, TextView tvShopPrice,
      TextView tvShopPriceEnd, TextView tvShopPricePlus, TextView tvShopPriceUnit,
      TextView tvSpecificationTitle, TextView tvTitleLayoutBgColor, TextView tvTitleText,
      TextView tvTotalSpecification) {
    // Passes the binding component, the root view and the observed-field count to ViewDataBinding;
    // the subclass passes 0 as the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackNavigation = ivBlackNavigation;
    this.ivBlackShare = ivBlackShare;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteNavigation = ivWhiteNavigation;
    this.ivWhiteShare = ivWhiteShare;
    this.llBug = llBug;
    this.llDetailsContainer = llDetailsContainer;
    this.llGoodsDetailsLayout = llGoodsDetailsLayout;
    this.llGoodsSpecification = llGoodsSpecification;
    this.llIntegralNum = llIntegralNum;
    this.llShare2 = llShare2;
    this.llShopPrice = llShopPrice;
    this.llToMoreSpecification = llToMoreSpecification;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.statusView = statusView;
    this.tvBug = tvBug;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvIntegralNum = tvIntegralNum;
    this.tvIntegralNumUnit = tvIntegralNumUnit;
    this.tvSelectedSpecification = tvSelectedSpecification;
    this.tvShopPrice = tvShopPrice;
    this.tvShopPriceEnd = tvShopPriceEnd;
    this.tvShopPricePlus = tvShopPricePlus;
    this.tvShopPriceUnit = tvShopPriceUnit;
    this.tvSpecificationTitle = tvSpecificationTitle;
    this.tvTitleLayoutBgColor = tvTitleLayoutBgColor;
    this.tvTitleText = tvTitleText;
    this.tvTotalSpecification = tvTotalSpecification;
  }
}

/*
 * Collects typed references to 81 views of a single detail screen: a banner, scroll and refresh
 * containers, two lists, rating and shape widgets, four web views, and many text, image and
 * linear-layout views. The abstract class has only public final fields and one constructor. A
 * subclass looks up each view, casts it and passes it in the constructor's parameter order, which
 * follows the alphabetical order of the fields. Every field is assigned once and never changes, so
 * callers may keep any reference for as long as the binding lives.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBiddingDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout clRightKefuLayout;

  @NonNull
  public final TextView etNumCountDiesel;

  @NonNull
  public final TextView etNumCountPart;

  @NonNull
  public final TextView etNumPrice;

  /**
   * First of fifteen ImageView fields, which run in a row up to ivWhiteShare.
   */
  @NonNull
  public final ImageView ivBiddingIcon;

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
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivMinusCountDiesel;

  @NonNull
  public final ImageView ivMinusCountPart;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivPlusCountDiesel;

  @NonNull
  public final ImageView ivPlusCountPart;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView ivWhiteNavigation;

  @NonNull
  public final ImageView ivWhiteShare;

  /**
   * First of sixteen LinearLayout fields, which run in a row through llSpecification.
   */
  @NonNull
  public final LinearLayout llAuctionEndBottom;

  @NonNull
  public final LinearLayout llBiddingIngBidPrice;

  @NonNull
  public final LinearLayout llBiddingIngCountDiesel;

  @NonNull
  public final LinearLayout llBiddingIngCountPart;

  @NonNull
  public final LinearLayout llBiddingIngPlusMinusPart;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llDayLayout;

  @NonNull
  public final LinearLayout llDepositNotice;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llLogs;

  @NonNull
  public final LinearLayout llLogsTitleAll;

  @NonNull
  public final LinearLayout llLogsTitlePart;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOtherHelps;

  @NonNull
  public final LinearLayout llSellerPromise;

  @NonNull
  public final LinearLayout llSpecification;

  /**
   * One of two RecyclerViews, with rvRules as the other; each shows items only after the caller
   * gives it an adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewLogs;

  /**
   * Kept at the SmartRefreshLayout library type so its refresh API is callable directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * One of two RelativeLayout fields, together with rlRootView.
   */
  @NonNull
  public final RelativeLayout rlAuctionIng;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final RecyclerView rvRules;

  /**
   * Kept at the app's ObservableScrollView type so its own methods are callable directly.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * Kept at the app's SimpleRatingBar type.
   */
  @NonNull
  public final SimpleRatingBar srbStar;

  /**
   * A ShapeTextView from the shape library; stvShopKefu below has the same type.
   */
  @NonNull
  public final ShapeTextView stvShopGo;

  @NonNull
  public final ShapeTextView stvShopKefu;

  @NonNull
  public final View topFrameview;

  /**
   * Start of thirty TextView fields in a row, ending with tvTimeTitle.
   */
  @NonNull
  public final TextView tvAddAuction;

  @NonNull
  public final TextView tvAddAuctionDiesel;

  @NonNull
  public final TextView tvAmout;

  @NonNull
  public final TextView tvApplyNumber;

  @NonNull
  public final TextView tvApplySuccess;

  @NonNull
  public final TextView tvAuctionEndBottomAwardCount;

  @NonNull
  public final TextView tvAuctionEndBottomDesc;

  @NonNull
  public final TextView tvBiddingIngBid;

  @NonNull
  public final TextView tvBiddingIngCountCurrentPrice;

  @NonNull
  public final TextView tvBiddingIngCountIncrement;

  @NonNull
  public final TextView tvBiddingNumber;

  @NonNull
  public final TextView tvCommentShopName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDayDecade;

  @NonNull
  public final TextView tvDayTipMsg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHourDecade;

  @NonNull
  public final TextView tvLogsDetail;

  @NonNull
  public final TextView tvMinuteDecade;

  @NonNull
  public final TextView tvOnlookers;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightKefuName;

  @NonNull
  public final TextView tvSecondDecade;

  @NonNull
  public final TextView tvSetNotice;

  @NonNull
  public final TextView tvShopAttentionCount;

  @NonNull
  public final TextView tvShopGoodsCount;

  @NonNull
  public final TextView tvShopSign;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final View viewTitle;

  /**
   * First of four WebView fields; each keeps its own page state, so content loaded into one does
   * not change the others.
   */
  @NonNull
  public final WebView wvDepositNotice;

  @NonNull
  public final WebView wvDetails;

  @NonNull
  public final WebView wvOtherHelps;

  @NonNull
  public final WebView wvSellerPromise;

  /**
   * Takes the base-class arguments, then one argument per field in the alphabetical order of the
   * fields. Many neighbours share a type, such as the long run of TextViews, so two swapped
   * arguments would still compile and silently bind the wrong views.
   */
  public ActivityBiddingDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner banner, ConstraintLayout clRightKefuLayout,
      TextView etNumCountDiesel, TextView etNumCountPart, TextView etNumPrice,
      ImageView ivBiddingIcon, ImageView ivBlackBack, ImageView ivBlackNavigation,
      ImageView ivBlackShare, ImageView ivCommentShopIcon, ImageView ivGoToShop, ImageView ivMinus,
      ImageView ivMinusCountDiesel, ImageView ivMinusCountPart, ImageView ivPlus,
      ImageView ivPlusCountDiesel, ImageView ivPlusCountPart, ImageView ivWhiteBack,
      ImageView ivWhiteNavigation, ImageView ivWhiteShare, LinearLayout llAuctionEndBottom,
      LinearLayout llBiddingIngBidPrice, LinearLayout llBiddingIngCountDiesel,
      LinearLayout llBiddingIngCountPart, LinearLayout llBiddingIngPlusMinusPart,
      LinearLayout llCountDown, LinearLayout llDayLayout, LinearLayout llDepositNotice,
      LinearLayout llDetails, LinearLayout llLogs, LinearLayout llLogsTitleAll,
      LinearLayout llLogsTitlePart, LinearLayout llOrder, LinearLayout llOtherHelps,
      LinearLayout llSellerPromise, LinearLayout llSpecification, RecyclerView recyclerViewLogs,
      SmartRefreshLayout refreshLayout, RelativeLayout rlAuctionIng, RelativeLayout rlRootView,
      RecyclerView rvRules, ObservableScrollView scrollView, SimpleRatingBar srbStar,
      ShapeTextView stvShopGo, ShapeTextView stvShopKefu, View topFrameview, TextView tvAddAuction,
      TextView tvAddAuctionDiesel, TextView tvAmout, TextView tvApplyNumber,
      TextView tvApplySuccess, TextView tvAuctionEndBottomAwardCount,
      TextView tvAuctionEndBottomDesc, TextView tvBiddingIngBid,
      TextView tvBiddingIngCountCurrentPrice, TextView tvBiddingIngCountIncrement,
      TextView tvBiddingNumber, TextView tvCommentShopName, TextView tvCount, TextView tvDayDecade,
      TextView tvDayTipMsg, TextView tvGoodsName, TextView tvHourDecade, TextView tvLogsDetail,
      TextView tvMinuteDecade, TextView tvOnlookers, TextView tvOrder, TextView tvPrice,
      TextView tvRightKefuName, TextView tvSecondDecade, TextView tvSetNotice,
      TextView tvShopAttentionCount, TextView tvShopGoodsCount, TextView tvShopSign,
      TextView tvTime, TextView tvTimeTitle, View viewTitle, WebView wvDepositNotice,
      WebView wvDetails, WebView wvOtherHelps, WebView wvSellerPromise) {
    // The base constructor runs first, as Java requires, and the field assignments follow.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored as given; nothing checks them against the @NonNull annotations.
    this.banner = banner;
    this.clRightKefuLayout = clRightKefuLayout;
    this.etNumCountDiesel = etNumCountDiesel;
    this.etNumCountPart = etNumCountPart;
    this.etNumPrice = etNumPrice;
    this.ivBiddingIcon = ivBiddingIcon;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackNavigation = ivBlackNavigation;
    this.ivBlackShare = ivBlackShare;
    this.ivCommentShopIcon = ivCommentShopIcon;
    this.ivGoToShop = ivGoToShop;
    this.ivMinus = ivMinus;
    this.ivMinusCountDiesel = ivMinusCountDiesel;
    this.ivMinusCountPart = ivMinusCountPart;
    this.ivPlus = ivPlus;
    this.ivPlusCountDiesel = ivPlusCountDiesel;
    this.ivPlusCountPart = ivPlusCountPart;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteNavigation = ivWhiteNavigation;
    this.ivWhiteShare = ivWhiteShare;
    this.llAuctionEndBottom = llAuctionEndBottom;
    this.llBiddingIngBidPrice = llBiddingIngBidPrice;
    this.llBiddingIngCountDiesel = llBiddingIngCountDiesel;
    this.llBiddingIngCountPart = llBiddingIngCountPart;
    this.llBiddingIngPlusMinusPart = llBiddingIngPlusMinusPart;
    this.llCountDown = llCountDown;
    this.llDayLayout = llDayLayout;
    this.llDepositNotice = llDepositNotice;
    this.llDetails = llDetails;
    this.llLogs = llLogs;
    this.llLogsTitleAll = llLogsTitleAll;
    this.llLogsTitlePart = llLogsTitlePart;
    this.llOrder = llOrder;
    this.llOtherHelps = llOtherHelps;
    this.llSellerPromise = llSellerPromise;
    this.llSpecification = llSpecification;
    this.recyclerViewLogs = recyclerViewLogs;
    this.refreshLayout = refreshLayout;
    this.rlAuctionIng = rlAuctionIng;
    this.rlRootView = rlRootView;
    this.rvRules = rvRules;
    this.scrollView = scrollView;
    this.srbStar = srbStar;
    this.stvShopGo = stvShopGo;
    this.stvShopKefu = stvShopKefu;
    this.topFrameview = topFrameview;
    this.tvAddAuction = tvAddAuction;
    this.tvAddAuctionDiesel = tvAddAuctionDiesel;
    this.tvAmout = tvAmout;
    this.tvApplyNumber = tvApplyNumber;
    this.tvApplySuccess = tvApplySuccess;
    this.tvAuctionEndBottomAwardCount = tvAuctionEndBottomAwardCount;
    this.tvAuctionEndBottomDesc = tvAuctionEndBottomDesc;
    this.tvBiddingIngBid = tvBiddingIngBid;
    this.tvBiddingIngCountCurrentPrice = tvBiddingIngCountCurrentPrice;
    this.tvBiddingIngCountIncrement = tvBiddingIngCountIncrement;
    this.tvBiddingNumber = tvBiddingNumber;
    this.tvCommentShopName = tvCommentShopName;
    this.tvCount = tvCount;
    this.tvDayDecade = tvDayDecade;
    this.tvDayTipMsg = tvDayTipMsg;
    this.tvGoodsName = tvGoodsName;
    this.tvHourDecade = tvHourDecade;
    this.tvLogsDetail = tvLogsDetail;
    this.tvMinuteDecade = tvMinuteDecade;
    this.tvOnlookers = tvOnlookers;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvRightKefuName = tvRightKefuName;
    this.tvSecondDecade = tvSecondDecade;
    this.tvSetNotice = tvSetNotice;
    this.tvShopAttentionCount = tvShopAttentionCount;
    this.tvShopGoodsCount = tvShopGoodsCount;
    this.tvShopSign = tvShopSign;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.viewTitle = viewTitle;
    this.wvDepositNotice = wvDepositNotice;
    this.wvDetails = wvDetails;
    this.wvOtherHelps = wvOtherHelps;
    // All 81 fields are set before control returns to the subclass constructor, so its later steps
    // can use any of them.
    this.wvSellerPromise = wvSellerPromise;
  }
}

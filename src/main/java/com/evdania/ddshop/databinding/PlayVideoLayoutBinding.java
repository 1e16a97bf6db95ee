/*
 * Abstract binding holding a large set of views as public final fields. It mixes platform widgets
 * such as ImageView, TextView, RecyclerView and ProgressBar with imported views such as XBanner,
 * SVGAImageView, TXCloudVideoView, KsgLikeView, DanmuContainerView and shape widgets. Its only
 * behavior is the constructor: ViewDataBinding is set up first with the component, root and local
 * field count, then every view reference is stored once. The caller must find each view and pass
 * it in the right position; this class does no lookup or checking.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.example.vhalllib.view.CircularImage;
import com.example.vhalllib.widget.EnterRoomTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.kaisengao.likeview.like.KsgLikeView;
import com.orzangleli.xdanmuku.DanmuContainerView;

public abstract class PlayVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout afterPrepareRl;

  /**
   * XBanner is a library view; no adapter or data is set on it here.
   */
  @NonNull
  public final XBanner banner1;

  @NonNull
  public final RelativeLayout chatRl;

  @NonNull
  public final ConstraintLayout clClickLikes;

  @NonNull
  public final ImageView commentShowIv;

  /**
   * danmucontainerview and danmucontainerviewSvg are two distinct views of the same
   * DanmuContainerView type, so they are easy to swap by mistake in the constructor.
   */
  @NonNull
  public final DanmuContainerView danmucontainerview;

  @NonNull
  public final DanmuContainerView danmucontainerviewSvg;

  /**
   * Typed LinearLayout, while goodsFl and likeRootView are FrameLayouts.
   */
  @NonNull
  public final LinearLayout flCurrentGoods;

  @NonNull
  public final LinearLayout floatWindowLl;

  @NonNull
  public final FrameLayout goodsFl;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final ShapeTextView goodsNumTv;

  @NonNull
  public final CircularImage headIconIv;

  @NonNull
  public final ImageView ivCurrentGoodsImage;

  @NonNull
  public final ImageView ivGifWelfare;

  @NonNull
  public final ImageView ivGoToBuyCoupon;

  @NonNull
  public final ImageView ivLeaveMessage;

  @NonNull
  public final ImageView ivPortraitBg;

  @NonNull
  public final ImageView ivPortraitTop;

  /**
   * ivSuperWelfareBigImg1 and ivSuperWelfareBigImg2 are separate ImageViews whose names differ
   * only by the trailing digit.
   */
  @NonNull
  public final ImageView ivSuperWelfareBigImg1;

  @NonNull
  public final ImageView ivSuperWelfareBigImg2;

  @NonNull
  public final ImageView ivSuperWelfareLittleImg;

  @NonNull
  public final ImageView ivZbjs;

  /**
   * KsgLikeView is a library view that the binding only stores, so anything it displays must be
   * driven by the caller.
   */
  @NonNull
  public final KsgLikeView ksgLikeView;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeNumTv;

  @NonNull
  public final FrameLayout likeRootView;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCurrentStartBuy;

  @NonNull
  public final LinearLayout llResumeShowIcons;

  @NonNull
  public final LinearLayout llRightBanner;

  @NonNull
  public final LinearLayout llTopRoomMsg;

  @NonNull
  public final EnterRoomTextView noticeRoomTextMsg;

  /**
   * Its visibility stays as inflated, since this class changes no view state.
   */
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * recyclerText and recyclerviewLeaderBoard are both RecyclerViews; each needs its own adapter
   * and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerText;

  @NonNull
  public final RecyclerView recyclerviewLeaderBoard;

  @NonNull
  public final RelativeLayout rlCurrentGoods;

  /**
   * Typed FrameLayout, unlike the RelativeLayout fields rlCurrentGoods, rlNoBody,
   * rlSuperWelfareBigImg and rlWelfareRedPacket beside it.
   */
  @NonNull
  public final FrameLayout rlCurrentToDetails;

  @NonNull
  public final RelativeLayout rlNoBody;

  @NonNull
  public final RelativeLayout rlSuperWelfareBigImg;

  @NonNull
  public final RelativeLayout rlWelfareRedPacket;

  @NonNull
  public final TextView roomIdTv;

  @NonNull
  public final TextView roomNameTv;

  /**
   * rootView is a separate RelativeLayout field. ViewDataBinding's getRoot() returns the root
   * given to the constructor, which is a different reference unless the caller passes the same
   * view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout sllSuperWelfareData;

  /**
   * superWelfareTimerRl and welfareTimerRl, like their Tv counterparts, are distinct views with
   * near-identical names and the same types.
   */
  @NonNull
  public final RelativeLayout superWelfareTimerRl;

  @NonNull
  public final TextView superWelfareTimerTv;

  /**
   * Nothing here loads content into this view or starts it.
   */
  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView textLiveNum;

  /**
   * Only the reference is held; nothing in this class starts rendering into it.
   */
  @NonNull
  public final TXCloudVideoView trtcTcCloudViewMain;

  @NonNull
  public final TextView tvCurrentGoodsInfo;

  @NonNull
  public final ShapeTextView tvCurrentGoodsName;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final ShapeTextView tvNoBody;

  @NonNull
  public final TextView tvStoreFollow;

  @NonNull
  public final TextView tvSuperWelfareTitle;

  @NonNull
  public final TextView tvVideoFloatWindowTips;

  @NonNull
  public final ShapeTextView tvWelfareRedPacket;

  /**
   * viewEmptyAttentionView and viewMessageEmptyWeight are typed plain View, so only View methods
   * such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View viewEmptyAttentionView;

  @NonNull
  public final View viewMessageEmptyWeight;

  /**
   * Unlike the two plain View fields above it, viewMessageWeight is a LinearLayout.
   */
  @NonNull
  public final LinearLayout viewMessageWeight;

  @NonNull
  public final RelativeLayout welfareTimerRl;

  @NonNull
  public final TextView welfareTimerTv;

  public PlayVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout afterPrepareRl, XBanner banner1, RelativeLayout chatRl,
      ConstraintLayout clClickLikes, ImageView commentShowIv, DanmuContainerView danmucontainerview,
      DanmuContainerView danmucontainerviewSvg, LinearLayout flCurrentGoods,
      LinearLayout floatWindowLl, FrameLayout goodsFl, ImageView goodsIv, ShapeTextView goodsNumTv,
      CircularImage headIconIv, ImageView ivCurrentGoodsImage, ImageView ivGifWelfare,
      ImageView ivGoToBuyCoupon, ImageView ivLeaveMessage, ImageView ivPortraitBg,
      ImageView ivPortraitTop, ImageView ivSuperWelfareBigImg1, ImageView ivSuperWelfareBigImg2,
      ImageView ivSuperWelfareLittleImg, ImageView ivZbjs, KsgLikeView ksgLikeView,
      ImageView likeIv, TextView likeNumTv, FrameLayout likeRootView, LinearLayout llBottomView,
      LinearLayout llCurrentStartBuy, LinearLayout llResumeShowIcons, LinearLayout llRightBanner,
      LinearLayout llTopRoomMsg, EnterRoomTextView noticeRoomTextMsg, ProgressBar pbLoading,
      RecyclerView recyclerText, RecyclerView recyclerviewLeaderBoard,
      RelativeLayout rlCurrentGoods, FrameLayout rlCurrentToDetails, RelativeLayout rlNoBody,
      RelativeLayout rlSuperWelfareBigImg, RelativeLayout rlWelfareRedPacket, TextView roomIdTv,
      TextView roomNameTv, RelativeLayout rootView, ShapeLinearLayout sllSuperWelfareData,
      RelativeLayout superWelfareTimerRl, TextView superWelfareTimerTv, SVGAImageView svgaView,
      TextView textLiveNum, TXCloudVideoView trtcTcCloudViewMain, TextView tvCurrentGoodsInfo,
      ShapeTextView tvCurrentGoodsName, TextView tvLeftCount, ShapeTextView tvNoBody,
      TextView tvStoreFollow, TextView tvSuperWelfareTitle, TextView tvVideoFloatWindowTips,
      ShapeTextView tvWelfareRedPacket, View viewEmptyAttentionView, View viewMessageEmptyWeight,
      LinearLayout viewMessageWeight, RelativeLayout welfareTimerRl, TextView welfareTimerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPrepareRl = afterPrepareRl;
    this.banner1 = banner1;
    this.chatRl = chatRl;
    this.clClickLikes = clClickLikes;
    this.commentShowIv = commentShowIv;
    this.danmucontainerview = danmucontainerview;
    this.danmucontainerviewSvg = danmucontainerviewSvg;
    this.flCurrentGoods = flCurrentGoods;
    this.floatWindowLl = floatWindowLl;
    this.goodsFl = goodsFl;
    this.goodsIv = goodsIv;
    this.goodsNumTv = goodsNumTv;
    this.headIconIv = headIconIv;
    this.ivCurrentGoodsImage = ivCurrentGoodsImage;
    this.ivGifWelfare = ivGifWelfare;
    this.ivGoToBuyCoupon = ivGoToBuyCoupon;
    this.ivLeaveMessage = ivLeaveMessage;
    this.ivPortraitBg = ivPortraitBg;
    this.ivPortraitTop = ivPortraitTop;
    this.ivSuperWelfareBigImg1 = ivSuperWelfareBigImg1;
    this.ivSuperWelfareBigImg2 = ivSuperWelfareBigImg2;
    this.ivSuperWelfareLittleImg = ivSuperWelfareLittleImg;
    this.ivZbjs = ivZbjs;
    this.ksgLikeView = ksgLikeView;
    this.likeIv = likeIv;
    this.likeNumTv = likeNumTv;
    this.likeRootView = likeRootView;
    this.llBottomView = llBottomView;
    this.llCurrentStartBuy = llCurrentStartBuy;
    this.llResumeShowIcons = llResumeShowIcons;
    this.llRightBanner = llRightBanner;
    this.llTopRoomMsg = llTopRoomMsg;
    this.noticeRoomTextMsg = noticeRoomTextMsg;
    this.pbLoading = pbLoading;
    this.recyclerText = recyclerText;
    this.recyclerviewLeaderBoard = recyclerviewLeaderBoard;
    this.rlCurrentGoods = rlCurrentGoods;
    this.rlCurrentToDetails = rlCurrentToDetails;
    this.rlNoBody = rlNoBody;
    this.rlSuperWelfareBigImg = rlSuperWelfareBigImg;
    this.rlWelfareRedPacket = rlWelfareRedPacket;
    this.roomIdTv = roomIdTv;
    this.roomNameTv = roomNameTv;
    this.rootView = rootView;
    this.sllSuperWelfareData = sllSuperWelfareData;
    this.superWelfareTimerRl = superWelfareTimerRl;
    this.superWelfareTimerTv = superWelfareTimerTv;
    this.svgaView = svgaView;
    this.textLiveNum = textLiveNum;
    this.trtcTcCloudViewMain = trtcTcCloudViewMain;
    this.tvCurrentGoodsInfo = tvCurrentGoodsInfo;
    this.tvCurrentGoodsName = tvCurrentGoodsName;
    this.tvLeftCount = tvLeftCount;
    this.tvNoBody = tvNoBody;
    this.tvStoreFollow = tvStoreFollow;
    this.tvSuperWelfareTitle = tvSuperWelfareTitle;
    this.tvVideoFloatWindowTips = tvVideoFloatWindowTips;
    this.tvWelfareRedPacket = tvWelfareRedPacket;
    this.viewEmptyAttentionView = viewEmptyAttentionView;
    this.viewMessageEmptyWeight = viewMessageEmptyWeight;
    this.viewMessageWeight = viewMessageWeight;
    this.welfareTimerRl = welfareTimerRl;
    this.welfareTimerTv = welfareTimerTv;
  }
}

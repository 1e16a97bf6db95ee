/*
 * Declares typed references for the live notice screen. Each public final field points at one
 * view, or, in loadingView, at the included skeleton binding, and the constructor sets each one
 * exactly once from what the implementing class maps out of the inflated layout. Callers read
 * these fields directly instead of looking views up by id. The class holds no binding logic of its
 * own; rebinding and dirty tracking are handled by ActivityLiveNoticeBindingImpl.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evdania.ddshop.view.custom.RoundImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A subclass must supply every view through the constructor in its parameter order; this base
 * class neither inflates nor searches for views itself.
 */
public abstract class ActivityLiveNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView anchorNameTv2;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final CoordinatorLayout clContentLayout;

  @NonNull
  public final CollapsingToolbarLayout colltlayout;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RoundImageView ivNoticeLiveUserHeader;

  @NonNull
  public final ImageView ivNoticePoster;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView ivWhiteMenu;

  @NonNull
  public final LinearLayout llNoticeTime;

  /**
   * Holds a nested binding rather than a view, so its own views are reached through it, and the
   * implementation observes its changes as local field 0.
   */
  @NonNull
  public final SkeletonActivityLiveNoticeBinding loadingView;

  @NonNull
  public final ImageView qrCodeIv;

  /**
   * In the implementation this is the layout root at mapped index 0, and it contains the included
   * skeleton layout; rootLayout is a different view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlNoticeToShop;

  @NonNull
  public final RelativeLayout rlShopMsg;

  /**
   * Despite the name, this is an inner LinearLayout taken from mapped index 12, not the binding's
   * root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout saveAreaLl;

  @NonNull
  public final ImageView shareHeadIconIv;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final TextView shareTitleTv;

  @NonNull
  public final ShapeTextView stvBtn1;

  @NonNull
  public final ShapeTextView stvBtn2;

  @NonNull
  public final ShapeTextView stvNoticeAttentionShop;

  /**
   * Typed as a MagicIndicator, so only that library's API applies to it.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvNoticeLiveShopName;

  @NonNull
  public final TextView tvNoticeLiveUserName;

  @NonNull
  public final TextView tvNoticeShopNoticeNumber;

  @NonNull
  public final TextView tvNoticeShopStartTime;

  @NonNull
  public final TextView tvNoticeShopTitle;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvPlateName;

  @NonNull
  public final TextView tvShareBottomMsg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are listed in field order, and many share a type such as ImageView or TextView. A
   * caller that swaps two of them still compiles but wires the wrong view into each field.
   */
  public ActivityLiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anchorNameTv2, ImageView bannerIv, CoordinatorLayout clContentLayout,
      CollapsingToolbarLayout colltlayout, AppBarLayout homeAppbarLayout, ImageView ivBack,
      ImageView ivMenu, RoundImageView ivNoticeLiveUserHeader, ImageView ivNoticePoster,
      ImageView ivWhiteBack, ImageView ivWhiteMenu, LinearLayout llNoticeTime,
      SkeletonActivityLiveNoticeBinding loadingView, ImageView qrCodeIv, RelativeLayout rlContent,
      RelativeLayout rlNoticeToShop, RelativeLayout rlShopMsg, LinearLayout rootLayout,
      LinearLayout saveAreaLl, ImageView shareHeadIconIv, RelativeLayout shareRl,
      TextView shareTitleTv, ShapeTextView stvBtn1, ShapeTextView stvBtn2,
      ShapeTextView stvNoticeAttentionShop, MagicIndicator tabLayout, ConstraintLayout titleLayout,
      ImageView titleRight, TextView titleTitle, Toolbar toolbar, TextView tvActivityName,
      TextView tvNoticeLiveShopName, TextView tvNoticeLiveUserName, TextView tvNoticeShopNoticeNumber,
      TextView tvNoticeShopStartTime, TextView tvNoticeShopTitle, TextView tvNoticeTime,
      TextView tvPlateName, TextView tvShareBottomMsg, ViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 1 for the included skeleton binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorNameTv2 = anchorNameTv2;
    this.bannerIv = bannerIv;
    this.clContentLayout = clContentLayout;
    this.colltlayout = colltlayout;
    this.homeAppbarLayout = homeAppbarLayout;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivNoticeLiveUserHeader = ivNoticeLiveUserHeader;
    this.ivNoticePoster = ivNoticePoster;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteMenu = ivWhiteMenu;
    this.llNoticeTime = llNoticeTime;
    this.loadingView = loadingView;
    this.qrCodeIv = qrCodeIv;
    this.rlContent = rlContent;
    this.rlNoticeToShop = rlNoticeToShop;
    this.rlShopMsg = rlShopMsg;
    this.rootLayout = rootLayout;
    this.saveAreaLl = saveAreaLl;
    this.shareHeadIconIv = shareHeadIconIv;
    this.shareRl = shareRl;
    this.shareTitleTv = shareTitleTv;
    this.stvBtn1 = stvBtn1;
    this.stvBtn2 = stvBtn2;
    this.stvNoticeAttentionShop = stvNoticeAttentionShop;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.toolbar = toolbar;
    this.tvActivityName = tvActivityName;
    this.tvNoticeLiveShopName = tvNoticeLiveShopName;
    this.tvNoticeLiveUserName = tvNoticeLiveUserName;
    this.tvNoticeShopNoticeNumber = tvNoticeShopNoticeNumber;
    this.tvNoticeShopStartTime = tvNoticeShopStartTime;
    this.tvNoticeShopTitle = tvNoticeShopTitle;
    this.tvNoticeTime = tvNoticeTime;
    this.tvPlateName = tvPlateName;
    this.tvShareBottomMsg = tvShareBottomMsg;
    this.viewPager = viewPager;
  }
}

/*
 * Holds the views of a subscription-account detail screen. These are a header with avatar, name,
 * description and follower count, follow and more-data buttons, a live-status area, and a tab
 * indicator over a ViewPager. The constructor only stores the views a subclass passes in, in
 * argument order, in final non-null fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySubscriptionNumberDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightSearch;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llLiveData;

  /**
   * The Shape types come from an external shape widget library and are kept as those types, so
   * their extra methods are reachable without casting.
   */
  @NonNull
  public final ShapeLinearLayout sllLivingNow;

  @NonNull
  public final ShapeRelativeLayout srlHeaderContainer;

  /**
   * stvFollowStatus and stvMoreData are both ShapeTextView, so swapped arguments would compile and
   * bind the wrong button.
   */
  @NonNull
  public final ShapeTextView stvFollowStatus;

  @NonNull
  public final ShapeTextView stvMoreData;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvLiveNumber;

  @NonNull
  public final TextView tvSbuscribeName;

  @NonNull
  public final TextView tvSubscribeCountNumber;

  @NonNull
  public final TextView tvSubscribeDesc;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fifteen views follow _localFieldCount. Their order is the contract with the subclass, which
   * passes array slots 1 to 15 in the same sequence.
   */
  public ActivitySubscriptionNumberDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContentLayout, ImageView ivBack,
      ImageView ivRightSearch, ImageView ivUserHead, LinearLayout llLiveData,
      ShapeLinearLayout sllLivingNow, ShapeRelativeLayout srlHeaderContainer,
      ShapeTextView stvFollowStatus, ShapeTextView stvMoreData, MagicIndicator tabLayout,
      TextView tvLiveNumber, TextView tvSbuscribeName, TextView tvSubscribeCountNumber,
      TextView tvSubscribeDesc, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentLayout = clContentLayout;
    this.ivBack = ivBack;
    this.ivRightSearch = ivRightSearch;
    this.ivUserHead = ivUserHead;
    this.llLiveData = llLiveData;
    this.sllLivingNow = sllLivingNow;
    this.srlHeaderContainer = srlHeaderContainer;
    this.stvFollowStatus = stvFollowStatus;
    this.stvMoreData = stvMoreData;
    this.tabLayout = tabLayout;
    this.tvLiveNumber = tvLiveNumber;
    this.tvSbuscribeName = tvSbuscribeName;
    this.tvSubscribeCountNumber = tvSubscribeCountNumber;
    this.tvSubscribeDesc = tvSubscribeDesc;
    this.viewPager = viewPager;
  }
}

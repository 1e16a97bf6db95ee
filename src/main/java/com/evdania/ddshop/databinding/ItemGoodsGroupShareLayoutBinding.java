/*
 * Exposes the views of a group-share layout as public final fields. These are a close button, a
 * countdown with day, hour, minute and second texts, an avatar strip with its default image, a
 * message, and four share rows. The constructor takes each view already cast by a subclass. The
 * static bind overloads attach this binding to a view inflated from item_goods_group_share_layout.
 */
package com.evdania.ddshop.databinding;

import app.resources.LayoutRes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;

import zhangphil.iosdialog.widget.CircleImageView;

public abstract class ItemGoodsGroupShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DiscussionAvatarView ivGroup;

  @NonNull
  public final CircleImageView ivGroupDefault;

  @NonNull
  public final LinearLayout llDayLayout;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final LinearLayout llShareCopyLink;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareWechatCircle;

  @NonNull
  public final LinearLayout llShopLimitTime;

  @NonNull
  public final TextView tvDayDecade;

  @NonNull
  public final TextView tvEllipsis;

  @NonNull
  public final TextView tvHourDecade;

  @NonNull
  public final TextView tvMinuteDecade;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgDayTip;

  @NonNull
  public final TextView tvSecondDecade;

  public ItemGoodsGroupShareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, DiscussionAvatarView ivGroup,
      CircleImageView ivGroupDefault, LinearLayout llDayLayout, LinearLayout llPortrait,
      LinearLayout llShareCopyLink, LinearLayout llShareQq, LinearLayout llShareWechat,
      LinearLayout llShareWechatCircle, LinearLayout llShopLimitTime, TextView tvDayDecade,
      TextView tvEllipsis, TextView tvHourDecade, TextView tvMinuteDecade, TextView tvMsg,
      TextView tvMsgDayTip, TextView tvSecondDecade) {
    // The base class sizes its observed-field table from _localFieldCount before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGroup = ivGroup;
    this.ivGroupDefault = ivGroupDefault;
    this.llDayLayout = llDayLayout;
    this.llPortrait = llPortrait;
    this.llShareCopyLink = llShareCopyLink;
    this.llShareQq = llShareQq;
    this.llShareWechat = llShareWechat;
    this.llShareWechatCircle = llShareWechatCircle;
    this.llShopLimitTime = llShopLimitTime;
    this.tvDayDecade = tvDayDecade;
    this.tvEllipsis = tvEllipsis;
    this.tvHourDecade = tvHourDecade;
    this.tvMinuteDecade = tvMinuteDecade;
    this.tvMsg = tvMsg;
    this.tvMsgDayTip = tvMsgDayTip;
    this.tvSecondDecade = tvSecondDecade;
  }

  @NonNull
  public static ItemGoodsGroupShareLayoutBinding bind(@NonNull View view) {
    // Passes the component DataBindingUtil holds as the default on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsGroupShareLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind asks DataBindingUtil for the binding registered for
    // item_goods_group_share_layout on this view. The cast holds only if that registered class
    // extends this one, as ItemGoodsGroupShareLayoutBindingImpl does.
    return (ItemGoodsGroupShareLayoutBinding)bind(bindingComponent, view, LayoutRes.item_goods_group_share_layout);
  }
}

/*
 * Holds final public references to 35 views of one layout and passes the binding component, root
 * and local field count to ViewDataBinding. A subclass supplies every view through a single
 * constructor call, after which the references never change. Each field receives exactly one
 * value, taken from the matching constructor argument in order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.classic.common.MultipleStatusView;

public abstract class ActivityGoodsSpellGroupDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView isDdXhTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsThumb;

  /**
   * A DiscussionAvatarView field and a plain ImageView field (ivGroupDefault) are both held, so
   * calling code can reach either view.
   */
  @NonNull
  public final DiscussionAvatarView ivGroup;

  @NonNull
  public final ImageView ivGroupDefault;

  @NonNull
  public final LinearLayout llDayLayout;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llGroupRule;

  @NonNull
  public final LinearLayout llGroupTag;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final LinearLayout llShopLimitTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtn1;

  /**
   * Day, hour, minute and second each have their own TextView field, so every one of them is
   * written separately.
   */
  @NonNull
  public final TextView tvDayDecade;

  @NonNull
  public final TextView tvEllipsis;

  @NonNull
  public final TextView tvGoodsAttrs;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGroupSpell;

  @NonNull
  public final TextView tvHourDecade;

  @NonNull
  public final TextView tvLimitArea;

  @NonNull
  public final TextView tvMinuteDecade;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgDayTip;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvPriceFormat;

  @NonNull
  public final TextView tvSecondDecade;

  @NonNull
  public final TextView tvShopPriceFormat;

  @NonNull
  public final TextView tvShopSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitS;

  @NonNull
  public final View viewDividerLine;

  /**
   * Parameters follow the alphabetical order of the field names. Swapping two views of the same
   * type still compiles but binds each field to the wrong view; tvBtn and tvBtn1, for example, are
   * both TextView. _bindingComponent is typed Object and is handed to ViewDataBinding unchanged.
   */
  public ActivityGoodsSpellGroupDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView isDdXhTv, ImageView ivBack, ImageView ivGoodsThumb,
      DiscussionAvatarView ivGroup, ImageView ivGroupDefault, LinearLayout llDayLayout,
      LinearLayout llGoods, LinearLayout llGroupRule, LinearLayout llGroupTag,
      LinearLayout llPortrait, LinearLayout llShopLimitTime, RecyclerView recyclerView,
      MultipleStatusView statusView, TextView tvActType, TextView tvBtn, TextView tvBtn1,
      TextView tvDayDecade, TextView tvEllipsis, TextView tvGoodsAttrs, TextView tvGoodsName,
      TextView tvGroupSpell, TextView tvHourDecade, TextView tvLimitArea, TextView tvMinuteDecade,
      TextView tvMsg, TextView tvMsgDayTip, TextView tvPeopleNumber, TextView tvPriceFormat,
      TextView tvSecondDecade, TextView tvShopPriceFormat, TextView tvShopSign, TextView tvTitle,
      TextView tvUnit, TextView tvUnitS, View viewDividerLine) {
    // Java requires this call first. The subclass passes 0 here, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Because these fields are final, each one is assigned only once, here, and must be assigned
    // before the constructor ends.
    this.isDdXhTv = isDdXhTv;
    this.ivBack = ivBack;
    this.ivGoodsThumb = ivGoodsThumb;
    this.ivGroup = ivGroup;
    this.ivGroupDefault = ivGroupDefault;
    this.llDayLayout = llDayLayout;
    this.llGoods = llGoods;
    this.llGroupRule = llGroupRule;
    this.llGroupTag = llGroupTag;
    this.llPortrait = llPortrait;
    this.llShopLimitTime = llShopLimitTime;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tvActType = tvActType;
    this.tvBtn = tvBtn;
    this.tvBtn1 = tvBtn1;
    this.tvDayDecade = tvDayDecade;
    this.tvEllipsis = tvEllipsis;
    this.tvGoodsAttrs = tvGoodsAttrs;
    this.tvGoodsName = tvGoodsName;
    this.tvGroupSpell = tvGroupSpell;
    this.tvHourDecade = tvHourDecade;
    this.tvLimitArea = tvLimitArea;
    this.tvMinuteDecade = tvMinuteDecade;
    this.tvMsg = tvMsg;
    this.tvMsgDayTip = tvMsgDayTip;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvPriceFormat = tvPriceFormat;
    this.tvSecondDecade = tvSecondDecade;
    this.tvShopPriceFormat = tvShopPriceFormat;
    this.tvShopSign = tvShopSign;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnitS = tvUnitS;
    this.viewDividerLine = viewDividerLine;
  }
}

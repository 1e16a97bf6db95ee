/*
 * Holds final, non-null references to the 27 views of a sales and distribution screen, so fragment
 * code reads them as typed fields. Three of them are typed only as View or ViewGroup, so callers
 * must cast them to reach more specific methods. A subclass supplies the views in a fixed order.
 * The constructor passes the binding component, root and observable-field count to ViewDataBinding
 * first, then assigns every field, after which none can change.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class FragmentSalesAndDistributionBinding extends ViewDataBinding {
  @NonNull
  public final TextView benefit;

  @NonNull
  public final TextView evalBenefit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llWithdraw;

  /**
   * This field is typed as a plain View, so only View methods such as visibility and click
   * handling are available without a cast.
   */
  @NonNull
  public final View noNetworkRetryView;

  /**
   * The field is declared as ViewGroup, and the subclass casts slot 8 only to ViewGroup, so any
   * container type in the layout fits.
   */
  @NonNull
  public final ViewGroup pastDuLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rootview is a mapped child at slot 10, not the layout root, which the subclass keeps
   * separately.
   */
  @NonNull
  public final ViewGroup rootview;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textReauthentication;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textWithdraw;

  @NonNull
  public final TextView todayEvalBenefit;

  @NonNull
  public final TextView tvEquityUrl;

  @NonNull
  public final TextView tvFansUrl;

  @NonNull
  public final TextView tvOnlineServiceUrl;

  @NonNull
  public final TextView tvPushorderUrl;

  @NonNull
  public final TextView tvSellerUrl;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvShopUrl;

  @NonNull
  public final TextView tvTreasureUrl;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvUserName;

  /**
   * tvWithDraw, textWithdraw and llWithdraw are three distinct views filled from different ids, so
   * keep them apart when editing.
   */
  @NonNull
  public final TextView tvWithDraw;

  /**
   * Eighteen of the parameters are TextViews, so the compiler cannot catch two of them being
   * swapped. The order must follow the subclass's slot order, 1 to 27.
   */
  public FragmentSalesAndDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView benefit, TextView evalBenefit, ImageView ivBack,
      ImageView ivUserHead, LinearLayout llAmount, LinearLayout llWithdraw, View noNetworkRetryView,
      ViewGroup pastDuLayout, SmartRefreshLayout refreshLayout, ViewGroup rootview,
      MultipleStatusView statusView, TextView textAmount, TextView textReauthentication,
      TextView textTime, TextView textWithdraw, TextView todayEvalBenefit, TextView tvEquityUrl,
      TextView tvFansUrl, TextView tvOnlineServiceUrl, TextView tvPushorderUrl,
      TextView tvSellerUrl, TextView tvShareUrl, TextView tvShopUrl, TextView tvTreasureUrl,
      TextView tvUserCompany, TextView tvUserName, TextView tvWithDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefit = benefit;
    this.evalBenefit = evalBenefit;
    this.ivBack = ivBack;
    this.ivUserHead = ivUserHead;
    this.llAmount = llAmount;
    this.llWithdraw = llWithdraw;
    this.noNetworkRetryView = noNetworkRetryView;
    this.pastDuLayout = pastDuLayout;
    this.refreshLayout = refreshLayout;
    this.rootview = rootview;
    this.statusView = statusView;
    this.textAmount = textAmount;
    this.textReauthentication = textReauthentication;
    this.textTime = textTime;
    this.textWithdraw = textWithdraw;
    this.todayEvalBenefit = todayEvalBenefit;
    this.tvEquityUrl = tvEquityUrl;
    this.tvFansUrl = tvFansUrl;
    this.tvOnlineServiceUrl = tvOnlineServiceUrl;
    this.tvPushorderUrl = tvPushorderUrl;
    this.tvSellerUrl = tvSellerUrl;
    this.tvShareUrl = tvShareUrl;
    this.tvShopUrl = tvShopUrl;
    this.tvTreasureUrl = tvTreasureUrl;
    this.tvUserCompany = tvUserCompany;
    this.tvUserName = tvUserName;
    this.tvWithDraw = tvWithDraw;
  }
}

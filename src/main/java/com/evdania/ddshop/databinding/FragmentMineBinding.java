/*
 * Abstract binding that gives typed, public final access to forty views of one layout, among them
 * refresh, scroll, recycler, image and text views and several containers. Each field is assigned
 * once in the constructor and never changes afterwards; the subclass supplies them from the
 * bindings array in the same order as the parameters.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ObservableScrollView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Slot 1; the subclass casts it to TextView, so the view at this id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView actionBar;

  /**
   * Typed as plain View, so any view class may stand at this id; the same holds for
   * certificationNotCertify.
   */
  @NonNull
  public final View certificationCertified;

  @NonNull
  public final View certificationNotCertify;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSettingMsg;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * layoutCoupon and the next four layout fields are typed ViewGroup, so the layout may use any
   * container class for them without changing this class.
   */
  @NonNull
  public final ViewGroup layoutCoupon;

  @NonNull
  public final ViewGroup layoutDoodooCoin;

  @NonNull
  public final ViewGroup layoutHead;

  @NonNull
  public final ViewGroup layoutRedEnvelopes;

  @NonNull
  public final ViewGroup layoutScore;

  /**
   * Seven LinearLayout fields follow, filled from slots 13 through 19.
   */
  @NonNull
  public final LinearLayout llAssets;

  @NonNull
  public final LinearLayout llAttentionGoods;

  @NonNull
  public final LinearLayout llAttentionShops;

  @NonNull
  public final LinearLayout llMyAssetData;

  @NonNull
  public final LinearLayout llMyOrderAll;

  @NonNull
  public final LinearLayout llUnLogin;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * Slot 20; the view at this id must be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Slot 21, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContentLayout;

  /**
   * rvData and rvOrderMineItem take slots 22 and 23.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvOrderMineItem;

  /**
   * ObservableScrollView and ShapeLinearLayout are widget classes outside the platform; a view of
   * any other class at their ids fails the cast in the subclass.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final ShapeLinearLayout sllSeller;

  /**
   * From here on, fifteen TextView fields take slots 26 through 40 in declaration order.
   */
  @NonNull
  public final TextView tvAssetsTitleName;

  @NonNull
  public final TextView tvAttentionGoods;

  @NonNull
  public final TextView tvAttentionShops;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDoodooCoin;

  @NonNull
  public final TextView tvIntegralName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderTitleName;

  @NonNull
  public final TextView tvRedEnvelopes;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvToRegisger;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVip;

  /**
   * Forty view parameters follow _localFieldCount; their order must match the subclass's casts of
   * bindings[1] to bindings[40], since a swap of two same-typed views would compile but bind the
   * wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBar, View certificationCertified, View certificationNotCertify,
      ImageView ivService, ImageView ivSetting, ImageView ivSettingMsg, ImageView ivUserHead,
      ViewGroup layoutCoupon, ViewGroup layoutDoodooCoin, ViewGroup layoutHead,
      ViewGroup layoutRedEnvelopes, ViewGroup layoutScore, LinearLayout llAssets,
      LinearLayout llAttentionGoods, LinearLayout llAttentionShops, LinearLayout llMyAssetData,
      LinearLayout llMyOrderAll, LinearLayout llUnLogin, LinearLayout llUserName,
      SmartRefreshLayout refreshLayout, RelativeLayout rlContentLayout, RecyclerView rvData,
      RecyclerView rvOrderMineItem, ObservableScrollView scrollview, ShapeLinearLayout sllSeller,
      TextView tvAssetsTitleName, TextView tvAttentionGoods, TextView tvAttentionShops,
      TextView tvCompanyName, TextView tvCoupon, TextView tvDoodooCoin, TextView tvIntegralName,
      TextView tvNickname, TextView tvOrderTitleName, TextView tvRedEnvelopes, TextView tvScore,
      TextView tvToLogin, TextView tvToRegisger, TextView tvUsername, TextView tvVip) {
    // Forwards the observable-field count; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.certificationCertified = certificationCertified;
    this.certificationNotCertify = certificationNotCertify;
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.ivSettingMsg = ivSettingMsg;
    this.ivUserHead = ivUserHead;
    this.layoutCoupon = layoutCoupon;
    this.layoutDoodooCoin = layoutDoodooCoin;
    this.layoutHead = layoutHead;
    this.layoutRedEnvelopes = layoutRedEnvelopes;
    this.layoutScore = layoutScore;
    this.llAssets = llAssets;
    this.llAttentionGoods = llAttentionGoods;
    this.llAttentionShops = llAttentionShops;
    this.llMyAssetData = llMyAssetData;
    this.llMyOrderAll = llMyOrderAll;
    this.llUnLogin = llUnLogin;
    this.llUserName = llUserName;
    this.refreshLayout = refreshLayout;
    this.rlContentLayout = rlContentLayout;
    this.rvData = rvData;
    this.rvOrderMineItem = rvOrderMineItem;
    this.scrollview = scrollview;
    this.sllSeller = sllSeller;
    this.tvAssetsTitleName = tvAssetsTitleName;
    this.tvAttentionGoods = tvAttentionGoods;
    this.tvAttentionShops = tvAttentionShops;
    this.tvCompanyName = tvCompanyName;
    this.tvCoupon = tvCoupon;
    this.tvDoodooCoin = tvDoodooCoin;
    this.tvIntegralName = tvIntegralName;
    this.tvNickname = tvNickname;
    this.tvOrderTitleName = tvOrderTitleName;
    this.tvRedEnvelopes = tvRedEnvelopes;
    this.tvScore = tvScore;
    this.tvToLogin = tvToLogin;
    this.tvToRegisger = tvToRegisger;
    this.tvUsername = tvUsername;
    this.tvVip = tvVip;
  }
}

/*
 * Holds a typed, final reference to each view of the layout it binds, among them a title bar,
 * seller bank account fields, a RecyclerView and a bottom panel, so callers reach those views
 * through fields instead of looking them up. The subclass in
 * ActivityGoodsOrderDownSuccessLayoutBindingImpl finds the views in the inflated hierarchy and
 * passes all of them to the constructor. The constructor hands the binding component, root and
 * local field count to ViewDataBinding and then stores each view in its matching field. The class
 * adds no logic of its own and leaves dirty tracking, variables and rebinding to the subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityGoodsOrderDownSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseBottomLayout;

  @NonNull
  public final ImageView ivOrderPic;

  @NonNull
  public final ImageView ivRightGift;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llOrderDesc;

  @NonNull
  public final LinearLayout llOrderNormal;

  /**
   * Root of the layout: the Impl passes slot 0 of the mapped bindings here, and that is the view
   * the binding is attached to.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRecommendLayout;

  /**
   * Typed as the library's ShapeLinearLayout rather than LinearLayout, so the cast in the Impl
   * must match the view class declared in the layout, or construction throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llSellerBankInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeRelativeLayout rlCopyBankAccount;

  @NonNull
  public final ShapeLinearLayout sllBottomGzhLayout;

  @NonNull
  public final ShapeTextView stvAttention;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvCopyBankAccount;

  @NonNull
  public final TextView tvGzhDesc;

  @NonNull
  public final ShapeTextView tvMessage;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvOpenBankBranchNo;

  @NonNull
  public final TextView tvSellerBankTips;

  @NonNull
  public final TextView tvSellerCom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the order in which the Impl passes views. Most parameters are
   * TextViews, so swapping two arguments of the same type still compiles but binds the wrong view
   * to a field.
   */
  public ActivityGoodsOrderDownSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseBottomLayout, ImageView ivOrderPic,
      ImageView ivRightGift, ImageView ivTitleRight, LinearLayout llOrderDesc,
      LinearLayout llOrderNormal, LinearLayout llParent, LinearLayout llRecommendLayout,
      ShapeLinearLayout llSellerBankInfo, RecyclerView recyclerView,
      ShapeRelativeLayout rlCopyBankAccount, ShapeLinearLayout sllBottomGzhLayout,
      ShapeTextView stvAttention, ImageView titleBack, RelativeLayout titleLayout,
      TextView titleRight, TextView titleTitle, TextView tvBackHome, TextView tvBankAccount,
      TextView tvCopyBankAccount, TextView tvGzhDesc, ShapeTextView tvMessage, TextView tvMyOrder,
      TextView tvNote, TextView tvOpenBank, TextView tvOpenBankBranchNo, TextView tvSellerBankTips,
      TextView tvSellerCom, TextView tvTitle) {
    // super has to run before the fields are assigned. _localFieldCount sizes the base class's
    // tracking of observed fields, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseBottomLayout = ivCloseBottomLayout;
    this.ivOrderPic = ivOrderPic;
    this.ivRightGift = ivRightGift;
    this.ivTitleRight = ivTitleRight;
    this.llOrderDesc = llOrderDesc;
    this.llOrderNormal = llOrderNormal;
    this.llParent = llParent;
    this.llRecommendLayout = llRecommendLayout;
    this.llSellerBankInfo = llSellerBankInfo;
    this.recyclerView = recyclerView;
    this.rlCopyBankAccount = rlCopyBankAccount;
    this.sllBottomGzhLayout = sllBottomGzhLayout;
    this.stvAttention = stvAttention;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvBackHome = tvBackHome;
    this.tvBankAccount = tvBankAccount;
    this.tvCopyBankAccount = tvCopyBankAccount;
    this.tvGzhDesc = tvGzhDesc;
    this.tvMessage = tvMessage;
    this.tvMyOrder = tvMyOrder;
    this.tvNote = tvNote;
    this.tvOpenBank = tvOpenBank;
    this.tvOpenBankBranchNo = tvOpenBankBranchNo;
    this.tvSellerBankTips = tvSellerBankTips;
    this.tvSellerCom = tvSellerCom;
    this.tvTitle = tvTitle;
  }
}

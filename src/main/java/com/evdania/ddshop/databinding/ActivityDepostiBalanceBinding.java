/*
 * Holds typed, final references to the views of a balance screen: amount texts, shortcut images,
 * two ShapeTextView actions, a RecyclerView list and a MultipleStatusView. Unlike the other
 * screens here it has no nested header binding, so every field is a plain view, and the back and
 * right title texts sit directly in this layout. The subclass casts mapped slots 1 to 15 into the
 * constructor, which stores each one.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.classic.common.MultipleStatusView;

public abstract class ActivityDepostiBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemBillMore;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivToBill;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView stvDepositInvest;

  @NonNull
  public final ShapeTextView stvDepositWithdraw;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvDepositMoney;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvItemBillMore;

  @NonNull
  public final TextView tvMoneyF;

  @NonNull
  public final TextView tvToBill;

  /**
   * Parameter order matches slots 1 to 15 in the subclass. The last seven parameters are all
   * TextViews, so reordering them would compile but swap the views between fields.
   */
  public ActivityDepostiBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemBillMore, ImageView ivSwitch, ImageView ivToBill, RecyclerView recyclerView,
      RelativeLayout rlContent, MultipleStatusView statusView, ShapeTextView stvDepositInvest,
      ShapeTextView stvDepositWithdraw, TextView titleBack, TextView titleRight,
      TextView tvDepositMoney, TextView tvFrozenMoney, TextView tvItemBillMore, TextView tvMoneyF,
      TextView tvToBill) {
    // The subclass passes 0 here, because no local field is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemBillMore = ivItemBillMore;
    this.ivSwitch = ivSwitch;
    this.ivToBill = ivToBill;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.statusView = statusView;
    this.stvDepositInvest = stvDepositInvest;
    this.stvDepositWithdraw = stvDepositWithdraw;
    this.titleBack = titleBack;
    this.titleRight = titleRight;
    this.tvDepositMoney = tvDepositMoney;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvItemBillMore = tvItemBillMore;
    this.tvMoneyF = tvMoneyF;
    this.tvToBill = tvToBill;
  }
}

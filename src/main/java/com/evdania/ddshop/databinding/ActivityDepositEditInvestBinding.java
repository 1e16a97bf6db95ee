/*
 * Holds typed, final references to the views of a deposit entry screen, so callers reach them
 * without looking views up by id. The subclass maps the inflated view tree and passes each view
 * into the constructor. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and then stores each reference once. The header is kept as its own binding
 * rather than as a view, so its invalidation, lifecycle and rebinds are driven through that nested
 * object.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class ActivityDepositEditInvestBinding extends ViewDataBinding {
  @NonNull
  public final TextView etContact;

  @NonNull
  public final TextView etMobile;

  @NonNull
  public final TextView etMoney;

  @NonNull
  public final TagFlowLayout flowPay;

  /**
   * A nested binding for the included header layout, not a plain view; the subclass forwards
   * invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivDepositAddPic;

  @NonNull
  public final ImageView ivDepositDelete;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final ShapeLinearLayout sllContact;

  @NonNull
  public final ShapeLinearLayout sllMobile;

  @NonNull
  public final ShapeLinearLayout sllMoney;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBranchNo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvPaymentDesc;

  @NonNull
  public final TextView tvSellerCom;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments arrive in the order the subclass casts its bindings array, from etContact at slot 1
   * to tvSubmit at slot 21 with the header at slot 5. Swapping two TextView parameters here would
   * still compile but would put each view in the other's field.
   */
  public ActivityDepositEditInvestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etContact, TextView etMobile, TextView etMoney,
      TagFlowLayout flowPay, LayoutDefaultHeaderBinding headerLayout, ImageView ivDepositAddPic,
      ImageView ivDepositDelete, LinearLayout llBottomBtn, RelativeLayout rlRootview,
      ShapeLinearLayout sllContact, ShapeLinearLayout sllMobile, ShapeLinearLayout sllMoney,
      TextView tvBack, TextView tvBankAccount, TextView tvBranchNo, TextView tvComment,
      TextView tvCompanyName, TextView tvOpenBank, TextView tvPaymentDesc, TextView tvSellerCom,
      TextView tvSubmit) {
    // _localFieldCount sizes the set of observed local fields in ViewDataBinding; the subclass
    // passes 1, the single field being the header binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etMobile = etMobile;
    this.etMoney = etMoney;
    this.flowPay = flowPay;
    this.headerLayout = headerLayout;
    this.ivDepositAddPic = ivDepositAddPic;
    this.ivDepositDelete = ivDepositDelete;
    this.llBottomBtn = llBottomBtn;
    this.rlRootview = rlRootview;
    this.sllContact = sllContact;
    this.sllMobile = sllMobile;
    this.sllMoney = sllMoney;
    this.tvBack = tvBack;
    this.tvBankAccount = tvBankAccount;
    this.tvBranchNo = tvBranchNo;
    this.tvComment = tvComment;
    this.tvCompanyName = tvCompanyName;
    this.tvOpenBank = tvOpenBank;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvSellerCom = tvSellerCom;
    this.tvSubmit = tvSubmit;
  }
}

/*
 * Abstract binding that exposes eight views as public final fields: two ShapeTextViews and six
 * TextViews. Each field is assigned once in the constructor, after ViewDataBinding has done its
 * own setup.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class LayoutPaymentInformationBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView stvBtnCopy;

  @NonNull
  public final ShapeTextView stvBtnSure;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBranchNo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvSellerCom;

  public LayoutPaymentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView stvBtnCopy, ShapeTextView stvBtnSure, TextView tvBankAccount,
      TextView tvBranchNo, TextView tvComment, TextView tvDeposit, TextView tvOpenBank,
      TextView tvSellerCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvBtnCopy = stvBtnCopy;
    this.stvBtnSure = stvBtnSure;
    this.tvBankAccount = tvBankAccount;
    this.tvBranchNo = tvBranchNo;
    this.tvComment = tvComment;
    this.tvDeposit = tvDeposit;
    this.tvOpenBank = tvOpenBank;
    this.tvSellerCom = tvSellerCom;
  }
}

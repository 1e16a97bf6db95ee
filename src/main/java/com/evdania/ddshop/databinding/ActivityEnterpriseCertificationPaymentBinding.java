/*
 * Declares the typed view references for a payment-step layout: 35 public final fields covering
 * editable and read-only text, images, containers and ShapeTextView widgets. A subclass finds the
 * views and passes them in through the single constructor, which stores each one unchanged.
 * Callers then reach the views through these fields instead of looking them up by id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityEnterpriseCertificationPaymentBinding extends ViewDataBinding {
  /**
   * The only field typed as EditText; the other et-prefixed fields are plain TextView, so they
   * expose no EditText methods without a cast.
   */
  @NonNull
  public final EditText etBankAccount;

  /**
   * Typed as TextView although named like an input, unlike etBankAccount above.
   */
  @NonNull
  public final TextView etBankChildAccount;

  @NonNull
  public final TextView etBoss;

  @NonNull
  public final TextView etOpenBank;

  /**
   * ivBack and ivMore share their ids with other screens through IdRes, while ivPaymentResultIcon
   * uses the app's own R.id.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPaymentResultIcon;

  /**
   * Eight LinearLayout containers follow; they are held as LinearLayout, so LinearLayout-specific
   * calls need no cast.
   */
  @NonNull
  public final LinearLayout llCenterLine;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llPayMoneyConfirm;

  @NonNull
  public final LinearLayout llPaymentInfo;

  @NonNull
  public final LinearLayout llPaymentStepTwoResult;

  @NonNull
  public final LinearLayout llStepContentOne;

  @NonNull
  public final LinearLayout llStepOneBtn;

  @NonNull
  public final LinearLayout llStepTwoBtn;

  /**
   * titleBar is a TextView, not a layout, so only text and view methods apply to it.
   */
  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvBottomDesc1;

  @NonNull
  public final TextView tvBottomDesc2;

  @NonNull
  public final TextView tvBottomDesc3;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPaymentDateLine;

  @NonNull
  public final TextView tvPaymentDateLineDialog;

  @NonNull
  public final TextView tvPaymentRefresh;

  @NonNull
  public final TextView tvPaymentResultDesc;

  @NonNull
  public final TextView tvPaymentResultMsg;

  /**
   * The three step views use ShapeTextView while their Desc partners are plain TextView, so the
   * two kinds in each pair have different APIs.
   */
  @NonNull
  public final ShapeTextView tvStep1;

  @NonNull
  public final TextView tvStep1Desc;

  @NonNull
  public final ShapeTextView tvStep2;

  @NonNull
  public final TextView tvStep2Desc;

  @NonNull
  public final ShapeTextView tvStep3;

  @NonNull
  public final TextView tvStep3Desc;

  /**
   * tvStepTwoOne, tvStepTwoTwo and tvSubmitOne are also ShapeTextView.
   */
  @NonNull
  public final ShapeTextView tvStepTwoOne;

  @NonNull
  public final ShapeTextView tvStepTwoTwo;

  @NonNull
  public final ShapeTextView tvSubmitOne;

  /**
   * The parameter order is a contract: the subclass passes bindings slots 1 to 35 positionally, so
   * reordering parameters here without changing that call would store views in the wrong fields or
   * throw on a cast.
   */
  public ActivityEnterpriseCertificationPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBankAccount, TextView etBankChildAccount, TextView etBoss,
      TextView etOpenBank, ImageView ivBack, ImageView ivMore, ImageView ivPaymentResultIcon,
      LinearLayout llCenterLine, LinearLayout llContentLayout, LinearLayout llPayMoneyConfirm,
      LinearLayout llPaymentInfo, LinearLayout llPaymentStepTwoResult,
      LinearLayout llStepContentOne, LinearLayout llStepOneBtn, LinearLayout llStepTwoBtn, TextView titleBar,
      TextView tvBankInfo, TextView tvBottomDesc1, TextView tvBottomDesc2, TextView tvBottomDesc3,
      TextView tvCompanyName, TextView tvPaymentDateLine, TextView tvPaymentDateLineDialog,
      TextView tvPaymentRefresh, TextView tvPaymentResultDesc, TextView tvPaymentResultMsg,
      ShapeTextView tvStep1, TextView tvStep1Desc, ShapeTextView tvStep2, TextView tvStep2Desc,
      ShapeTextView tvStep3, TextView tvStep3Desc, ShapeTextView tvStepTwoOne,
      ShapeTextView tvStepTwoTwo, ShapeTextView tvSubmitOne) {
    // Java requires the super call first, so the observed-field count is registered before any
    // view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankAccount = etBankAccount;
    this.etBankChildAccount = etBankChildAccount;
    this.etBoss = etBoss;
    this.etOpenBank = etOpenBank;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivPaymentResultIcon = ivPaymentResultIcon;
    this.llCenterLine = llCenterLine;
    this.llContentLayout = llContentLayout;
    this.llPayMoneyConfirm = llPayMoneyConfirm;
    this.llPaymentInfo = llPaymentInfo;
    this.llPaymentStepTwoResult = llPaymentStepTwoResult;
    this.llStepContentOne = llStepContentOne;
    this.llStepOneBtn = llStepOneBtn;
    this.llStepTwoBtn = llStepTwoBtn;
    this.titleBar = titleBar;
    this.tvBankInfo = tvBankInfo;
    this.tvBottomDesc1 = tvBottomDesc1;
    this.tvBottomDesc2 = tvBottomDesc2;
    this.tvBottomDesc3 = tvBottomDesc3;
    this.tvCompanyName = tvCompanyName;
    this.tvPaymentDateLine = tvPaymentDateLine;
    this.tvPaymentDateLineDialog = tvPaymentDateLineDialog;
    this.tvPaymentRefresh = tvPaymentRefresh;
    this.tvPaymentResultDesc = tvPaymentResultDesc;
    this.tvPaymentResultMsg = tvPaymentResultMsg;
    this.tvStep1 = tvStep1;
    this.tvStep1Desc = tvStep1Desc;
    this.tvStep2 = tvStep2;
    this.tvStep2Desc = tvStep2Desc;
    this.tvStep3 = tvStep3;
    this.tvStep3Desc = tvStep3Desc;
    this.tvStepTwoOne = tvStepTwoOne;
    this.tvStepTwoTwo = tvStepTwoTwo;
    this.tvSubmitOne = tvSubmitOne;
  }
}

/*
 * Abstract view holder for a form layout that exposes, as public final fields, its title bar
 * views, a goods RecyclerView with an add control, several EditText inputs, end-time rows with
 * their labels, three shape-styled toggles or buttons and a supplier label. A generated subclass
 * resolves every view and passes it to the constructor, which stores them after the base
 * ViewDataBinding setup. Callers read these fields to attach listeners, adapters and text.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityPublishBuyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etComName;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etLinkName;

  @NonNull
  public final EditText etLinkPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompleteInfo;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llInquiryEndTime;

  @NonNull
  public final LinearLayout llQuoteEndTime;

  @NonNull
  public final LinearLayout llSelectAddress;

  /**
   * A RecyclerView shows nothing until the caller sets a layout manager and an adapter, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerviewGoods;

  /**
   * A library LinearLayout subclass, kept as its own type so callers can use its shape styling.
   */
  @NonNull
  public final ShapeLinearLayout sllAddGoods;

  @NonNull
  public final ShapeTextView stvCanChangeNum;

  @NonNull
  public final ShapeTextView stvCanPartQuote;

  @NonNull
  public final ShapeTextView stvStore;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvAddressThree;

  @NonNull
  public final TextView tvInquiryEndTime;

  @NonNull
  public final TextView tvQuoteEndTime;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Typed as EditText despite its tv prefix, so it takes user input like the other EditText
   * fields.
   */
  @NonNull
  public final EditText tvTitle;

  /**
   * Parameters follow field declaration order. Five adjacent EditText parameters, from etAddress
   * to etLinkPhone, share a type, so a swapped argument would compile and would wire the wrong
   * input.
   */
  public ActivityPublishBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleLayout, EditText etAddress, EditText etComName, EditText etDesc,
      EditText etLinkName, EditText etLinkPhone, ImageView ivBack, ImageView ivCompleteInfo,
      ImageView ivTitleRight, LinearLayout llInquiryEndTime, LinearLayout llQuoteEndTime,
      LinearLayout llSelectAddress, RecyclerView recyclerviewGoods,
      ShapeLinearLayout sllAddGoods, ShapeTextView stvCanChangeNum,
      ShapeTextView stvCanPartQuote, ShapeTextView stvStore, ImageView titleRight,
      TextView titleTitle, TextView tvAddressThree, TextView tvInquiryEndTime,
      TextView tvQuoteEndTime, TextView tvSupplier, EditText tvTitle) {
    // The base constructor runs first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.etAddress = etAddress;
    this.etComName = etComName;
    this.etDesc = etDesc;
    this.etLinkName = etLinkName;
    this.etLinkPhone = etLinkPhone;
    this.ivBack = ivBack;
    this.ivCompleteInfo = ivCompleteInfo;
    this.ivTitleRight = ivTitleRight;
    this.llInquiryEndTime = llInquiryEndTime;
    this.llQuoteEndTime = llQuoteEndTime;
    this.llSelectAddress = llSelectAddress;
    this.recyclerviewGoods = recyclerviewGoods;
    this.sllAddGoods = sllAddGoods;
    this.stvCanChangeNum = stvCanChangeNum;
    this.stvCanPartQuote = stvCanPartQuote;
    this.stvStore = stvStore;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAddressThree = tvAddressThree;
    this.tvInquiryEndTime = tvInquiryEndTime;
    this.tvQuoteEndTime = tvQuoteEndTime;
    this.tvSupplier = tvSupplier;
    this.tvTitle = tvTitle;
  }
}

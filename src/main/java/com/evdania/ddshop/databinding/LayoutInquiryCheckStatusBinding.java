/*
 * Holds typed references to the nineteen views of an inquiry status layout: six images, two
 * LinearLayout sections, a ShapeTextView button, nine text views and a plain view. A subclass
 * locates each view and passes it to the constructor, which stores them by position in the order
 * below.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class LayoutInquiryCheckStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final ImageView ivItem5;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final LinearLayout llTipMsg;

  @NonNull
  public final ShapeTextView stvBtn1;

  /**
   * Unlike stvBtn1, this button is typed only as TextView, so any TextView subclass at that id
   * passes the cast, ShapeTextView included.
   */
  @NonNull
  public final TextView stvBtn2;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvSellCom;

  @NonNull
  public final TextView tvTite;

  @NonNull
  public final TextView tvTotal;

  /**
   * Plain View, so no type-specific method is available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Nineteen view arguments follow the three base ones and are assigned by position, so swapping
   * two of the same type still compiles but binds the wrong views.
   */
  public LayoutInquiryCheckStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, ImageView ivItem1, ImageView ivItem2, ImageView ivItem3,
      ImageView ivItem4, ImageView ivItem5, LinearLayout llRejectReason, LinearLayout llTipMsg,
      ShapeTextView stvBtn1, TextView stvBtn2, TextView tvItem1, TextView tvItem2, TextView tvItem3,
      TextView tvItem4, TextView tvItem5, TextView tvSellCom, TextView tvTite, TextView tvTotal,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.llRejectReason = llRejectReason;
    this.llTipMsg = llTipMsg;
    this.stvBtn1 = stvBtn1;
    this.stvBtn2 = stvBtn2;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvSellCom = tvSellCom;
    this.tvTite = tvTite;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }
}

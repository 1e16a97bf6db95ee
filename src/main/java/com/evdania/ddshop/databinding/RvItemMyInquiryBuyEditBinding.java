/*
 * Holds the eight views of a list item: a ConstraintLayout clView, an ItemMenuLayout, the
 * LinearLayout llDeleteItem and five TextViews. Every reference is final, public and set once in
 * the constructor, so callers reach the views directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public abstract class RvItemMyInquiryBuyEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ItemMenuLayout itemMenuLayout;

  @NonNull
  public final LinearLayout llDeleteItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInquirySn;

  @NonNull
  public final TextView tvQuoteInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewDataBinding is set up first with the component, root and local field count; the views are
   * then stored in the same order the subclass casts them from its bindings array.
   */
  public RvItemMyInquiryBuyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, ItemMenuLayout itemMenuLayout, LinearLayout llDeleteItem,
      TextView tvDesc, TextView tvInquirySn, TextView tvQuoteInfo, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.itemMenuLayout = itemMenuLayout;
    this.llDeleteItem = llDeleteItem;
    this.tvDesc = tvDesc;
    this.tvInquirySn = tvInquirySn;
    this.tvQuoteInfo = tvQuoteInfo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }
}

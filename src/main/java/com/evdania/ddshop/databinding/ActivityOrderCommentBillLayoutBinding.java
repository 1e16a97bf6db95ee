/*
 * Declares the final view handles for an order comment screen. They cover an anonymity CheckBox,
 * six SimpleRatingBar views, eight TextViews, a LinearLayout and a RecyclerView for comments, a
 * content container, and the binding of an included header layout. The constructor stores the
 * views a subclass passes once it has mapped the inflated tree, so every handle stays fixed for
 * the life of the binding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.star.SimpleRatingBar;

public abstract class ActivityOrderCommentBillLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbUseAnonymous;

  /**
   * Typed only as ViewGroup, so methods of a specific container need a cast.
   */
  @NonNull
  public final ViewGroup content;

  /**
   * This field is not a view but the binding of an included layout; the header's views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llDetailsComments;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleRatingBar srbBusRank;

  @NonNull
  public final SimpleRatingBar srbDeliveryRank;

  @NonNull
  public final SimpleRatingBar srbPriceRank;

  @NonNull
  public final SimpleRatingBar srbProductRank;

  /**
   * This is the only rating bar whose name carries no category, unlike the five others.
   */
  @NonNull
  public final SimpleRatingBar srbRank;

  @NonNull
  public final SimpleRatingBar srbSalesRank;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvBusRank;

  @NonNull
  public final TextView tvDeliveryRank;

  @NonNull
  public final TextView tvPriceRank;

  @NonNull
  public final TextView tvProductRank;

  @NonNull
  public final TextView tvRankMsg;

  @NonNull
  public final TextView tvSalesRank;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The Impl passes 1 for _localFieldCount because the header binding is observed as local field
   * 0; the view arguments follow in alphabetical order of field name.
   */
  public ActivityOrderCommentBillLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbUseAnonymous, ViewGroup content, LayoutDefaultHeaderBinding headerLayout,
      LinearLayout llDetailsComments, RecyclerView recyclerView, SimpleRatingBar srbBusRank,
      SimpleRatingBar srbDeliveryRank, SimpleRatingBar srbPriceRank, SimpleRatingBar srbProductRank,
      SimpleRatingBar srbRank, SimpleRatingBar srbSalesRank, TextView tvAnonymous,
      TextView tvBusRank, TextView tvDeliveryRank, TextView tvPriceRank, TextView tvProductRank,
      TextView tvRankMsg, TextView tvSalesRank, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbUseAnonymous = cbUseAnonymous;
    this.content = content;
    this.headerLayout = headerLayout;
    this.llDetailsComments = llDetailsComments;
    this.recyclerView = recyclerView;
    this.srbBusRank = srbBusRank;
    this.srbDeliveryRank = srbDeliveryRank;
    this.srbPriceRank = srbPriceRank;
    this.srbProductRank = srbProductRank;
    this.srbRank = srbRank;
    this.srbSalesRank = srbSalesRank;
    this.tvAnonymous = tvAnonymous;
    this.tvBusRank = tvBusRank;
    this.tvDeliveryRank = tvDeliveryRank;
    this.tvPriceRank = tvPriceRank;
    this.tvProductRank = tvProductRank;
    this.tvRankMsg = tvRankMsg;
    this.tvSalesRank = tvSalesRank;
    this.tvSubmit = tvSubmit;
  }
}

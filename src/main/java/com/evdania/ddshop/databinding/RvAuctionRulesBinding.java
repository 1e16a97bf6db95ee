/*
 * Keeps final references to one ImageView and two TextViews of a list row. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding before storing the
 * three views, which callers then fill directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvAuctionRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuctionQuestionTips;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvAuctionValue;

  public RvAuctionRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuctionQuestionTips, TextView tvAuctionName, TextView tvAuctionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuctionQuestionTips = ivAuctionQuestionTips;
    this.tvAuctionName = tvAuctionName;
    this.tvAuctionValue = tvAuctionValue;
  }
}

/*
 * Holds ten views of a recommendation screen as final fields: one ImageView, one LinearLayout and
 * eight TextViews. The constructor assigns them once, in the same order as the slot numbers that
 * the subclass reads from its bindings array. Because eight of the parameters share the TextView
 * type, the compiler cannot detect two of them being swapped.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalizedRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llRecommend1;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvRecommendMsg1;

  @NonNull
  public final TextView tvRecommendMsg2;

  @NonNull
  public final TextView tvRecommendTitle1;

  @NonNull
  public final TextView tvRecommendTitle2;

  @NonNull
  public final TextView tvSwitchMsg;

  @NonNull
  public final TextView tvSwitchTitle;

  /**
   * The parameters follow slot order, from ivSwitch in slot 1 to tvSwitchTitle in slot 10.
   * titleBack and titleTitle are plain TextViews, like the six tv fields.
   */
  public ActivityPersonalizedRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSwitch, LinearLayout llRecommend1, TextView titleBack,
      TextView titleTitle, TextView tvRecommendMsg1, TextView tvRecommendMsg2,
      TextView tvRecommendTitle1, TextView tvRecommendTitle2, TextView tvSwitchMsg,
      TextView tvSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.llRecommend1 = llRecommend1;
    this.titleBack = titleBack;
    this.titleTitle = titleTitle;
    this.tvRecommendMsg1 = tvRecommendMsg1;
    this.tvRecommendMsg2 = tvRecommendMsg2;
    this.tvRecommendTitle1 = tvRecommendTitle1;
    this.tvRecommendTitle2 = tvRecommendTitle2;
    this.tvSwitchMsg = tvSwitchMsg;
    this.tvSwitchTitle = tvSwitchTitle;
  }
}

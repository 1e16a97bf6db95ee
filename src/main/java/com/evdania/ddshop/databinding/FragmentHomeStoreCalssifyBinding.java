/*
 * Holds nineteen typed view handles for the store classification layout, each a public final field
 * set once from the constructor argument of the same name. FragmentHomeStoreCalssifyBindingImpl
 * supplies them by casting slots of its array in the order these parameters are declared, so
 * reordering parameters means reordering those casts.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;

/**
  * 店铺
 */
public abstract class FragmentHomeStoreCalssifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView fds;

  /**
   * Filled from slot 0, the root view of the layout.
   */
  @NonNull
  public final FrameLayout flLayoutContent;

  @NonNull
  public final ImageView ivAttentionIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundImageView ivStoreIcon;

  /**
   * layoutAllGoods and layoutAttention share the RadiusLinearLayout type, so the compiler cannot
   * catch their two arguments being swapped.
   */
  @NonNull
  public final RadiusLinearLayout layoutAllGoods;

  @NonNull
  public final RadiusLinearLayout layoutAttention;

  @NonNull
  public final ShapeLinearLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llStoreName;

  /**
   * The binding only hands over the view; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final SimpleRatingBar srbStar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final RadiusTextView tvType1;

  @NonNull
  public final RadiusTextView tvType2;

  /**
   * Stores every argument as given, and the final fields keep those views for the binding's
   * lifetime. _localFieldCount is forwarded to ViewDataBinding, and the implementation passes 0.
   */
  public FragmentHomeStoreCalssifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fds, FrameLayout flLayoutContent, ImageView ivAttentionIcon,
      ImageView ivBack, ImageView ivBg, ImageView ivMore, RoundImageView ivStoreIcon,
      RadiusLinearLayout layoutAllGoods, RadiusLinearLayout layoutAttention,
      ShapeLinearLayout layoutSearch, ConstraintLayout layoutTop, LinearLayout llStoreName,
      RecyclerView rvCate, SimpleRatingBar srbStar, TextView tvAttention,
      TextView tvAttentionCount, TextView tvStoreName, RadiusTextView tvType1,
      RadiusTextView tvType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fds = fds;
    this.flLayoutContent = flLayoutContent;
    this.ivAttentionIcon = ivAttentionIcon;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.ivStoreIcon = ivStoreIcon;
    this.layoutAllGoods = layoutAllGoods;
    this.layoutAttention = layoutAttention;
    this.layoutSearch = layoutSearch;
    this.layoutTop = layoutTop;
    this.llStoreName = llStoreName;
    this.rvCate = rvCate;
    this.srbStar = srbStar;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvStoreName = tvStoreName;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }
}

/*
 * Declares the typed view handles for the store home layout: twenty-six public final fields, each
 * assigned once from the constructor argument of the same name, so code holding the binding
 * reaches views without lookups. FragmentHomeStoreBindingImpl supplies the arguments by casting
 * entries of its slot array. The parameter order declared here fixes the order those casts must
 * take.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
  * 店铺
 */
public abstract class FragmentHomeStoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clvHeaderSearch;

  @NonNull
  public final CoordinatorLayout coolLayout;

  /**
   * Filled from slot 0 of the implementation's array, which is the root view of the layout. That
   * is why this is the one field whose tag the implementation clears.
   */
  @NonNull
  public final FrameLayout flLayoutContent;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final RelativeLayout hotListRl;

  @NonNull
  public final TextView hotListTv;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivAttentionIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShare;

  /**
   * The implementation casts slot 10 to RoundImageView, so the layout must declare that view with
   * this class or construction throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivStoreIcon;

  @NonNull
  public final RadiusLinearLayout layoutAttention;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final ConstraintLayout scrollingHeader;

  @NonNull
  public final ShapeLinearLayout sllHeaderSearch;

  @NonNull
  public final SimpleRatingBar srbStar;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvStoreName;

  /**
   * tvType1 and tvType2 share the RadiusTextView type, so swapping their arguments still compiles
   * but puts each view in the other's field.
   */
  @NonNull
  public final RadiusTextView tvType1;

  @NonNull
  public final RadiusTextView tvType2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns each argument to its field unchanged, and the fields are final, so the views stay
   * fixed for the binding's lifetime. _localFieldCount goes to ViewDataBinding; the implementation
   * passes 0 because it observes no fields. Arguments of one type, such as the five ImageViews or
   * the three plain LinearLayouts, are told apart only by position.
   */
  public FragmentHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clvHeaderSearch, CoordinatorLayout coolLayout, FrameLayout flLayoutContent,
      AppBarLayout homeAppbarLayout, RelativeLayout hotListRl, TextView hotListTv,
      ImageView imageBackTop, ImageView ivAttentionIcon, ImageView ivBack, ImageView ivBg,
      ImageView ivShare, RoundImageView ivStoreIcon, RadiusLinearLayout layoutAttention,
      LinearLayout layoutTab, LinearLayout llContentLayout, LinearLayout llStoreName,
      ConstraintLayout scrollingHeader, ShapeLinearLayout sllHeaderSearch,
      SimpleRatingBar srbStar, MagicIndicator tabLayout, TextView tvAttention,
      TextView tvAttentionCount, TextView tvStoreName, RadiusTextView tvType1,
      RadiusTextView tvType2, ViewPager viewPager) {
    // Must run first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clvHeaderSearch = clvHeaderSearch;
    this.coolLayout = coolLayout;
    this.flLayoutContent = flLayoutContent;
    this.homeAppbarLayout = homeAppbarLayout;
    this.hotListRl = hotListRl;
    this.hotListTv = hotListTv;
    this.imageBackTop = imageBackTop;
    this.ivAttentionIcon = ivAttentionIcon;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivShare = ivShare;
    this.ivStoreIcon = ivStoreIcon;
    this.layoutAttention = layoutAttention;
    this.layoutTab = layoutTab;
    this.llContentLayout = llContentLayout;
    this.llStoreName = llStoreName;
    this.scrollingHeader = scrollingHeader;
    this.sllHeaderSearch = sllHeaderSearch;
    this.srbStar = srbStar;
    this.tabLayout = tabLayout;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvStoreName = tvStoreName;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.viewPager = viewPager;
  }
}

/*
 * Gives typed access to the twelve id-bearing views of the item_good_details_index7_store_info
 * layout. Besides plain images, containers and text, these include a RadioGroup, a RecyclerView, a
 * ViewPager, a SimpleRatingBar and a ShapeTextView. A subclass passes the views to the constructor
 * in the order of its parameters, and the static bind methods attach to an already inflated view
 * of that layout. Nothing here puts data into the views; callers set text, adapters and listeners
 * through the public fields.
 */
package com.evdania.ddshop.databinding;

import app.resources.LayoutRes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ItemGoodDetailsIndex7StoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommentShopIcon;

  @NonNull
  public final LinearLayout llShopRecommendMore;

  @NonNull
  public final LinearLayout llShopRecommendParent;

  @NonNull
  public final LinearLayout llShopTypeAndStar;

  /**
   * This class registers no check-change listener; any reaction to a selection is set up by the
   * caller.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * No layout manager or adapter is attached here; the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvStoreCategoryAndPlace;

  @NonNull
  public final SimpleRatingBar srbStar;

  @NonNull
  public final ShapeTextView stvShopType;

  @NonNull
  public final TextView tvCommentShopName;

  @NonNull
  public final TextView tvGoToShop;

  @NonNull
  public final TextView tvShopOpenTimeAndFollowers;

  /**
   * Like the RecyclerView, this ViewPager receives no adapter from this class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses must pass views in this exact order; the three adjacent LinearLayouts could be
   * swapped without a compile error and would then bind the wrong containers.
   */
  public ItemGoodDetailsIndex7StoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommentShopIcon, LinearLayout llShopRecommendMore,
      LinearLayout llShopRecommendParent, LinearLayout llShopTypeAndStar, RadioGroup radioGroup,
      RecyclerView rvStoreCategoryAndPlace, SimpleRatingBar srbStar, ShapeTextView stvShopType,
      TextView tvCommentShopName, TextView tvGoToShop, TextView tvShopOpenTimeAndFollowers,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentShopIcon = ivCommentShopIcon;
    this.llShopRecommendMore = llShopRecommendMore;
    this.llShopRecommendParent = llShopRecommendParent;
    this.llShopTypeAndStar = llShopTypeAndStar;
    this.radioGroup = radioGroup;
    this.rvStoreCategoryAndPlace = rvStoreCategoryAndPlace;
    this.srbStar = srbStar;
    this.stvShopType = stvShopType;
    this.tvCommentShopName = tvCommentShopName;
    this.tvGoToShop = tvGoToShop;
    this.tvShopOpenTimeAndFollowers = tvShopOpenTimeAndFollowers;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemGoodDetailsIndex7StoreInfoBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent registered on DataBindingUtil, or null when none is
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodDetailsIndex7StoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (ItemGoodDetailsIndex7StoreInfoBinding) bind(component, view, LayoutRes.item_good_details_index7_store_info);
  }
}

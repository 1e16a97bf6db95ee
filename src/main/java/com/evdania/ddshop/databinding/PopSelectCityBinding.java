/*
 * Exposes fourteen views of a city selection popup as final typed fields, so callers use them
 * without id lookups. PopSelectCityBindingImpl finds the views in the inflated layout and passes
 * them in once through the constructor, and nothing here reassigns them. The field named view is
 * typed only as View, so callers get no widget-specific methods from it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.address.TabIndicatorLayout2;

public abstract class PopSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivLineCountry;

  @NonNull
  public final LinearLayout llParentCity;

  @NonNull
  public final LinearLayout llPopTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rvDataHot;

  @NonNull
  public final TabIndicatorLayout2 tabIndicator;

  @NonNull
  public final ChangeTextSizeView tvArea;

  @NonNull
  public final ChangeTextSizeView tvCity;

  @NonNull
  public final ChangeTextSizeView tvProvince;

  @NonNull
  public final ChangeTextSizeView tvTitleHot;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Parameter order must match the subclass call exactly. Several parameters share a type (three
   * LinearLayouts and four ChangeTextSizeViews), so a swap would still compile but would put the
   * wrong view in a field.
   */
  public PopSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, ImageView ivLineCountry, LinearLayout llParentCity,
      LinearLayout llPopTitle, LinearLayout llTab, NestedScrollView nestScrollView,
      RecyclerView rvDataHot, TabIndicatorLayout2 tabIndicator, ChangeTextSizeView tvArea,
      ChangeTextSizeView tvCity, ChangeTextSizeView tvProvince, ChangeTextSizeView tvTitleHot,
      View view, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.ivLineCountry = ivLineCountry;
    this.llParentCity = llParentCity;
    this.llPopTitle = llPopTitle;
    this.llTab = llTab;
    this.nestScrollView = nestScrollView;
    this.rvDataHot = rvDataHot;
    this.tabIndicator = tabIndicator;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvTitleHot = tvTitleHot;
    this.view = view;
    this.viewpager2 = viewpager2;
  }
}

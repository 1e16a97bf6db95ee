/*
 * Collects typed references to the views of one search screen so callers can use them without
 * looking them up by id. The abstract class only declares public final fields and a single
 * constructor that fills them. A concrete subclass finds each view, casts it and passes it in, in
 * the fixed order of the constructor's parameters. The fields are set once during construction and
 * never reassigned, so code that holds this object can keep any of them for its whole lifetime.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class ActivityAuctionSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View backIv1;

  @NonNull
  public final View deleteHistory;

  @NonNull
  public final ImageView ivFirstTab;

  @NonNull
  public final ImageView ivKeywordsClear;

  @NonNull
  public final ImageView ivKeywordsClearEdit;

  @NonNull
  public final ImageView ivSecondTab;

  @NonNull
  public final ImageView ivSelectedFirstTab;

  @NonNull
  public final ImageView ivSelectedSecondTab;

  @NonNull
  public final ImageView ivSelectedThreeTab;

  @NonNull
  public final ImageView ivThreeTab;

  @NonNull
  public final LinearLayout llFirstTab;

  @NonNull
  public final LinearLayout llHotProduce;

  @NonNull
  public final LinearLayout llSecondTab;

  @NonNull
  public final LinearLayout llSelectedFirstTab;

  @NonNull
  public final LinearLayout llSelectedSecondTab;

  @NonNull
  public final LinearLayout llSelectedThreeTab;

  @NonNull
  public final LinearLayout llSelectedType;

  @NonNull
  public final LinearLayout llThreeTab;

  /**
   * The app's ZFlowLayout type, which differs from the TagFlowLayout of mFlowLayoutProduce below,
   * so the two fields cannot be swapped.
   */
  @NonNull
  public final ZFlowLayout mFlowLayout;

  @NonNull
  public final TagFlowLayout mFlowLayoutProduce;

  /**
   * Kept at the library's MultipleStatusView type so its own methods can be called without a cast.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  /**
   * Typed as ViewGroup, so adding and removing children works directly, while layout-specific
   * parameters need a cast.
   */
  @NonNull
  public final ViewGroup searchHistoryLayout;

  @NonNull
  public final LinearLayout searchHistoryParentLl;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout searchResultParentLl;

  @NonNull
  public final TextView searchTv;

  /**
   * A plain View, whereas searchTv is a TextView, so setText is not available on it without a
   * cast.
   */
  @NonNull
  public final View searchTv1;

  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvDeleteHistory;

  @NonNull
  public final TextView tvFirstTab;

  @NonNull
  public final TextView tvSecondTab;

  @NonNull
  public final TextView tvSelectedFirstTab;

  @NonNull
  public final TextView tvSelectedSecondTab;

  @NonNull
  public final TextView tvSelectedThreeTab;

  @NonNull
  public final TextView tvThreeTab;

  /**
   * Passes the binding component, root view and count of observed local fields to the base class,
   * then takes one argument per field in the order the fields are declared. A subclass must keep
   * exactly this order: two neighbouring parameters of the same type passed in swapped positions
   * would still compile and would bind the wrong views.
   */
  public ActivityAuctionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, View backIv1, View deleteHistory, ImageView ivFirstTab,
      ImageView ivKeywordsClear, ImageView ivKeywordsClearEdit, ImageView ivSecondTab,
      ImageView ivSelectedFirstTab, ImageView ivSelectedSecondTab, ImageView ivSelectedThreeTab,
      ImageView ivThreeTab, LinearLayout llFirstTab, LinearLayout llHotProduce,
      LinearLayout llSecondTab, LinearLayout llSelectedFirstTab, LinearLayout llSelectedSecondTab,
      LinearLayout llSelectedThreeTab, LinearLayout llSelectedType, LinearLayout llThreeTab,
      ZFlowLayout mFlowLayout, TagFlowLayout mFlowLayoutProduce,
      MultipleStatusView multipleStatusView, RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout, EditText searchEt, ViewGroup searchHistoryLayout,
      LinearLayout searchHistoryParentLl, LinearLayout searchLl, LinearLayout searchResultParentLl,
      TextView searchTv, View searchTv1, TextView textKeywords, TextView tipTv,
      TextView tvDeleteHistory, TextView tvFirstTab, TextView tvSecondTab,
      TextView tvSelectedFirstTab, TextView tvSelectedSecondTab, TextView tvSelectedThreeTab,
      TextView tvThreeTab) {
    // Java requires the base constructor to run before any field is assigned; it receives the root
    // and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no null check; the @NonNull annotations record a
    // promise from the caller and do not enforce it.
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.deleteHistory = deleteHistory;
    this.ivFirstTab = ivFirstTab;
    this.ivKeywordsClear = ivKeywordsClear;
    this.ivKeywordsClearEdit = ivKeywordsClearEdit;
    this.ivSecondTab = ivSecondTab;
    this.ivSelectedFirstTab = ivSelectedFirstTab;
    this.ivSelectedSecondTab = ivSelectedSecondTab;
    this.ivSelectedThreeTab = ivSelectedThreeTab;
    this.ivThreeTab = ivThreeTab;
    this.llFirstTab = llFirstTab;
    this.llHotProduce = llHotProduce;
    this.llSecondTab = llSecondTab;
    this.llSelectedFirstTab = llSelectedFirstTab;
    this.llSelectedSecondTab = llSelectedSecondTab;
    this.llSelectedThreeTab = llSelectedThreeTab;
    this.llSelectedType = llSelectedType;
    this.llThreeTab = llThreeTab;
    this.mFlowLayout = mFlowLayout;
    this.mFlowLayoutProduce = mFlowLayoutProduce;
    this.multipleStatusView = multipleStatusView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryParentLl = searchHistoryParentLl;
    this.searchLl = searchLl;
    this.searchResultParentLl = searchResultParentLl;
    this.searchTv = searchTv;
    this.searchTv1 = searchTv1;
    this.textKeywords = textKeywords;
    this.tipTv = tipTv;
    this.tvDeleteHistory = tvDeleteHistory;
    this.tvFirstTab = tvFirstTab;
    this.tvSecondTab = tvSecondTab;
    this.tvSelectedFirstTab = tvSelectedFirstTab;
    this.tvSelectedSecondTab = tvSelectedSecondTab;
    this.tvSelectedThreeTab = tvSelectedThreeTab;
    this.tvThreeTab = tvThreeTab;
  }
}

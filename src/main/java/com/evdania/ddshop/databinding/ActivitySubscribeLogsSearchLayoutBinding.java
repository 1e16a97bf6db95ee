/*
 * Holds the views of a search screen. These are a text field with clear and back controls, a
 * history area built on a flow layout, and a result area with a tab indicator above a ViewPager. A
 * subclass supplies every view to the constructor, which stores them in final fields in argument
 * order.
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
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySubscribeLogsSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * Typed as plain View, as are deleteHistory and searchTv1, so only View methods such as click
   * listeners and visibility are available without a cast.
   */
  @NonNull
  public final View backIv1;

  @NonNull
  public final View deleteHistory;

  @NonNull
  public final ImageView ivEditDelete;

  @NonNull
  public final ImageView ivResultDelete;

  /**
   * mFlowLayout and tabLayout carry their concrete widget types, so callers can use those widgets'
   * own methods directly.
   */
  @NonNull
  public final ZFlowLayout mFlowLayout;

  @NonNull
  public final EditText searchEt;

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

  @NonNull
  public final View searchTv1;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final TextView tvTipHint;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Seventeen views follow _localFieldCount in a fixed order that the subclass's array indexes
   * must match one for one.
   */
  public ActivitySubscribeLogsSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, View backIv1, View deleteHistory,
      ImageView ivEditDelete, ImageView ivResultDelete, ZFlowLayout mFlowLayout, EditText searchEt,
      ViewGroup searchHistoryLayout, LinearLayout searchHistoryParentLl, LinearLayout searchLl,
      LinearLayout searchResultParentLl, TextView searchTv, View searchTv1,
      MagicIndicator tabLayout, TextView textKeywords, TextView tvTipHint, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.deleteHistory = deleteHistory;
    this.ivEditDelete = ivEditDelete;
    this.ivResultDelete = ivResultDelete;
    this.mFlowLayout = mFlowLayout;
    this.searchEt = searchEt;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryParentLl = searchHistoryParentLl;
    this.searchLl = searchLl;
    this.searchResultParentLl = searchResultParentLl;
    this.searchTv = searchTv;
    this.searchTv1 = searchTv1;
    this.tabLayout = tabLayout;
    this.textKeywords = textKeywords;
    this.tvTipHint = tvTipHint;
    this.viewPager = viewPager;
  }
}

/*
 * Holds thirteen views of one layout as public final fields. The constructor assigns each once, in
 * declaration order, after ViewDataBinding has received the root and the local field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CouponSearchGoodsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View backIv1;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * A SmartRefreshLayout, so refresh and load-more callbacks are set through that library's API.
   */
  @NonNull
  public final SmartRefreshLayout rlGridviewRefresh;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchHistoryParentLl;

  @NonNull
  public final LinearLayout searchLl;

  /**
   * Typed as ListView, so adapters and item clicks go through the ListView API.
   */
  @NonNull
  public final ListView searchResultGv;

  @NonNull
  public final LinearLayout searchResultParentLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final TextView textKeywordsHint;

  @NonNull
  public final TextView tipTv;

  /**
   * Three parameters are LinearLayout and four are TextView, so swapping two of the same type
   * compiles silently but binds the wrong views.
   */
  public CouponSearchGoodsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, View backIv1, MultipleStatusView multipleStatusView,
      SmartRefreshLayout rlGridviewRefresh, EditText searchEt, LinearLayout searchHistoryParentLl,
      LinearLayout searchLl, ListView searchResultGv, LinearLayout searchResultParentLl,
      TextView searchTv, TextView textKeywords, TextView textKeywordsHint, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.multipleStatusView = multipleStatusView;
    this.rlGridviewRefresh = rlGridviewRefresh;
    this.searchEt = searchEt;
    this.searchHistoryParentLl = searchHistoryParentLl;
    this.searchLl = searchLl;
    this.searchResultGv = searchResultGv;
    this.searchResultParentLl = searchResultParentLl;
    this.searchTv = searchTv;
    this.textKeywords = textKeywords;
    this.textKeywordsHint = textKeywordsHint;
    this.tipTv = tipTv;
  }
}

/*
 * Holds twenty-four public final view references for one layout. They include an EditText, two
 * RecyclerViews, a SmartRefreshLayout, a MultipleStatusView, a ZFlowLayout and a MyGridView,
 * alongside image, text and linear-layout views. Each field is set once by the constructor and
 * never changes. Because the class is abstract, a subclass must locate the views and implement the
 * rebind methods that ViewDataBinding declares.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class IntegralMallSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * backIv1 has the same type as backIv. Only the constructor's argument position tells the two
   * apart, and the same holds for searchTv and searchTv1.
   */
  @NonNull
  public final ImageView backIv1;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final TextView discoverTv;

  @NonNull
  public final ImageView eyeCloseIv;

  @NonNull
  public final ImageView eyeOpenIv;

  @NonNull
  public final LinearLayout goodLayout;

  @NonNull
  public final RecyclerView keywordlist;

  @NonNull
  public final ZFlowLayout mFlowLayout;

  /**
   * Status container from the com.classic.common library. Its field name is kept exactly as
   * declared.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyGridView searchDiscoverGv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  @NonNull
  public final LinearLayout searchHistoryParentLl;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout searchResultParentLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView searchTv1;

  @NonNull
  public final TextView textGoneContent;

  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvTipHint;

  /**
   * Views are taken by position in alphabetical field order. Several neighbours share a type, such
   * as the ImageViews eyeCloseIv and eyeOpenIv, so a swapped argument compiles but binds the wrong
   * view.
   */
  public IntegralMallSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ImageView backIv1, ImageView deleteHistory,
      TextView discoverTv, ImageView eyeCloseIv, ImageView eyeOpenIv, LinearLayout goodLayout,
      RecyclerView keywordlist, ZFlowLayout mFlowLayout, MultipleStatusView multipleStatusView,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout, MyGridView searchDiscoverGv,
      EditText searchEt, LinearLayout searchHistoryLayout, LinearLayout searchHistoryParentLl,
      LinearLayout searchLl, LinearLayout searchResultParentLl, TextView searchTv,
      TextView searchTv1, TextView textGoneContent, TextView textKeywords, TextView tipTv,
      TextView tvTipHint) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.deleteHistory = deleteHistory;
    this.discoverTv = discoverTv;
    this.eyeCloseIv = eyeCloseIv;
    this.eyeOpenIv = eyeOpenIv;
    this.goodLayout = goodLayout;
    this.keywordlist = keywordlist;
    this.mFlowLayout = mFlowLayout;
    this.multipleStatusView = multipleStatusView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchDiscoverGv = searchDiscoverGv;
    this.searchEt = searchEt;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryParentLl = searchHistoryParentLl;
    this.searchLl = searchLl;
    this.searchResultParentLl = searchResultParentLl;
    this.searchTv = searchTv;
    this.searchTv1 = searchTv1;
    this.textGoneContent = textGoneContent;
    this.textKeywords = textKeywords;
    this.tipTv = tipTv;
    this.tvTipHint = tvTipHint;
  }
}

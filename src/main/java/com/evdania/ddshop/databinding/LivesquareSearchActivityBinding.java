/*
 * Abstract binding holding references to many views as public final fields, among them an
 * EditText, a RecyclerView, a ZFlowLayout and several groups of ImageViews, LinearLayouts and
 * TextViews. The constructor first lets ViewDataBinding set up with the component, root and local
 * field count, then stores each view once. No field can be reassigned afterwards.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class LivesquareSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; deleteHistory is
   * declared the same way.
   */
  @NonNull
  public final View backIv1;

  @NonNull
  public final View deleteHistory;

  /**
   * Declared as ViewGroup rather than a concrete layout class, as is searchHistoryLayout, so no
   * layout-specific methods are reachable without a cast.
   */
  @NonNull
  public final ViewGroup fragmentContainer;

  @NonNull
  public final ImageView ivLivePlatform;

  @NonNull
  public final ImageView ivLiveType;

  @NonNull
  public final ImageView ivLiveZiying;

  /**
   * The ll, iv and tv fields that share a suffix (Platform, Type, Ziying) are nine separate views,
   * forming three same-typed trios.
   */
  @NonNull
  public final LinearLayout llLivePlatform;

  @NonNull
  public final LinearLayout llLiveType;

  @NonNull
  public final LinearLayout llLiveZiying;

  @NonNull
  public final LinearLayout llSelectview;

  /**
   * Typed ZFlowLayout, the app's own class from its widget.upflow package, rather than a platform
   * layout class.
   */
  @NonNull
  public final ZFlowLayout mFlowLayout;

  @NonNull
  public final RelativeLayout rlKeywordsDelete;

  @NonNull
  public final RelativeLayout rlTextKeywordsDelete;

  @NonNull
  public final RecyclerView rvSelectview;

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
  public final ShapeTextView searchTv;

  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final TextView tvEditHint;

  @NonNull
  public final TextView tvLivePlatform;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvLiveZiying;

  @NonNull
  public final TextView tvNoHistory;

  /**
   * Parameters follow the alphabetical order of the field names, and many share a type: seven
   * LinearLayouts and six TextViews. A caller that swaps two same-typed arguments still compiles
   * but binds the wrong view.
   */
  public LivesquareSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, View backIv1, View deleteHistory, ViewGroup fragmentContainer,
      ImageView ivLivePlatform, ImageView ivLiveType, ImageView ivLiveZiying,
      LinearLayout llLivePlatform, LinearLayout llLiveType, LinearLayout llLiveZiying,
      LinearLayout llSelectview, ZFlowLayout mFlowLayout, RelativeLayout rlKeywordsDelete,
      RelativeLayout rlTextKeywordsDelete, RecyclerView rvSelectview, EditText searchEt,
      ViewGroup searchHistoryLayout, LinearLayout searchHistoryParentLl, LinearLayout searchLl,
      LinearLayout searchResultParentLl, ShapeTextView searchTv, TextView textKeywords,
      TextView tvEditHint, TextView tvLivePlatform, TextView tvLiveType, TextView tvLiveZiying,
      TextView tvNoHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.deleteHistory = deleteHistory;
    this.fragmentContainer = fragmentContainer;
    this.ivLivePlatform = ivLivePlatform;
    this.ivLiveType = ivLiveType;
    this.ivLiveZiying = ivLiveZiying;
    this.llLivePlatform = llLivePlatform;
    this.llLiveType = llLiveType;
    this.llLiveZiying = llLiveZiying;
    this.llSelectview = llSelectview;
    this.mFlowLayout = mFlowLayout;
    this.rlKeywordsDelete = rlKeywordsDelete;
    this.rlTextKeywordsDelete = rlTextKeywordsDelete;
    this.rvSelectview = rvSelectview;
    this.searchEt = searchEt;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryParentLl = searchHistoryParentLl;
    this.searchLl = searchLl;
    this.searchResultParentLl = searchResultParentLl;
    this.searchTv = searchTv;
    this.textKeywords = textKeywords;
    this.tvEditHint = tvEditHint;
    this.tvLivePlatform = tvLivePlatform;
    this.tvLiveType = tvLiveType;
    this.tvLiveZiying = tvLiveZiying;
    this.tvNoHistory = tvNoHistory;
  }
}

/*
 * Holds thirty final view handles for a search screen. They include an EditText, two
 * RecyclerViews, a ZFlowLayout and a MyGridView, container layouts for history and result areas, a
 * MultipleStatusView, a SmartRefreshLayout, and a group of phone-verification texts and layouts.
 * The constructor stores its thirty view arguments in the order a subclass passes them after
 * mapping the tree. Nothing is observed, so no handle changes after construction.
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

import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public abstract class ActivityOrderSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * Typed only as View, unlike backIv, so any widget-specific method needs a cast.
   */
  @NonNull
  public final View backIv1;

  @NonNull
  public final ShapeTextView btnPayPhone;

  /**
   * A plain View: clicks work directly, but anything widget-specific needs a cast.
   */
  @NonNull
  public final View deleteHistory;

  @NonNull
  public final ImageView eyeCloseIv;

  @NonNull
  public final ImageView eyeOpenIv;

  /**
   * One of two RecyclerViews, the other being recyclerview, and only the names tell them apart.
   */
  @NonNull
  public final RecyclerView keywordlist;

  @NonNull
  public final LinearLayout llPhoneVerifyMsg;

  @NonNull
  public final ZFlowLayout mFlowLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final TextView phoneGetCode;

  @NonNull
  public final TextView phonePhone;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPhoneVerify;

  /**
   * A MyGridView from the app's widget package, not a platform GridView.
   */
  @NonNull
  public final MyGridView searchDiscoverGv;

  @NonNull
  public final EditText searchEt;

  /**
   * Declared as ViewGroup, so only container methods are available without a cast.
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
   * A plain View, separate from the TextView searchTv.
   */
  @NonNull
  public final View searchTv1;

  @NonNull
  public final ShapeLinearLayout stlPhoneNumber;

  @NonNull
  public final TextView textGoneContent;

  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final TextView tipTv;

  /**
   * The name is derived from the id tv_phone_verift_msg and keeps that spelling.
   */
  @NonNull
  public final TextView tvPhoneVeriftMsg;

  @NonNull
  public final TextView tvTipHint;

  /**
   * Arguments come in alphabetical order of field name, matching slots 1–30 in the Impl, so a new
   * view must be inserted at the same position in both.
   */
  public ActivityOrderSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, View backIv1, ShapeTextView btnPayPhone,
      View deleteHistory, ImageView eyeCloseIv, ImageView eyeOpenIv, RecyclerView keywordlist,
      LinearLayout llPhoneVerifyMsg, ZFlowLayout mFlowLayout, MultipleStatusView multipleStatusView,
      TextView phoneCode, TextView phoneGetCode, TextView phonePhone, RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout, RelativeLayout rlPhoneVerify, MyGridView searchDiscoverGv,
      EditText searchEt, ViewGroup searchHistoryLayout, LinearLayout searchHistoryParentLl,
      LinearLayout searchLl, LinearLayout searchResultParentLl, TextView searchTv, View searchTv1,
      ShapeLinearLayout stlPhoneNumber, TextView textGoneContent, TextView textKeywords,
      TextView tipTv, TextView tvPhoneVeriftMsg, TextView tvTipHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.btnPayPhone = btnPayPhone;
    this.deleteHistory = deleteHistory;
    this.eyeCloseIv = eyeCloseIv;
    this.eyeOpenIv = eyeOpenIv;
    this.keywordlist = keywordlist;
    this.llPhoneVerifyMsg = llPhoneVerifyMsg;
    this.mFlowLayout = mFlowLayout;
    this.multipleStatusView = multipleStatusView;
    this.phoneCode = phoneCode;
    this.phoneGetCode = phoneGetCode;
    this.phonePhone = phonePhone;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlPhoneVerify = rlPhoneVerify;
    this.searchDiscoverGv = searchDiscoverGv;
    this.searchEt = searchEt;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryParentLl = searchHistoryParentLl;
    this.searchLl = searchLl;
    this.searchResultParentLl = searchResultParentLl;
    this.searchTv = searchTv;
    this.searchTv1 = searchTv1;
    this.stlPhoneNumber = stlPhoneNumber;
    this.textGoneContent = textGoneContent;
    this.textKeywords = textKeywords;
    this.tipTv = tipTv;
    this.tvPhoneVeriftMsg = tvPhoneVeriftMsg;
    this.tvTipHint = tvTipHint;
  }
}

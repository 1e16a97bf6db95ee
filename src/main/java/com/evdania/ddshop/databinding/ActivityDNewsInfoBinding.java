/*
 * Gives callers typed, final access to 34 views of one layout so they need no lookups or casts.
 * The set mixes plain widgets with library containers: a WebView, a RecyclerView, a
 * SmartRefreshLayout, two ShapeLinearLayouts and a Button, plus fifteen TextViews, four ImageViews
 * and several LinearLayout and ViewGroup holders. A subclass finds the views and hands them in
 * through the constructor, which stores them and nothing else. ViewDataBinding keeps the root and
 * the binding component.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDNewsInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFileDownload;

  @NonNull
  public final ImageView civSubscribeIcon;

  /**
   * Typed only as ViewGroup, like recommendLayout and rootview, so code needing a layout-specific
   * method must cast, and that cast fails if the view is of another class.
   */
  @NonNull
  public final ViewGroup disclaimerLayout;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final ImageView ivAbstractImage;

  @NonNull
  public final ImageView ivIconCollection;

  @NonNull
  public final ImageView ivIconDianzan;

  @NonNull
  public final LinearLayout llCollectionLayout;

  @NonNull
  public final LinearLayout llDianzanLayout;

  @NonNull
  public final LinearLayout llNewsDetailsLayout;

  @NonNull
  public final LinearLayout llShareLayout;

  @NonNull
  public final LinearLayout llSubscribeLayout;

  @NonNull
  public final ViewGroup recommendLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNormalArticleTitle;

  /**
   * Not the binding root, which ViewDataBinding keeps; the subclass fills it from its own id at a
   * separate slot.
   */
  @NonNull
  public final ViewGroup rootview;

  @NonNull
  public final ShapeLinearLayout sllAbstractLayout;

  @NonNull
  public final ShapeLinearLayout sllAttention;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView stvAttention;

  @NonNull
  public final TextView textAbstract;

  @NonNull
  public final TextView textClasses;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWatchNum;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvAddAttention;

  @NonNull
  public final TextView tvArticleDetailsMsg;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final WebView webContent;

  /**
   * Parameters follow the alphabetical field order, and many share a type, fifteen of them
   * TextView. A subclass that shifts one argument therefore still compiles but wires the wrong
   * view, so the order must match the field list exactly.
   */
  public ActivityDNewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFileDownload, ImageView civSubscribeIcon, ViewGroup disclaimerLayout,
      TextView disclaimerTv, ImageView ivAbstractImage, ImageView ivIconCollection,
      ImageView ivIconDianzan, LinearLayout llCollectionLayout, LinearLayout llDianzanLayout,
      LinearLayout llNewsDetailsLayout, LinearLayout llShareLayout, LinearLayout llSubscribeLayout,
      ViewGroup recommendLayout, RecyclerView recyclerView, RelativeLayout rlNormalArticleTitle,
      ViewGroup rootview, ShapeLinearLayout sllAbstractLayout, ShapeLinearLayout sllAttention,
      SmartRefreshLayout smartRefreshLayout, TextView stvAttention, TextView textAbstract,
      TextView textClasses, TextView textTime, TextView textTitle, TextView textWatchNum,
      TextView titleBack, TextView titleRight, TextView titleTitle, TextView tvAddAttention,
      TextView tvArticleDetailsMsg, TextView tvCollectionNumber, TextView tvLikeNumber,
      TextView tvSubscribeName, WebView webContent) {
    // Only references are stored below; no adapter, listener, web setting or text is applied. None
    // is checked for null despite the @NonNull marks, so a view absent from the inflated layout
    // first shows up as a NullPointerException where it is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFileDownload = btnFileDownload;
    this.civSubscribeIcon = civSubscribeIcon;
    this.disclaimerLayout = disclaimerLayout;
    this.disclaimerTv = disclaimerTv;
    this.ivAbstractImage = ivAbstractImage;
    this.ivIconCollection = ivIconCollection;
    this.ivIconDianzan = ivIconDianzan;
    this.llCollectionLayout = llCollectionLayout;
    this.llDianzanLayout = llDianzanLayout;
    this.llNewsDetailsLayout = llNewsDetailsLayout;
    this.llShareLayout = llShareLayout;
    this.llSubscribeLayout = llSubscribeLayout;
    this.recommendLayout = recommendLayout;
    this.recyclerView = recyclerView;
    this.rlNormalArticleTitle = rlNormalArticleTitle;
    this.rootview = rootview;
    this.sllAbstractLayout = sllAbstractLayout;
    this.sllAttention = sllAttention;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stvAttention = stvAttention;
    this.textAbstract = textAbstract;
    this.textClasses = textClasses;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWatchNum = textWatchNum;
    this.titleBack = titleBack;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAddAttention = tvAddAttention;
    this.tvArticleDetailsMsg = tvArticleDetailsMsg;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvLikeNumber = tvLikeNumber;
    this.tvSubscribeName = tvSubscribeName;
    this.webContent = webContent;
  }
}

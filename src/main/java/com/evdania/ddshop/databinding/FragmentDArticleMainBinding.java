/*
 * Abstract binding that exposes fourteen view references as public final fields. These are a
 * Banner, three plain Views, a SmartRefreshLayout, two ImageViews, a LinearLayout, three
 * RecyclerViews, a NestedScrollView, a MultipleStatusView and a TextView. Its one constructor
 * passes the component, root and observed-field count to ViewDataBinding, then copies each view
 * argument into the field of the same name. Callers must keep the parameter order, because several
 * neighbouring parameters share a type and a swap would go unnoticed at compile time.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.classic.common.MultipleStatusView;

public abstract class FragmentDArticleMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner0;

  /**
   * Typed as plain View, like emptyRetryView and errorRetryView, so code that needs a subtype must
   * cast it.
   */
  @NonNull
  public final View cardview;

  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final View emptyRetryView;

  @NonNull
  public final View errorRetryView;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivExpertsMore;

  @NonNull
  public final LinearLayout llExpertsData;

  @NonNull
  public final RecyclerView recyclerViewExpertsData;

  @NonNull
  public final RecyclerView recyclerViewResMeeting;

  @NonNull
  public final RecyclerView recyclerViewShowData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvExpertsMore;

  /**
   * Three View parameters and three RecyclerView parameters appear in runs, so arguments must
   * follow this exact order for each field to receive its intended view.
   */
  public FragmentDArticleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner0, View cardview, SmartRefreshLayout contentView, View emptyRetryView,
      View errorRetryView, ImageView imageBackTop, ImageView ivExpertsMore,
      LinearLayout llExpertsData, RecyclerView recyclerViewExpertsData,
      RecyclerView recyclerViewResMeeting, RecyclerView recyclerViewShowData, NestedScrollView scrollView,
      MultipleStatusView statusView, TextView tvExpertsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner0 = banner0;
    this.cardview = cardview;
    this.contentView = contentView;
    this.emptyRetryView = emptyRetryView;
    this.errorRetryView = errorRetryView;
    this.imageBackTop = imageBackTop;
    this.ivExpertsMore = ivExpertsMore;
    this.llExpertsData = llExpertsData;
    this.recyclerViewExpertsData = recyclerViewExpertsData;
    this.recyclerViewResMeeting = recyclerViewResMeeting;
    this.recyclerViewShowData = recyclerViewShowData;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.tvExpertsMore = tvExpertsMore;
  }
}

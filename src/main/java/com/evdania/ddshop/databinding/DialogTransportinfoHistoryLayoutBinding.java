/*
 * Exposes sixteen views of a dialog as public final fields, among them two RecyclerViews, a
 * MultipleStatusView and shape-library layouts. The constructor hands the component, root and
 * observed field count to ViewDataBinding first, then stores each view as given. The parameter
 * order decides which view ends up in which field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.classic.common.MultipleStatusView;

public abstract class DialogTransportinfoHistoryLayoutBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView etKeywords;

  @NonNull
  public final ImageView ivCloseLogs;

  @NonNull
  public final ImageView ivDeleteInputKeyword;

  @NonNull
  public final LinearLayout llSelectedAll;

  /**
   * This class sets no adapter or layout manager on either RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final ShapeRelativeLayout srlSelectedItem;

  @NonNull
  public final ShapeRelativeLayout srlUnSelectedItem;

  /**
   * MultipleStatusView comes from an outside library; this class only stores the reference.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvBottomSelectedCount;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvTotalNumber;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View viewFlEmpty;

  @NonNull
  public final View viewFromList;

  /**
   * Takes sixteen view parameters, in the same order the subclass reads its bindings slots.
   */
  public DialogTransportinfoHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etKeywords, ImageView ivCloseLogs,
      ImageView ivDeleteInputKeyword, LinearLayout llSelectedAll, RecyclerView recyclerContent,
      RecyclerView recyclerTitle, ShapeLinearLayout sllSearch, ShapeRelativeLayout srlSelectedItem,
      ShapeRelativeLayout srlUnSelectedItem, MultipleStatusView statusView, ShapeTextView stvSubmit,
      TextView tvBottomSelectedCount, TextView tvKeywords, TextView tvTotalNumber, View viewFlEmpty,
      View viewFromList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeywords = etKeywords;
    this.ivCloseLogs = ivCloseLogs;
    this.ivDeleteInputKeyword = ivDeleteInputKeyword;
    this.llSelectedAll = llSelectedAll;
    this.recyclerContent = recyclerContent;
    this.recyclerTitle = recyclerTitle;
    this.sllSearch = sllSearch;
    this.srlSelectedItem = srlSelectedItem;
    this.srlUnSelectedItem = srlUnSelectedItem;
    this.statusView = statusView;
    this.stvSubmit = stvSubmit;
    this.tvBottomSelectedCount = tvBottomSelectedCount;
    this.tvKeywords = tvKeywords;
    this.tvTotalNumber = tvTotalNumber;
    this.viewFlEmpty = viewFlEmpty;
    this.viewFromList = viewFromList;
  }
}

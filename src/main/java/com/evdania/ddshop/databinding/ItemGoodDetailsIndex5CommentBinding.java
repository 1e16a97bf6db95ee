/*
 * Holds typed references to the eleven id-bearing views of the item_good_details_index5_comment
 * layout: a plain View, five LinearLayouts, three RecyclerViews and two TextViews.
 * ItemGoodDetailsIndex5CommentBindingImpl looks the views up and passes them to the constructor,
 * while the static bind methods attach to an inflated view of that layout and cast the result.
 */
package com.evdania.ddshop.databinding;

import app.resources.LayoutRes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGoodDetailsIndex5CommentBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so without a cast only View methods, such as changing visibility, apply.
   */
  @NonNull
  public final View divideView;

  @NonNull
  public final LinearLayout llOtherGoodsComment;

  @NonNull
  public final LinearLayout llOtherGoodsCommentTotal;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llThisGoodsComment;

  @NonNull
  public final LinearLayout llThisGoodsCommentTotal;

  /**
   * rvOtherGoodsTag, rvThisGoodsComments and rvThisGoodsTag get no layout manager or adapter here;
   * the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvOtherGoodsTag;

  @NonNull
  public final RecyclerView rvThisGoodsComments;

  @NonNull
  public final RecyclerView rvThisGoodsTag;

  @NonNull
  public final TextView tvOtherGoodsTitle;

  @NonNull
  public final TextView tvThisGoodsTitle;

  /**
   * Five LinearLayout parameters sit next to each other, so a subclass must keep this exact order;
   * a swap between them compiles and binds the wrong container.
   */
  public ItemGoodDetailsIndex5CommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divideView, LinearLayout llOtherGoodsComment,
      LinearLayout llOtherGoodsCommentTotal, LinearLayout llParent, LinearLayout llThisGoodsComment,
      LinearLayout llThisGoodsCommentTotal, RecyclerView rvOtherGoodsTag,
      RecyclerView rvThisGoodsComments, RecyclerView rvThisGoodsTag, TextView tvOtherGoodsTitle,
      TextView tvThisGoodsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView = divideView;
    this.llOtherGoodsComment = llOtherGoodsComment;
    this.llOtherGoodsCommentTotal = llOtherGoodsCommentTotal;
    this.llParent = llParent;
    this.llThisGoodsComment = llThisGoodsComment;
    this.llThisGoodsCommentTotal = llThisGoodsCommentTotal;
    this.rvOtherGoodsTag = rvOtherGoodsTag;
    this.rvThisGoodsComments = rvThisGoodsComments;
    this.rvThisGoodsTag = rvThisGoodsTag;
    this.tvOtherGoodsTitle = tvOtherGoodsTitle;
    this.tvThisGoodsTitle = tvThisGoodsTitle;
  }

  @NonNull
  public static ItemGoodDetailsIndex5CommentBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodDetailsIndex5CommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodDetailsIndex5CommentBinding) bind(component, view, LayoutRes.item_good_details_index5_comment);
  }
}

/*
 * Abstract binding for a layout holding two parallel groups of views, one named with Hong and one
 * with Qi, each made of a LinearLayout, a plain View, a RelativeLayout, a ShapeTextView and a
 * RecyclerView. A subclass finds these ten views and passes them to the constructor, which stores
 * each in a public final field so callers reach them directly from the binding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class PublicIndexHQLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHongLayout;

  @NonNull
  public final LinearLayout llQiLayout;

  /**
   * Typed as plain View, so any widget the layout places at this id fits; the same holds for
   * mainLineQi.
   */
  @NonNull
  public final View mainLineHong;

  @NonNull
  public final View mainLineQi;

  @NonNull
  public final RelativeLayout parentLayoutHong;

  @NonNull
  public final RelativeLayout parentLayoutQi;

  @NonNull
  public final ShapeTextView stvHText;

  @NonNull
  public final ShapeTextView stvQText;

  @NonNull
  public final RecyclerView topicRecyclerViewHong;

  @NonNull
  public final RecyclerView topicRecyclerViewQi;

  /**
   * Parameters come in same-typed pairs, so a call with two of a pair swapped still compiles but
   * crosses the Hong and Qi fields; the order must match bindings slots 1 to 10 in the subclass.
   */
  public PublicIndexHQLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHongLayout, LinearLayout llQiLayout, View mainLineHong, View mainLineQi,
      RelativeLayout parentLayoutHong, RelativeLayout parentLayoutQi, ShapeTextView stvHText,
      ShapeTextView stvQText, RecyclerView topicRecyclerViewHong,
      RecyclerView topicRecyclerViewQi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHongLayout = llHongLayout;
    this.llQiLayout = llQiLayout;
    this.mainLineHong = mainLineHong;
    this.mainLineQi = mainLineQi;
    this.parentLayoutHong = parentLayoutHong;
    this.parentLayoutQi = parentLayoutQi;
    this.stvHText = stvHText;
    this.stvQText = stvQText;
    this.topicRecyclerViewHong = topicRecyclerViewHong;
    this.topicRecyclerViewQi = topicRecyclerViewQi;
  }
}

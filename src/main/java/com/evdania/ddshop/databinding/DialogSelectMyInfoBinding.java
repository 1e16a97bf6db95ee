/*
 * Exposes two RecyclerViews and two ShapeTextViews from a dialog layout, each assigned once in the
 * constructor and final afterwards.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogSelectMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final ShapeTextView tvNegative;

  @NonNull
  public final ShapeTextView tvPositive;

  /**
   * rvOne/rvTwo and tvNegative/tvPositive share types, so passing either pair out of order
   * compiles yet swaps the views.
   */
  public DialogSelectMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOne, RecyclerView rvTwo, ShapeTextView tvNegative, ShapeTextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }
}

/*
 * Gives typed access to five views of one layout, an index bar, a recycler view and three text
 * views, stored once by the constructor from views that a subclass resolves.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mcxtzhang.indexlib.IndexBarView;

public abstract class ActivityAreaCodeBinding extends ViewDataBinding {
  @NonNull
  public final IndexBarView indexBarView;

  @NonNull
  public final RecyclerView rvAreaCode;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvSideBarHint;

  /**
   * Three TextView parameters come in a row, so their order must match the subclass's slots
   * exactly.
   */
  public ActivityAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBarView indexBarView, RecyclerView rvAreaCode, TextView titleBack, TextView tvCountry,
      TextView tvSideBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexBarView = indexBarView;
    this.rvAreaCode = rvAreaCode;
    this.titleBack = titleBack;
    this.tvCountry = tvCountry;
    this.tvSideBarHint = tvSideBarHint;
  }
}

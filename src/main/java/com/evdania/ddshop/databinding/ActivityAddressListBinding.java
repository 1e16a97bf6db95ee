/*
 * Holds final references to eleven views of one layout so callers can reach them without looking
 * up ids. A concrete subclass finds the views in the inflated tree and passes them up through the
 * constructor, which stores each one exactly once. The class declares no binding variables, so it
 * only offers typed view access plus what it inherits from ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnNewAddress;

  @NonNull
  public final Button btnNewAddressEmpty;

  @NonNull
  public final TextView btnNewAddressManager;

  @NonNull
  public final ImageView ivAddressSearchDelete;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final LinearLayout llSearchNothing;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final TextView titleBack;

  /**
   * The view parameters arrive in the same order as the fields, and the subclass fills them from
   * fixed array slots. Three LinearLayout and three TextView parameters sit side by side, so
   * swapping two of the same type still compiles but binds the wrong view to a field.
   */
  public ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnNewAddress, Button btnNewAddressEmpty, TextView btnNewAddressManager,
      ImageView ivAddressSearchDelete, LinearLayout llBottomBtn, LinearLayout llNothing,
      LinearLayout llSearchNothing, SmartRefreshLayout refreshLayout, RecyclerView rvData,
      TextView textKeywords, TextView titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewAddress = btnNewAddress;
    this.btnNewAddressEmpty = btnNewAddressEmpty;
    this.btnNewAddressManager = btnNewAddressManager;
    this.ivAddressSearchDelete = ivAddressSearchDelete;
    this.llBottomBtn = llBottomBtn;
    this.llNothing = llNothing;
    this.llSearchNothing = llSearchNothing;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.textKeywords = textKeywords;
    this.titleBack = titleBack;
  }
}

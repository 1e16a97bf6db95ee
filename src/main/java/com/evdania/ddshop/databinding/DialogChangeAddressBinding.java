/*
 * Exposes the thirteen views of an address-change dialog as final fields. They are a close icon;
 * five LinearLayout sections for adding, empty, address, delivery-method and old-address content;
 * a RecyclerView; a SmartRefreshLayout; a TagFlowLayout for delivery type; a ShapeTextView submit
 * button; and three text views. Callers use these references directly, and the type holds no other
 * state.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressDialogClose;

  @NonNull
  public final LinearLayout llAddressAdd;

  @NonNull
  public final LinearLayout llAddressEmpty;

  @NonNull
  public final LinearLayout llAddressLayout;

  @NonNull
  public final LinearLayout llDeliveryMethod;

  @NonNull
  public final LinearLayout llOldAddress;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TagFlowLayout tagDeliveryType;

  @NonNull
  public final TextView tvAddressOld;

  @NonNull
  public final TextView tvNameAndPhone;

  @NonNull
  public final TextView tvTips;

  /**
   * The thirteen view parameters are in the same order as slots 1 to 13 of the subclass. Five
   * share the LinearLayout type and three share TextView, so swapping within either group compiles
   * and binds the wrong view.
   */
  public DialogChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddressDialogClose, LinearLayout llAddressAdd, LinearLayout llAddressEmpty,
      LinearLayout llAddressLayout, LinearLayout llDeliveryMethod, LinearLayout llOldAddress,
      RecyclerView recyclerViewAddress, SmartRefreshLayout refreshLayout, ShapeTextView stvSubmit,
      TagFlowLayout tagDeliveryType, TextView tvAddressOld, TextView tvNameAndPhone,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressDialogClose = ivAddressDialogClose;
    this.llAddressAdd = llAddressAdd;
    this.llAddressEmpty = llAddressEmpty;
    this.llAddressLayout = llAddressLayout;
    this.llDeliveryMethod = llDeliveryMethod;
    this.llOldAddress = llOldAddress;
    this.recyclerViewAddress = recyclerViewAddress;
    this.refreshLayout = refreshLayout;
    this.stvSubmit = stvSubmit;
    this.tagDeliveryType = tagDeliveryType;
    this.tvAddressOld = tvAddressOld;
    this.tvNameAndPhone = tvNameAndPhone;
    this.tvTips = tvTips;
  }
}

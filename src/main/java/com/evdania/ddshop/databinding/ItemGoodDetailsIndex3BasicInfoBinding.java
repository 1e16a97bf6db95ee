/*
 * Holds typed references to the twenty-three id-bearing views of the
 * item_good_details_index3_basic_info layout: containers, two click areas, three RecyclerViews and
 * several text fields. A subclass such as ItemGoodDetailsIndex3BasicInfoBindingImpl supplies the
 * views in the order of this constructor's parameters. The static bind methods instead attach to
 * an already inflated view of that layout and cast the result to this type. No data is put into
 * any view here; callers set text, visibility and list contents themselves.
 */
package com.evdania.ddshop.databinding;

import app.resources.LayoutRes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGoodDetailsIndex3BasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup activityClickArea;

  @NonNull
  public final ImageView ivInviteTemplate;

  @NonNull
  public final LinearLayout llAddressToArea;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llGoodsCost;

  @NonNull
  public final LinearLayout llGoodsSpecification;

  @NonNull
  public final LinearLayout llInviteTemplate;

  @NonNull
  public final LinearLayout llTotalCost;

  @NonNull
  public final LinearLayout llTotalSpecification;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvSkuSelectable;

  @NonNull
  public final ViewGroup serviceClickArea;

  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvFreightDesc;

  @NonNull
  public final TextView tvFreightNumber;

  @NonNull
  public final TextView tvSelectedCost;

  @NonNull
  public final TextView tvSelectedSpecification;

  @NonNull
  public final TextView tvSpecificationTitle;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final TextView tvTotalSpecification;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must pass views in exactly
   * this order; swapping two of the same type, such as two LinearLayouts, compiles but binds the
   * wrong view to the field.
   */
  public ItemGoodDetailsIndex3BasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewGroup activityClickArea, ImageView ivInviteTemplate,
      LinearLayout llAddressToArea, LinearLayout llFreight, LinearLayout llGoodsCost,
      LinearLayout llGoodsSpecification, LinearLayout llInviteTemplate, LinearLayout llTotalCost,
      LinearLayout llTotalSpecification, RelativeLayout rlActivity, RelativeLayout rlService,
      RecyclerView rvActivity, RecyclerView rvService, RecyclerView rvSkuSelectable,
      ViewGroup serviceClickArea, TextView tvCostTitle, TextView tvFreightDesc,
      TextView tvFreightNumber, TextView tvSelectedCost, TextView tvSelectedSpecification,
      TextView tvSpecificationTitle, TextView tvToAddress, TextView tvTotalSpecification) {
    // The local field count goes straight to ViewDataBinding;
    // ItemGoodDetailsIndex3BasicInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityClickArea = activityClickArea;
    this.ivInviteTemplate = ivInviteTemplate;
    this.llAddressToArea = llAddressToArea;
    this.llFreight = llFreight;
    this.llGoodsCost = llGoodsCost;
    this.llGoodsSpecification = llGoodsSpecification;
    this.llInviteTemplate = llInviteTemplate;
    this.llTotalCost = llTotalCost;
    this.llTotalSpecification = llTotalSpecification;
    this.rlActivity = rlActivity;
    this.rlService = rlService;
    this.rvActivity = rvActivity;
    this.rvService = rvService;
    this.rvSkuSelectable = rvSkuSelectable;
    this.serviceClickArea = serviceClickArea;
    this.tvCostTitle = tvCostTitle;
    this.tvFreightDesc = tvFreightDesc;
    this.tvFreightNumber = tvFreightNumber;
    this.tvSelectedCost = tvSelectedCost;
    this.tvSelectedSpecification = tvSelectedSpecification;
    this.tvSpecificationTitle = tvSpecificationTitle;
    this.tvToAddress = tvToAddress;
    this.tvTotalSpecification = tvTotalSpecification;
  }

  @NonNull
  public static ItemGoodDetailsIndex3BasicInfoBinding bind(@NonNull View view) {
    // Uses whatever DataBindingComponent is set as default on DataBindingUtil, or null when none
    // is set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodDetailsIndex3BasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id; the cast assumes the
    // binding returned for that id is of this class.
    return (ItemGoodDetailsIndex3BasicInfoBinding) bind(component, view, LayoutRes.item_good_details_index3_basic_info);
  }
}

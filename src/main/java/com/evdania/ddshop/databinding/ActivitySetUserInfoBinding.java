/*
 * Abstract binding that exposes twenty-four views of one layout: a TagFlowLayout, the included
 * header binding, two ImageViews, ten ViewGroup containers, a LinearLayout and nine TextViews. The
 * constructor only copies the references, in parameter order, into final fields. The concrete
 * subclass finds them in the view tree and supplies the local field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class ActivitySetUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowlayout;

  /**
   * An included binding rather than a view; the header's own views are reached through its fields.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * The ten layout fields are typed only as ViewGroup, so any container-specific method needs a
   * cast.
   */
  @NonNull
  public final ViewGroup layoutCompanyType;

  @NonNull
  public final ViewGroup layoutCompanyname;

  @NonNull
  public final ViewGroup layoutContacts;

  @NonNull
  public final ViewGroup layoutDepartment;

  @NonNull
  public final ViewGroup layoutDepartmentLabel;

  @NonNull
  public final ViewGroup layoutHead;

  @NonNull
  public final ViewGroup layoutIndustrialBelongTo;

  @NonNull
  public final ViewGroup layoutNickname;

  @NonNull
  public final ViewGroup layoutProductsOfInterest;

  @NonNull
  public final ViewGroup layoutUserName;

  /**
   * A LinearLayout, separate from the ViewGroup layoutProductsOfInterest.
   */
  @NonNull
  public final LinearLayout llProductsOfInterest;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvCompanyname;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentLabel;

  @NonNull
  public final TextView tvIndustrialBelongTo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProductsOfInterest;

  @NonNull
  public final TextView tvUserName;

  /**
   * The subclass must pass arguments in exactly this order. Many share a type, so a swapped pair
   * would compile and bind the wrong view.
   */
  public ActivitySetUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flowlayout, LayoutDefaultHeaderBinding headerLayout, ImageView ivMore,
      ImageView ivUserHead, ViewGroup layoutCompanyType, ViewGroup layoutCompanyname,
      ViewGroup layoutContacts, ViewGroup layoutDepartment, ViewGroup layoutDepartmentLabel,
      ViewGroup layoutHead, ViewGroup layoutIndustrialBelongTo, ViewGroup layoutNickname,
      ViewGroup layoutProductsOfInterest, ViewGroup layoutUserName,
      LinearLayout llProductsOfInterest, TextView tvCompanyType, TextView tvCompanyname,
      TextView tvContacts, TextView tvDepartment, TextView tvDepartmentLabel,
      TextView tvIndustrialBelongTo, TextView tvNickname, TextView tvProductsOfInterest,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.headerLayout = headerLayout;
    this.ivMore = ivMore;
    this.ivUserHead = ivUserHead;
    this.layoutCompanyType = layoutCompanyType;
    this.layoutCompanyname = layoutCompanyname;
    this.layoutContacts = layoutContacts;
    this.layoutDepartment = layoutDepartment;
    this.layoutDepartmentLabel = layoutDepartmentLabel;
    this.layoutHead = layoutHead;
    this.layoutIndustrialBelongTo = layoutIndustrialBelongTo;
    this.layoutNickname = layoutNickname;
    this.layoutProductsOfInterest = layoutProductsOfInterest;
    this.layoutUserName = layoutUserName;
    this.llProductsOfInterest = llProductsOfInterest;
    this.tvCompanyType = tvCompanyType;
    this.tvCompanyname = tvCompanyname;
    this.tvContacts = tvContacts;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentLabel = tvDepartmentLabel;
    this.tvIndustrialBelongTo = tvIndustrialBelongTo;
    this.tvNickname = tvNickname;
    this.tvProductsOfInterest = tvProductsOfInterest;
    this.tvUserName = tvUserName;
  }
}

/*
 * Holds typed, final references to the forty-three views of a form layout: eleven shape edit
 * texts, seven image views, a picture recycler, two RelativeLayout rows, a description block and
 * thirteen tvBt text views. A concrete subclass locates them and passes them by position to the
 * constructor, which assigns each field once and passes the observer count up to the base class.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityEditSupplyBinding extends ViewDataBinding {
  /**
   * The eleven fields from etBrand to etWarehouseOfDelivery share the ShapeEditText type and come
   * first in the constructor.
   */
  @NonNull
  public final ShapeEditText etBrand;

  @NonNull
  public final ShapeEditText etCompanyName;

  @NonNull
  public final ShapeEditText etContact;

  @NonNull
  public final ShapeEditText etDesc;

  @NonNull
  public final ShapeEditText etGoodName;

  @NonNull
  public final ShapeEditText etGoodSn;

  @NonNull
  public final ShapeEditText etNumber;

  @NonNull
  public final ShapeEditText etPhone;

  @NonNull
  public final ShapeEditText etPrice;

  @NonNull
  public final ShapeEditText etUnit;

  @NonNull
  public final ShapeEditText etWarehouseOfDelivery;

  /**
   * Seven ImageView fields follow, from ivBack to ivItemPic, in the same order as their
   * constructor parameters.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final ImageView ivGoodsInfo;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivItemPic;

  /**
   * llEmptyPicLayout and recyclerViewPic are separate fields; nothing here switches between them.
   */
  @NonNull
  public final LinearLayout llEmptyPicLayout;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlPlaceOfDelivery;

  @NonNull
  public final ShapeLinearLayout sllDesc;

  @NonNull
  public final ShapeTextView stvAddReport;

  /**
   * titleRight is a TextView in this layout, not an ImageView as in the supermarket binding, so
   * code shared between the two cannot treat the field alike.
   */
  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  /**
   * The thirteen tvBt fields are declared in text order (tvBt1, tvBt10 to tvBt13, then tvBt2 to
   * tvBt9), and the constructor takes them in that same order.
   */
  @NonNull
  public final TextView tvBt1;

  @NonNull
  public final TextView tvBt10;

  @NonNull
  public final TextView tvBt11;

  @NonNull
  public final TextView tvBt12;

  @NonNull
  public final TextView tvBt13;

  @NonNull
  public final TextView tvBt2;

  @NonNull
  public final TextView tvBt3;

  @NonNull
  public final TextView tvBt4;

  @NonNull
  public final TextView tvBt5;

  @NonNull
  public final TextView tvBt6;

  @NonNull
  public final TextView tvBt7;

  @NonNull
  public final TextView tvBt8;

  @NonNull
  public final TextView tvBt9;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescCount;

  /**
   * tvDescCount and tvPicDesc are plain TextViews with no text bound here; any text is set by
   * callers.
   */
  @NonNull
  public final TextView tvPicDesc;

  @NonNull
  public final TextView tvPlaceOfDelivery;

  /**
   * Arguments are positional. tvBt10 is the second of the tvBt run, so a caller that lists the
   * buttons in numeric order would put tvBt2's view into tvBt10 with no compile error, since both
   * are TextView.
   */
  public ActivityEditSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText etBrand, ShapeEditText etCompanyName, ShapeEditText etContact, ShapeEditText etDesc,
      ShapeEditText etGoodName, ShapeEditText etGoodSn, ShapeEditText etNumber, ShapeEditText etPhone, ShapeEditText etPrice,
      ShapeEditText etUnit, ShapeEditText etWarehouseOfDelivery, ImageView ivBack, ImageView ivCategory,
      ImageView ivContent, ImageView ivDeletePic, ImageView ivGoodsInfo, ImageView ivGoodsPic,
      ImageView ivItemPic, LinearLayout llEmptyPicLayout, RecyclerView recyclerViewPic,
      RelativeLayout rlCategory, RelativeLayout rlPlaceOfDelivery, ShapeLinearLayout sllDesc,
      ShapeTextView stvAddReport, TextView titleRight, TextView titleTitle, TextView tvBt1,
      TextView tvBt10, TextView tvBt11, TextView tvBt12, TextView tvBt13, TextView tvBt2,
      TextView tvBt3, TextView tvBt4, TextView tvBt5, TextView tvBt6, TextView tvBt7,
      TextView tvBt8, TextView tvBt9, TextView tvCategory, TextView tvDescCount, TextView tvPicDesc,
      TextView tvPlaceOfDelivery) {
    // _localFieldCount is passed on unchanged; the base class uses it to size its per-field
    // observer storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBrand = etBrand;
    this.etCompanyName = etCompanyName;
    this.etContact = etContact;
    this.etDesc = etDesc;
    this.etGoodName = etGoodName;
    this.etGoodSn = etGoodSn;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etUnit = etUnit;
    this.etWarehouseOfDelivery = etWarehouseOfDelivery;
    this.ivBack = ivBack;
    this.ivCategory = ivCategory;
    this.ivContent = ivContent;
    this.ivDeletePic = ivDeletePic;
    this.ivGoodsInfo = ivGoodsInfo;
    this.ivGoodsPic = ivGoodsPic;
    this.ivItemPic = ivItemPic;
    this.llEmptyPicLayout = llEmptyPicLayout;
    this.recyclerViewPic = recyclerViewPic;
    this.rlCategory = rlCategory;
    this.rlPlaceOfDelivery = rlPlaceOfDelivery;
    this.sllDesc = sllDesc;
    this.stvAddReport = stvAddReport;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvBt1 = tvBt1;
    this.tvBt10 = tvBt10;
    this.tvBt11 = tvBt11;
    this.tvBt12 = tvBt12;
    this.tvBt13 = tvBt13;
    this.tvBt2 = tvBt2;
    this.tvBt3 = tvBt3;
    this.tvBt4 = tvBt4;
    this.tvBt5 = tvBt5;
    this.tvBt6 = tvBt6;
    this.tvBt7 = tvBt7;
    this.tvBt8 = tvBt8;
    this.tvBt9 = tvBt9;
    this.tvCategory = tvCategory;
    this.tvDescCount = tvDescCount;
    this.tvPicDesc = tvPicDesc;
    this.tvPlaceOfDelivery = tvPlaceOfDelivery;
  }
}

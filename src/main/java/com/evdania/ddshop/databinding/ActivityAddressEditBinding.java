/*
 * Abstract binding for the address-edit screen that exposes its views as final fields: name,
 * mobile and address fields, image views for identify, clear, map and switch, ShapeTextView
 * options for home, company and warehouse, the title bar parts, and several LinearLayout sections.
 * ActivityAddressEditBindingImpl resolves each view from the inflated layout and hands all of them
 * to this constructor in one call, so each field is set once and then stays fixed.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNewAddress;

  /**
   * This is typed TextView despite the et prefix, as is etName, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etParseAddressContent;

  @NonNull
  public final ImageView ivAddAddressIdentifyImg;

  @NonNull
  public final ImageView ivAddAddressIdentifyVoice;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIdentifyImage;

  @NonNull
  public final ImageView ivMapLocation;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * This is typed only as ViewGroup, so code that reaches into it must look up or cast its
   * children itself.
   */
  @NonNull
  public final ViewGroup layoutCity;

  /**
   * This is typed ImageView despite the ll prefix that the LinearLayout fields use.
   */
  @NonNull
  public final ImageView llIdentifyImg;

  @NonNull
  public final LinearLayout llIdentifyImgHidden;

  @NonNull
  public final LinearLayout llIdentifyImgShow;

  @NonNull
  public final LinearLayout llSetDefaultAddress;

  @NonNull
  public final ShapeTextView stvIdentifyImgAgain;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvClearData;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final ShapeTextView tvCompany;

  @NonNull
  public final ShapeTextView tvHome;

  @NonNull
  public final ShapeTextView tvParseAddress;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final ShapeTextView tvWarehouse;

  /**
   * The parameter order must match the order of the casts in the ActivityAddressEditBindingImpl
   * constructor. Two same-typed parameters that are swapped would still compile but wire the wrong
   * view into each field.
   */
  public ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNewAddress, TextView etAddress, EditText etMobile, TextView etName,
      TextView etParseAddressContent, ImageView ivAddAddressIdentifyImg,
      ImageView ivAddAddressIdentifyVoice, ImageView ivClear, ImageView ivIdentifyImage,
      ImageView ivMapLocation, ImageView ivSwitch, ViewGroup layoutCity, ImageView llIdentifyImg,
      LinearLayout llIdentifyImgHidden, LinearLayout llIdentifyImgShow,
      LinearLayout llSetDefaultAddress, ShapeTextView stvIdentifyImgAgain, TextView titleBack,
      TextView titleLayout, TextView titleTitle, TextView tvClearData, TextView tvCode,
      ShapeTextView tvCompany, ShapeTextView tvHome, ShapeTextView tvParseAddress, TextView tvProvince,
      ShapeTextView tvWarehouse) {
    // The _localFieldCount value goes to ViewDataBinding, which sizes its observable-field
    // tracking from it, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewAddress = btnNewAddress;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etParseAddressContent = etParseAddressContent;
    this.ivAddAddressIdentifyImg = ivAddAddressIdentifyImg;
    this.ivAddAddressIdentifyVoice = ivAddAddressIdentifyVoice;
    this.ivClear = ivClear;
    this.ivIdentifyImage = ivIdentifyImage;
    this.ivMapLocation = ivMapLocation;
    this.ivSwitch = ivSwitch;
    this.layoutCity = layoutCity;
    this.llIdentifyImg = llIdentifyImg;
    this.llIdentifyImgHidden = llIdentifyImgHidden;
    this.llIdentifyImgShow = llIdentifyImgShow;
    this.llSetDefaultAddress = llSetDefaultAddress;
    this.stvIdentifyImgAgain = stvIdentifyImgAgain;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleTitle = titleTitle;
    this.tvClearData = tvClearData;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvHome = tvHome;
    this.tvParseAddress = tvParseAddress;
    this.tvProvince = tvProvince;
    this.tvWarehouse = tvWarehouse;
  }
}

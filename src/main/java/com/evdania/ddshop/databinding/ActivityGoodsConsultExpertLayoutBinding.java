/*
 * Declares typed handles for the expert consultation screen. They cover the goods summary row
 * (image, name, type label and right icon), a radio group of five consult topics, a free-text
 * field, a submit control and the nested default header binding. The constructor stores each
 * reference once in a final field, and subclasses supply the views already cast to these types.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.goods.GoodsBuyConsultRadioGroup;

public abstract class ActivityGoodsConsultExpertLayoutBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  /**
   * A whole nested binding for the included header rather than a single view; its own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final RoundImageView ivGoodsImage;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llGoodsData;

  @NonNull
  public final RadioButton rbInvoiceConsult;

  @NonNull
  public final RadioButton rbPayConsult;

  @NonNull
  public final RadioButton rbSalesConsult;

  @NonNull
  public final RadioButton rbShopConsult;

  @NonNull
  public final RadioButton rbStorageConsult;

  /**
   * The five RadioButton fields are the options inside this group, each also exposed here so that
   * callers can reach it directly.
   */
  @NonNull
  public final GoodsBuyConsultRadioGroup rgGoodsBuyConsult;

  @NonNull
  public final TextView tvConsultExpertType;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass constructor must
   * pass its cast slots in that same order, or views land in the wrong fields.
   */
  public ActivityGoodsConsultExpertLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, LayoutDefaultHeaderBinding headerLayout,
      RoundImageView ivGoodsImage, ImageView ivRightIcon, LinearLayout llGoodsData,
      RadioButton rbInvoiceConsult, RadioButton rbPayConsult, RadioButton rbSalesConsult,
      RadioButton rbShopConsult, RadioButton rbStorageConsult,
      GoodsBuyConsultRadioGroup rgGoodsBuyConsult, TextView tvConsultExpertType,
      TextView tvGoodsName, ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.headerLayout = headerLayout;
    this.ivGoodsImage = ivGoodsImage;
    this.ivRightIcon = ivRightIcon;
    this.llGoodsData = llGoodsData;
    this.rbInvoiceConsult = rbInvoiceConsult;
    this.rbPayConsult = rbPayConsult;
    this.rbSalesConsult = rbSalesConsult;
    this.rbShopConsult = rbShopConsult;
    this.rbStorageConsult = rbStorageConsult;
    this.rgGoodsBuyConsult = rgGoodsBuyConsult;
    this.tvConsultExpertType = tvConsultExpertType;
    this.tvGoodsName = tvGoodsName;
    this.tvSubmit = tvSubmit;
  }
}

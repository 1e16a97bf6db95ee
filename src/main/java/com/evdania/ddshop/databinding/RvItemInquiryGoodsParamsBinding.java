/*
 * Holds the views of a list item: an ItemMenuLayout, the LinearLayout llDeleteItem, six EditText
 * inputs and one TextView, each assigned once by the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public abstract class RvItemInquiryGoodsParamsBinding extends ViewDataBinding {
  @NonNull
  public final ItemMenuLayout itemMenuLayout;

  @NonNull
  public final LinearLayout llDeleteItem;

  @NonNull
  public final EditText tvBrandName;

  /**
   * tvCategory is the only text field here that is a plain TextView rather than an EditText.
   */
  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final EditText tvDesc;

  @NonNull
  public final EditText tvGoodsName;

  @NonNull
  public final EditText tvGoodsSn;

  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final EditText tvUnit;

  /**
   * Parameter order matches the field order and must match the casts the subclass applies to its
   * bindings array.
   */
  public RvItemInquiryGoodsParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMenuLayout itemMenuLayout, LinearLayout llDeleteItem, EditText tvBrandName,
      TextView tvCategory, EditText tvDesc, EditText tvGoodsName, EditText tvGoodsSn,
      EditText tvNumber, EditText tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMenuLayout = itemMenuLayout;
    this.llDeleteItem = llDeleteItem;
    this.tvBrandName = tvBrandName;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSn = tvGoodsSn;
    this.tvNumber = tvNumber;
    this.tvUnit = tvUnit;
  }
}

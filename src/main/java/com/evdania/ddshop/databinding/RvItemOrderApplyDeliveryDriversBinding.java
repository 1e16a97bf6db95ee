/*
 * Holds typed, non-null references to the seventeen views of a delivery-driver entry row: twelve
 * text inputs, a delete icon and four layout groups. The concrete subclass locates these views and
 * passes them to the constructor in a fixed order. The constructor copies them into final fields
 * after the base binding is initialized, and nothing in this class reads or reacts to what the
 * inputs contain.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemOrderApplyDeliveryDriversBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAirNumber;

  @NonNull
  public final EditText etAriQuantity;

  @NonNull
  public final EditText etBoatName;

  @NonNull
  public final EditText etBoatNo;

  @NonNull
  public final EditText etBoatQuantity;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final EditText etIdCardNo;

  @NonNull
  public final EditText etIdCardQuantity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTrainNumber;

  @NonNull
  public final EditText etTrainQuantity;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final LinearLayout llDeliveryTypeMyselfAir;

  @NonNull
  public final LinearLayout llDeliveryTypeMyselfBoat;

  @NonNull
  public final LinearLayout llDeliveryTypeMyselfDriver;

  @NonNull
  public final LinearLayout llDeliveryTypeMyselfTrain;

  /**
   * Parameter order must match the order in which the subclass passes slots 1 to 17. Twelve
   * parameters share the EditText type, so swapping two of them would still compile but would bind
   * the wrong field.
   */
  public RvItemOrderApplyDeliveryDriversBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAirNumber, EditText etAriQuantity, EditText etBoatName,
      EditText etBoatNo, EditText etBoatQuantity, EditText etCarNo, EditText etIdCardNo,
      EditText etIdCardQuantity, EditText etName, EditText etPhone, EditText etTrainNumber,
      EditText etTrainQuantity, ImageView ivDeleteItem, LinearLayout llDeliveryTypeMyselfAir,
      LinearLayout llDeliveryTypeMyselfBoat, LinearLayout llDeliveryTypeMyselfDriver,
      LinearLayout llDeliveryTypeMyselfTrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAirNumber = etAirNumber;
    this.etAriQuantity = etAriQuantity;
    this.etBoatName = etBoatName;
    this.etBoatNo = etBoatNo;
    this.etBoatQuantity = etBoatQuantity;
    this.etCarNo = etCarNo;
    this.etIdCardNo = etIdCardNo;
    this.etIdCardQuantity = etIdCardQuantity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTrainNumber = etTrainNumber;
    this.etTrainQuantity = etTrainQuantity;
    this.ivDeleteItem = ivDeleteItem;
    this.llDeliveryTypeMyselfAir = llDeliveryTypeMyselfAir;
    this.llDeliveryTypeMyselfBoat = llDeliveryTypeMyselfBoat;
    this.llDeliveryTypeMyselfDriver = llDeliveryTypeMyselfDriver;
    this.llDeliveryTypeMyselfTrain = llDeliveryTypeMyselfTrain;
  }
}

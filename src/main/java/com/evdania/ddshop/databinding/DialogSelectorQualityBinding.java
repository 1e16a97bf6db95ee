package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectorQualityBinding extends ViewDataBinding {
  @NonNull
  public final View tflPayment;

  @NonNull
  public final View tflPaymentDate;

  @NonNull
  public final View tflStorehouse;

  @NonNull
  public final View tflTransport;

  public DialogSelectorQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tflPayment, View tflPaymentDate, View tflStorehouse, View tflTransport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tflPayment = tflPayment;
    this.tflPaymentDate = tflPaymentDate;
    this.tflStorehouse = tflStorehouse;
    this.tflTransport = tflTransport;
  }
}

/*
 * Exposes four TagFlowLayout views from a dialog layout, each passed in once by a subclass
 * constructor and final afterwards.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class DialogSelectorQualityBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tflPayment;

  @NonNull
  public final TagFlowLayout tflPaymentDate;

  @NonNull
  public final TagFlowLayout tflStorehouse;

  @NonNull
  public final TagFlowLayout tflTransport;

  /**
   * All four parameters share one type, so only their order ties each argument to its field; the
   * subclass passes slots 1 to 4 in this order.
   */
  public DialogSelectorQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tflPayment, TagFlowLayout tflPaymentDate, TagFlowLayout tflStorehouse, TagFlowLayout tflTransport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tflPayment = tflPayment;
    this.tflPaymentDate = tflPaymentDate;
    this.tflStorehouse = tflStorehouse;
    this.tflTransport = tflTransport;
  }
}

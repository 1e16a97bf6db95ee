/*
 * Holds typed, final references to the seven views of the leave-message dialog: five TextViews and
 * two ShapeTextViews from the shapelibrary widget package. A subclass assigns them once, and
 * callers read the fields directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogViewerLeaveMessageBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so only TextView methods are reachable through this field even if the
   * layout uses a subclass.
   */
  @NonNull
  public final TextView etRemark;

  @NonNull
  public final TextView setName;

  @NonNull
  public final TextView setPhone;

  @NonNull
  public final ShapeTextView stvBtnCancel;

  @NonNull
  public final ShapeTextView stvBtnSubmit;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvNameTitle;

  public DialogViewerLeaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etRemark, TextView setName, TextView setPhone, ShapeTextView stvBtnCancel,
      ShapeTextView stvBtnSubmit, TextView tvContactTitle, TextView tvNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.setName = setName;
    this.setPhone = setPhone;
    this.stvBtnCancel = stvBtnCancel;
    this.stvBtnSubmit = stvBtnSubmit;
    this.tvContactTitle = tvContactTitle;
    this.tvNameTitle = tvNameTitle;
  }
}

/*
 * Abstract binding for a layout with an included header binding. It exposes the ShapeTextView
 * btnComfirm, the text views etCode, etMobile, tvAreaCode, tvGetCode and tvTipMsg, the ViewGroup
 * layoutAreaCode and the LinearLayout llTipMsg. The constructor stores each reference passed by
 * the concrete subclass in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivitySetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnComfirm;

  /**
   * etCode and etMobile are typed as TextView, so EditText methods would need a cast.
   */
  @NonNull
  public final TextView etCode;

  @NonNull
  public final TextView etMobile;

  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final ViewGroup layoutAreaCode;

  @NonNull
  public final LinearLayout llTipMsg;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTipMsg;

  public ActivitySetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnComfirm, TextView etCode, TextView etMobile,
      LayoutDefaultHeaderBinding headerLayout, ViewGroup layoutAreaCode, LinearLayout llTipMsg,
      TextView tvAreaCode, TextView tvGetCode, TextView tvTipMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.headerLayout = headerLayout;
    this.layoutAreaCode = layoutAreaCode;
    this.llTipMsg = llTipMsg;
    this.tvAreaCode = tvAreaCode;
    this.tvGetCode = tvGetCode;
    this.tvTipMsg = tvTipMsg;
  }
}

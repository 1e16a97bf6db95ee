/*
 * Holds the five views of an exchange main layout as final non-null fields: an exchange code
 * TextView, a bottom description LinearLayout, a ShapeTextView, a back TextView and a bottom
 * message TextView. A concrete subclass finds them and passes them in this order, and the
 * constructor forwards the base arguments to ViewDataBinding before storing each view once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class FragmentExchangeMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView etExchangeCode;

  @NonNull
  public final LinearLayout llBottomDesc;

  @NonNull
  public final ShapeTextView stvExchangeGoods;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView tvExchangeBottomMsg;

  public FragmentExchangeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etExchangeCode, LinearLayout llBottomDesc, ShapeTextView stvExchangeGoods,
      TextView titleBack, TextView tvExchangeBottomMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExchangeCode = etExchangeCode;
    this.llBottomDesc = llBottomDesc;
    this.stvExchangeGoods = stvExchangeGoods;
    this.titleBack = titleBack;
    this.tvExchangeBottomMsg = tvExchangeBottomMsg;
  }
}

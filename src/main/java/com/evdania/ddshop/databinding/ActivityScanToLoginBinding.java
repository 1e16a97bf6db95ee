/*
 * Abstract binding that exposes an included header binding and three text views, tipsAndShopName,
 * tvCancel and tvConfirm. The constructor only stores the references its subclass finds in the
 * view tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanToLoginBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final TextView tipsAndShopName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public ActivityScanToLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, TextView tipsAndShopName, TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tipsAndShopName = tipsAndShopName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}

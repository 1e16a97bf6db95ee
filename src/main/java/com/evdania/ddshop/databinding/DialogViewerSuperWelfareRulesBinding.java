/*
 * Abstract binding base for the rules dialog layout, holding final references to a back ImageView,
 * a LinearLayout container and the rules TextView. The Impl subclass passes them in from array
 * slots 1 to 3, in declaration order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogViewerSuperWelfareRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSuperWelfareRules;

  public DialogViewerSuperWelfareRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llContainer,
      TextView tvSuperWelfareRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.tvSuperWelfareRules = tvSuperWelfareRules;
  }
}

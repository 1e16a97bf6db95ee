/*
 * Holds final references to four views of one layout: a TagFlowLayout, a close icon and two text
 * views, all set once by the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class FragmentGoodsPaymentMethodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowPaymentMethod;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTipsOfPaymentMethod;

  /**
   * The TagFlowLayout comes first, matching slot 1 in the subclass; the two TextViews are bound by
   * position only, so their order matters.
   */
  public FragmentGoodsPaymentMethodLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout flowPaymentMethod, ImageView ivClose, TextView tvSubmit,
      TextView tvTipsOfPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowPaymentMethod = flowPaymentMethod;
    this.ivClose = ivClose;
    this.tvSubmit = tvSubmit;
    this.tvTipsOfPaymentMethod = tvTipsOfPaymentMethod;
  }
}

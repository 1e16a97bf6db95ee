/*
 * Holds references to five TextViews of one row, supplied by a subclass. The public final fields
 * let an adapter set each text directly without lookups.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvOemDes;

  @NonNull
  public final TextView tvOemPhone;

  @NonNull
  public final TextView tvOwmContact;

  /**
   * Stores the five TextViews after the base constructor runs. Because all five share a type, the
   * compiler cannot catch a wrong argument order, and a swap would only show up as text in the
   * wrong place.
   */
  public RvItemEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textType, TextView tvItemType, TextView tvOemDes, TextView tvOemPhone,
      TextView tvOwmContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textType = textType;
    this.tvItemType = tvItemType;
    this.tvOemDes = tvOemDes;
    this.tvOemPhone = tvOemPhone;
    this.tvOwmContact = tvOwmContact;
  }
}

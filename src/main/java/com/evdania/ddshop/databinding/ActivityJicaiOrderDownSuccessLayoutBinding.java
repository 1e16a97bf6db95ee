/*
 * Base binding for a screen made of an included header binding, a parent LinearLayout and three
 * text views, which the subclass resolves and hands to the constructor to keep as final fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJicaiOrderDownSuccessLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the subclass registers it so header changes and rebinds
   * reach this binding.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvTitle;

  public ActivityJicaiOrderDownSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout, LinearLayout llParent,
      TextView tvBackHome, TextView tvMyOrder, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.llParent = llParent;
    this.tvBackHome = tvBackHome;
    this.tvMyOrder = tvMyOrder;
    this.tvTitle = tvTitle;
  }
}

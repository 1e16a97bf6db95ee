/*
 * Declares the typed references for a layout that nests a header binding and two LinearLayout
 * sections. The single constructor stores the nested binding and both containers in public final
 * fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: callers reach the header's own views and methods through
   * it.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llFindPwdBuyQuestion;

  @NonNull
  public final LinearLayout llUserNameLayout;

  /**
   * The subclass passes the header binding and the two layouts positionally, so parameter order
   * must match that call.
   */
  public ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, LinearLayout llFindPwdBuyQuestion,
      LinearLayout llUserNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.llFindPwdBuyQuestion = llFindPwdBuyQuestion;
    this.llUserNameLayout = llUserNameLayout;
  }
}

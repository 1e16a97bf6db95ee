/*
 * Holds final typed references to fifteen views of a dialog layout: one ImageView, six
 * LinearLayouts and eight TextViews. The constructor assigns each field once. Callers reach the
 * views through these public fields rather than by looking them up by id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSignIntegralGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llBg1;

  @NonNull
  public final LinearLayout llBg2;

  @NonNull
  public final LinearLayout llBg3;

  @NonNull
  public final LinearLayout llBg4;

  @NonNull
  public final LinearLayout llBg5;

  @NonNull
  public final LinearLayout llBg6;

  @NonNull
  public final TextView tvDialogIntegral;

  @NonNull
  public final TextView tvSignDate1;

  @NonNull
  public final TextView tvSignDate2;

  @NonNull
  public final TextView tvSignDate3;

  @NonNull
  public final TextView tvSignDate4;

  @NonNull
  public final TextView tvSignDate5;

  @NonNull
  public final TextView tvSignDate6;

  @NonNull
  public final TextView tvSignGameDesc;

  /**
   * Parameters follow field-name order. Six LinearLayouts and then eight TextViews appear in a
   * row, so a reordered call compiles yet puts the wrong view behind a field; any caller must pass
   * them in exactly this order.
   */
  public DialogSignIntegralGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, LinearLayout llBg1, LinearLayout llBg2, LinearLayout llBg3,
      LinearLayout llBg4, LinearLayout llBg5, LinearLayout llBg6, TextView tvDialogIntegral,
      TextView tvSignDate1, TextView tvSignDate2, TextView tvSignDate3, TextView tvSignDate4,
      TextView tvSignDate5, TextView tvSignDate6, TextView tvSignGameDesc) {
    // Hands the root and local field count to ViewDataBinding before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.llBg1 = llBg1;
    this.llBg2 = llBg2;
    this.llBg3 = llBg3;
    this.llBg4 = llBg4;
    this.llBg5 = llBg5;
    this.llBg6 = llBg6;
    this.tvDialogIntegral = tvDialogIntegral;
    this.tvSignDate1 = tvSignDate1;
    this.tvSignDate2 = tvSignDate2;
    this.tvSignDate3 = tvSignDate3;
    this.tvSignDate4 = tvSignDate4;
    this.tvSignDate5 = tvSignDate5;
    this.tvSignDate6 = tvSignDate6;
    this.tvSignGameDesc = tvSignGameDesc;
  }
}

/*
 * Abstract binding for a dialog layout that exposes eleven views of mixed types as final public
 * fields. The only member that does any work is the constructor: it sets up the base
 * ViewDataBinding and then stores each view once, so the references never change afterwards.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class FragmentUsePlanDialogBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowUsePlan;

  @NonNull
  public final ImageView ivAddUsePlanIcon;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final ShapeLinearLayout sllAddUsePlan;

  @NonNull
  public final TextView tvPlanDelete;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitAdd;

  @NonNull
  public final TextView tvUsePlanDes;

  /**
   * Typed as a plain View, so callers get only the base View methods without a cast.
   */
  @NonNull
  public final View viewDividerLine;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Parameters follow the order in which the fields are declared. Passing two same-typed views in
   * swapped order, such as two of the four TextViews, still compiles but wires each field to the
   * wrong view.
   */
  public FragmentUsePlanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flowUsePlan, ImageView ivAddUsePlanIcon, ImageView ivDialogClose,
      RecyclerView recyclerViewPlan, ShapeLinearLayout sllAddUsePlan, TextView tvPlanDelete,
      TextView tvSubmit, TextView tvSubmitAdd, TextView tvUsePlanDes, View viewDividerLine,
      NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowUsePlan = flowUsePlan;
    this.ivAddUsePlanIcon = ivAddUsePlanIcon;
    this.ivDialogClose = ivDialogClose;
    this.recyclerViewPlan = recyclerViewPlan;
    this.sllAddUsePlan = sllAddUsePlan;
    this.tvPlanDelete = tvPlanDelete;
    this.tvSubmit = tvSubmit;
    this.tvSubmitAdd = tvSubmitAdd;
    this.tvUsePlanDes = tvUsePlanDes;
    this.viewDividerLine = viewDividerLine;
    this.nestedScrollView = nestedScrollView;
  }
}

/*
 * Abstract binding base for a result dialog layout that holds seven @NonNull-annotated view
 * references: a ConstraintLayout container, two ImageViews, a RelativeLayout and three TextViews.
 * The Impl subclass resolves them from its binding array and passes them in, and each is assigned
 * once here, so callers read the fields directly instead of calling findViewById.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogViewerSuperWelfareResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivSuperWelfareFailure;

  @NonNull
  public final ImageView ivSuperWelfareImg;

  @NonNull
  public final RelativeLayout rlSuperWelfarePrize;

  @NonNull
  public final TextView stvSuperWelfareBtn;

  @NonNull
  public final TextView tvSuperWelfareDesc;

  @NonNull
  public final TextView tvSuperWelfareTitle;

  public DialogViewerSuperWelfareResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivSuperWelfareFailure,
      ImageView ivSuperWelfareImg, RelativeLayout rlSuperWelfarePrize, TextView stvSuperWelfareBtn,
      TextView tvSuperWelfareDesc, TextView tvSuperWelfareTitle) {
    // Arguments arrive in declaration order from array slots 1 to 7; swapping two same-typed
    // parameters, such as the three TextViews, would compile yet mix up the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivSuperWelfareFailure = ivSuperWelfareFailure;
    this.ivSuperWelfareImg = ivSuperWelfareImg;
    this.rlSuperWelfarePrize = rlSuperWelfarePrize;
    this.stvSuperWelfareBtn = stvSuperWelfareBtn;
    this.tvSuperWelfareDesc = tvSuperWelfareDesc;
    this.tvSuperWelfareTitle = tvSuperWelfareTitle;
  }
}

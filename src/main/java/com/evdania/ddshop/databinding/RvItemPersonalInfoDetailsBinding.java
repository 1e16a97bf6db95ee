/*
 * Holds typed, non-null references to the seven TextViews of a personal-info detail row. The
 * concrete subclass finds them and passes them to the constructor, which stores them in final
 * fields after the base binding is initialized.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemPersonalInfoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBigTitleBottom;

  @NonNull
  public final TextView tvBigTitleTop;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvObjective;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvTitle;

  /**
   * All seven parameters are TextViews, so their order alone decides which field gets which view;
   * it must match slots 1 to 7 of the subclass's array.
   */
  public RvItemPersonalInfoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBigTitleBottom, TextView tvBigTitleTop, TextView tvJump,
      TextView tvNumber, TextView tvObjective, TextView tvScene, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBigTitleBottom = tvBigTitleBottom;
    this.tvBigTitleTop = tvBigTitleTop;
    this.tvJump = tvJump;
    this.tvNumber = tvNumber;
    this.tvObjective = tvObjective;
    this.tvScene = tvScene;
    this.tvTitle = tvTitle;
  }
}

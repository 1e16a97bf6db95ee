/*
 * Base binding type for the video menu dialog layout. It holds the three row views so callers can
 * reach them without lookups, and the generated Impl fills the fields from its mapped views.
 */
package com.ibilive.vhalllib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LvDialogPlayvideoMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cleanScreenLl;

  @NonNull
  public final LinearLayout llContainerPush;

  @NonNull
  public final LinearLayout shareLl;

  /**
   * The views arrive already found; the Impl passes them from binding slots 1 to 3.
   */
  public LvDialogPlayvideoMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cleanScreenLl, LinearLayout llContainerPush, LinearLayout shareLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanScreenLl = cleanScreenLl;
    this.llContainerPush = llContainerPush;
    this.shareLl = shareLl;
  }
}

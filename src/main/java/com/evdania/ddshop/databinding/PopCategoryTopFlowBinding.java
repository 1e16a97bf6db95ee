/*
 * Holds typed, non-null references to five views of a category popup that contains a tag flow
 * layout, so callers reach them as fields instead of looking them up by id. The fields are final
 * and are filled once through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class PopCategoryTopFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopCategoryMore;

  @NonNull
  public final LinearLayout llContentDialog;

  @NonNull
  public final RelativeLayout rlMContentDialog;

  @NonNull
  public final TagFlowLayout tagFlowTopCategory;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Passes the binding component, root and observable field count to ViewDataBinding, then stores
   * each view exactly as given.
   */
  public PopCategoryTopFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopCategoryMore, LinearLayout llContentDialog, RelativeLayout rlMContentDialog,
      TagFlowLayout tagFlowTopCategory, TextView tvNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopCategoryMore = ivTopCategoryMore;
    this.llContentDialog = llContentDialog;
    this.rlMContentDialog = rlMContentDialog;
    this.tagFlowTopCategory = tagFlowTopCategory;
    this.tvNameTitle = tvNameTitle;
  }
}

/*
 * Keeps a rule row's title and content TextViews and a separator View, viewDottenLine, as final
 * fields. A subclass fills them through the constructor, so callers can set the text without id
 * lookups.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemStoreVipRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final View viewDottenLine;

  public RvItemStoreVipRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRuleContent, TextView tvRuleTitle, View viewDottenLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
    this.viewDottenLine = viewDottenLine;
  }
}

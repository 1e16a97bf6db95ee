/*
 * Holds the included header's binding for a layout, so callers reach the header through this field
 * and do not look it up themselves.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQuestionnaireSurveySuccessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  /**
   * The header binding is set once here and never replaced; the base class receives the count of
   * watched local fields.
   */
  public ActivityQuestionnaireSurveySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }
}

/*
 * Holds typed references to the views of a form-like activity layout: an included header binding,
 * three EditText inputs, label TextViews, a ShapeTextView button, grouping LinearLayouts and a
 * plain spacer View. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each reference supplied by the subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityConfidentialityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnRegister;

  @NonNull
  public final EditText etQuestionOne;

  @NonNull
  public final EditText etQuestionTwo;

  /**
   * A nested binding rather than a View; the subclass drives its refresh.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llQuestionOne;

  @NonNull
  public final LinearLayout llQuestionTwo;

  @NonNull
  public final LinearLayout llUserNameLayout;

  @NonNull
  public final TextView tvQuestionOne;

  @NonNull
  public final TextView tvQuestionTwo;

  /**
   * Declared as EditText, so it accepts input like the two question fields.
   */
  @NonNull
  public final EditText tvUserName;

  /**
   * A plain View with no text or content of its own.
   */
  @NonNull
  public final View viewTopEmpty;

  public ActivityConfidentialityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnRegister, EditText etQuestionOne, EditText etQuestionTwo,
      LayoutDefaultHeaderBinding headerLayout, LinearLayout llQuestionOne,
      LinearLayout llQuestionTwo, LinearLayout llUserNameLayout, TextView tvQuestionOne,
      TextView tvQuestionTwo, EditText tvUserName, View viewTopEmpty) {
    // The subclass passes 1, reserving one observable slot for the header binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etQuestionOne = etQuestionOne;
    this.etQuestionTwo = etQuestionTwo;
    this.headerLayout = headerLayout;
    this.llQuestionOne = llQuestionOne;
    this.llQuestionTwo = llQuestionTwo;
    this.llUserNameLayout = llUserNameLayout;
    this.tvQuestionOne = tvQuestionOne;
    this.tvQuestionTwo = tvQuestionTwo;
    this.tvUserName = tvUserName;
    this.viewTopEmpty = viewTopEmpty;
  }
}

/*
 * Exposes five views of a list screen with a header as final fields: a content container, a list,
 * a rounded add button, and back and title texts. A subclass finds the views and passes them in
 * order, and the constructor stores each one once before any caller reads it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class FragmentQuestionnaireSurverListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView stvAddReport;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleTitle;

  /**
   * The argument order must match the subclass casts of slots 1 to 5. The two adjacent TextView
   * arguments can be swapped without a compile error.
   */
  public FragmentQuestionnaireSurverListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, RecyclerView recyclerView,
      ShapeTextView stvAddReport, TextView titleBack, TextView titleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.stvAddReport = stvAddReport;
    this.titleBack = titleBack;
    this.titleTitle = titleTitle;
  }
}

/*
 * Exposes seven views of a page screen as final fields: a background image, a list, a rounded
 * preview button, a submit text, back and title texts, and a page title text. A subclass resolves
 * the views and passes them in order. The constructor stores each one once and forwards the
 * binding component, root and field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class FragmentQuestionnaireSurverNewPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPageBg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShapeTextView stvPreviewPage;

  @NonNull
  public final TextView stvSubmit;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvTitlePage;

  /**
   * Parameter order has to match the subclass casts of slots 1 to 7. stvSubmit is a plain TextView
   * here, while stvPreviewPage is a ShapeTextView.
   */
  public FragmentQuestionnaireSurverNewPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPageBg, RecyclerView recyclerview,
      ShapeTextView stvPreviewPage, TextView stvSubmit, TextView titleBack, TextView titleTitle,
      TextView tvTitlePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPageBg = ivPageBg;
    this.recyclerview = recyclerview;
    this.stvPreviewPage = stvPreviewPage;
    this.stvSubmit = stvSubmit;
    this.titleBack = titleBack;
    this.titleTitle = titleTitle;
    this.tvTitlePage = tvTitlePage;
  }
}

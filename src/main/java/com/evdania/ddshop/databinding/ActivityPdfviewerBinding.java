/*
 * Holds four final handles for a PDF screen: a back ImageView, a PDFView, and two TextViews for a
 * title bar and a title. They are set once from the constructor's arguments after a subclass maps
 * the view tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityPdfviewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvTitle;

  public ActivityPdfviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PDFView pdfView, TextView titleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }
}

package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPdfviewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View pdfView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvTitle;

  public ActivityPdfviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View pdfView, TextView titleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }
}

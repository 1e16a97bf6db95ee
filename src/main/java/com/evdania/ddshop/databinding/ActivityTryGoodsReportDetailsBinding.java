/*
 * Holds its layout's single WebView as a public final field, set once by the constructor after
 * ViewDataBinding has taken the root and the local field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTryGoodsReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webContent;

  public ActivityTryGoodsReportDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContent = webContent;
  }
}

/*
 * Holds final references to a dialog's close ImageView and WebView. The constructor lets
 * ViewDataBinding take the component, root and observed field count, then stores both views as
 * given.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSignIntegralRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final WebView webview;

  public DialogSignIntegralRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.webview = webview;
  }
}

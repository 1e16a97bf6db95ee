/*
 * Exposes one WebView, webview, from a layout as a public final field, set once by the constructor
 * after ViewDataBinding receives the component, root and local field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTryGoodsExplainBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  public FragmentTryGoodsExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }
}

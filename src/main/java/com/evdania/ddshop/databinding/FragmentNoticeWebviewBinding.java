/*
 * Holds one final reference to a WebView from the layout, passed in by the concrete subclass and
 * set once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNoticeWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webviewnotice;

  public FragmentNoticeWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webviewnotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewnotice = webviewnotice;
  }
}

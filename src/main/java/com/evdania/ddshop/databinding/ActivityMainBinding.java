/*
 * Holds the main screen's two views, the tab content FrameLayout and the custom fragment tab host,
 * which the constructor stores once after ViewDataBinding receives the component, root and field
 * count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.view.custom.tabhost.XFragmentTabHost;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainTabContent;

  @NonNull
  public final XFragmentTabHost mainTabHost;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainTabContent, XFragmentTabHost mainTabHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTabContent = mainTabContent;
    this.mainTabHost = mainTabHost;
  }
}

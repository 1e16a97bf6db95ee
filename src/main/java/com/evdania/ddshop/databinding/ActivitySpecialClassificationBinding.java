/*
 * Holds final references to a banner, a refresh layout, a RecyclerView, a plain View and the
 * binding of an included header layout. The subclass supplies them, and the constructor forwards
 * the component, root and observed-field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySpecialClassificationBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final View cardview;

  @NonNull
  public final SmartRefreshLayout clRootLayout;

  /**
   * A nested binding, not a view. The implementing class registers it as a contained binding and
   * passes invalidation, the lifecycle owner and pending-binding checks on to it.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerview;

  public ActivitySpecialClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner banner, View cardview, SmartRefreshLayout clRootLayout,
      LayoutDefaultHeaderBinding headerLayout, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardview = cardview;
    this.clRootLayout = clRootLayout;
    this.headerLayout = headerLayout;
    this.recyclerview = recyclerview;
  }
}

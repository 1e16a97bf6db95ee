/*
 * Holds typed references to the views of a tabbed activity layout: an included header binding, a
 * TabIndicatorLayout, two TextViews and a ViewPager. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores each reference supplied by
 * the subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class ActivityCommentLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View; the subclass drives its refresh.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final ViewPager viewpager;

  public ActivityCommentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultHeaderBinding headerLayout,
      TabIndicatorLayout tabIndicator, TextView tvComment, TextView tvNoComment,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tabIndicator = tabIndicator;
    this.tvComment = tvComment;
    this.tvNoComment = tvNoComment;
    this.viewpager = viewpager;
  }
}

/*
 * Holds three views of a photo screen as final fields: an ImageView, a TextView and a ViewPager.
 * The subclass sets them once through the constructor, in slot order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityPhotoView1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView photoIndex;

  @NonNull
  public final ViewPager photoViewPager;

  /**
   * image_close, photo_index and photo_view_pager arrive from slots 1, 2 and 3, in that order.
   */
  public ActivityPhotoView1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, TextView photoIndex, ViewPager photoViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.photoIndex = photoIndex;
    this.photoViewPager = photoViewPager;
  }
}

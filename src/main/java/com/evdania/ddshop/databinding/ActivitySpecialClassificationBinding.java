package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;

public abstract class ActivitySpecialClassificationBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final View cardview;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerview;

  public ActivitySpecialClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner banner, View cardview, ConstraintLayout clRootLayout,
      LayoutDefaultHeaderBinding headerLayout, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardview = cardview;
    this.clRootLayout = clRootLayout;
    this.headerLayout = headerLayout;
    this.recyclerview = recyclerview;
  }
}

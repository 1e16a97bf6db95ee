/*
 * Holds final, non-null references to eight views of a questionnaire page, including a tab
 * indicator and a pager, so callers use typed fields instead of looking views up by id. A subclass
 * finds the views and passes them to the constructor. The constructor first gives ViewDataBinding
 * the binding component, root and observable-field count, and then stores each view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class FragmentQuestionnaireSurverPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPageBg;

  @NonNull
  public final ShapeTextView stvPreviewPage;

  @NonNull
  public final TextView stvSubmit;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvTitlePage;

  @NonNull
  public final SuperViewPager viewpager;

  /**
   * Views must arrive in field order. Four of the parameters are TextViews, so swapping two of
   * them still compiles but binds the wrong view.
   */
  public FragmentQuestionnaireSurverPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPageBg, ShapeTextView stvPreviewPage, TextView stvSubmit,
      TabIndicatorLayout tabIndicator, TextView titleBack, TextView titleTitle,
      TextView tvTitlePage, SuperViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPageBg = ivPageBg;
    this.stvPreviewPage = stvPreviewPage;
    this.stvSubmit = stvSubmit;
    this.tabIndicator = tabIndicator;
    this.titleBack = titleBack;
    this.titleTitle = titleTitle;
    this.tvTitlePage = tvTitlePage;
    this.viewpager = viewpager;
  }
}

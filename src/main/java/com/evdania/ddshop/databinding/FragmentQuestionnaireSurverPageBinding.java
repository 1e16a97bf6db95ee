package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentQuestionnaireSurverPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPageBg;

  @NonNull
  public final ShapeTextView stvPreviewPage;

  @NonNull
  public final TextView stvSubmit;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvTitlePage;

  @NonNull
  public final ViewPager viewpager;

  public FragmentQuestionnaireSurverPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPageBg, ShapeTextView stvPreviewPage, TextView stvSubmit,
      MagicIndicator tabIndicator, TextView titleBack, TextView titleTitle, TextView tvTitlePage,
      ViewPager viewpager) {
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

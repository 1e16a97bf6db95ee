/*
 * Holds typed handles for seven views of one menu layout: a LinearLayout, a plain View, a
 * RelativeLayout, a RadioGroup, a RecyclerView, a TextView and a ViewPager. A subclass locates the
 * views and passes them to the constructor in that fixed order. Each is stored once in a final
 * public field, so the handles cannot be reassigned after construction.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class PublicMineMenuLayout1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMenuPage;

  @NonNull
  public final View mainLine;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView topicRecyclerView;

  @NonNull
  public final TextView tvCustomDataTitle;

  @NonNull
  public final ViewPager viewPagerMenu;

  public PublicMineMenuLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMenuPage, View mainLine, RelativeLayout parentLayout, RadioGroup radioGroup,
      RecyclerView topicRecyclerView, TextView tvCustomDataTitle, ViewPager viewPagerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenuPage = llMenuPage;
    this.mainLine = mainLine;
    this.parentLayout = parentLayout;
    this.radioGroup = radioGroup;
    this.topicRecyclerView = topicRecyclerView;
    this.tvCustomDataTitle = tvCustomDataTitle;
    this.viewPagerMenu = viewPagerMenu;
  }
}

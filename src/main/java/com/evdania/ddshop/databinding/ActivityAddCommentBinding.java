/*
 * Abstract binding for the add-comment screen that exposes a SimpleRatingBar and a star-count
 * TextView as final fields. ActivityAddCommentBindingImpl finds both views and passes them into
 * this constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.star.SimpleRatingBar;

public abstract class ActivityAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final SimpleRatingBar srbStar;

  @NonNull
  public final TextView tvStarCount;

  public ActivityAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRatingBar srbStar, TextView tvStarCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srbStar = srbStar;
    this.tvStarCount = tvStarCount;
  }
}

/*
 * Holds typed references to eight views of one layout, taken from the subclass constructor and
 * kept in public final fields. Two of them, cvCurrentAccount and viewShade, are typed only as
 * View.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class RvAccountBinding extends ViewDataBinding {
  /**
   * Typed as View, so its concrete class is not fixed here; casting is the caller's task.
   */
  @NonNull
  public final View cvCurrentAccount;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final ShapeTextView tvCurrentAccount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewShade;

  public RvAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cvCurrentAccount, ImageView ivChecked, ImageView ivUserHead, RelativeLayout rvContent,
      ShapeTextView tvCurrentAccount, TextView tvNickname, TextView tvUsername, View viewShade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCurrentAccount = cvCurrentAccount;
    this.ivChecked = ivChecked;
    this.ivUserHead = ivUserHead;
    this.rvContent = rvContent;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvNickname = tvNickname;
    this.tvUsername = tvUsername;
    this.viewShade = viewShade;
  }
}

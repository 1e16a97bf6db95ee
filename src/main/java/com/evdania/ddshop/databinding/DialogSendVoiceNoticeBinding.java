/*
 * Exposes a FrameLayout, two ShapeTextViews and a TextView from a dialog layout, each set once in
 * the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogSendVoiceNoticeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvNoticeMsg;

  @NonNull
  public final ShapeTextView tvSend;

  /**
   * tvCancel and tvSend share the ShapeTextView type, so swapping them compiles but binds the
   * wrong views.
   */
  public DialogSendVoiceNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ShapeTextView tvCancel, TextView tvNoticeMsg, ShapeTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvCancel = tvCancel;
    this.tvNoticeMsg = tvNoticeMsg;
    this.tvSend = tvSend;
  }
}

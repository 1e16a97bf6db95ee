/*
 * Holds typed, final references to eleven views of one layout: an edit text, a scroll view, a
 * recycler, a status view and several buttons, so an activity can reach them directly. A concrete
 * subclass finds them by id and passes them by position to the constructor, which assigns each one
 * once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.PasteAwareEditText;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.classic.common.MultipleStatusView;

public abstract class ActivityEditNewTransportInfoBinding extends ViewDataBinding {
  @NonNull
  public final PasteAwareEditText etRecognizeMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteMsg;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final ShapeLinearLayout sllRecognizeLayout;

  /**
   * MultipleStatusView comes from an external library; this class only holds the reference.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView stvAdd;

  /**
   * Typed as TextView although its name prefix matches the ShapeTextView fields, so shape-specific
   * methods need a cast.
   */
  @NonNull
  public final TextView stvRecognize;

  @NonNull
  public final ShapeTextView stvSelectedHistory;

  @NonNull
  public final ShapeTextView stvSubmit;

  /**
   * Parameter order is positional and must match the order in which the subclass casts its
   * bindings array.
   */
  public ActivityEditNewTransportInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PasteAwareEditText etRecognizeMsg, ImageView ivBack,
      ImageView ivDeleteMsg, NestedScrollView nestScrollView, RecyclerView recyclerContent,
      ShapeLinearLayout sllRecognizeLayout, MultipleStatusView statusView, ShapeTextView stvAdd,
      TextView stvRecognize, ShapeTextView stvSelectedHistory, ShapeTextView stvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRecognizeMsg = etRecognizeMsg;
    this.ivBack = ivBack;
    this.ivDeleteMsg = ivDeleteMsg;
    this.nestScrollView = nestScrollView;
    this.recyclerContent = recyclerContent;
    this.sllRecognizeLayout = sllRecognizeLayout;
    this.statusView = statusView;
    this.stvAdd = stvAdd;
    this.stvRecognize = stvRecognize;
    this.stvSelectedHistory = stvSelectedHistory;
    this.stvSubmit = stvSubmit;
  }
}

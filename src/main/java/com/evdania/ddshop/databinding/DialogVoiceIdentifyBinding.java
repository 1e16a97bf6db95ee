/*
 * Abstract binding base for the voice identify dialog, holding final references to a recording
 * ImageView, a ShapeTextView finish control and a description TextView. Each reference is assigned
 * once in the constructor, in the order that the Impl subclass reads array slots 1, 2 and 3.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogVoiceIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final ShapeTextView stvRecordVoiceFinish;

  @NonNull
  public final TextView tvVoiceIdentifyDesc;

  public DialogVoiceIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecording, ShapeTextView stvRecordVoiceFinish, TextView tvVoiceIdentifyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecording = ivRecording;
    this.stvRecordVoiceFinish = stvRecordVoiceFinish;
    this.tvVoiceIdentifyDesc = tvVoiceIdentifyDesc;
  }
}

/*
 * Holds twelve views of one layout as public final fields assigned once in the constructor, among
 * them a TXCloudVideoView, a SeekBar, a ProgressBar, a CircularImage and several text and image
 * views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.vhalllib.view.CircularImage;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityViewRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView curTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final CircularImage headIconIv;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivPlayingPlay;

  @NonNull
  public final ImageView ivPlayingPsuse;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textLiveNum;

  @NonNull
  public final TextView tvStoreFollow;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * The parameters follow the field order. Five are TextView and three are ImageView, so a caller
   * that swaps two of the same type still compiles but wires each field to the wrong view.
   */
  public ActivityViewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView curTime, TextView duration, CircularImage headIconIv, ImageView imageBack,
      ImageView ivPlayingPlay, ImageView ivPlayingPsuse, ProgressBar pbLoading, TextView roomNameTv,
      SeekBar seekBar, TextView textLiveNum, TextView tvStoreFollow, TXCloudVideoView videoView) {
    // The root and the local field count go to ViewDataBinding first, because Java requires the
    // super call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.curTime = curTime;
    this.duration = duration;
    this.headIconIv = headIconIv;
    this.imageBack = imageBack;
    this.ivPlayingPlay = ivPlayingPlay;
    this.ivPlayingPsuse = ivPlayingPsuse;
    this.pbLoading = pbLoading;
    this.roomNameTv = roomNameTv;
    this.seekBar = seekBar;
    this.textLiveNum = textLiveNum;
    this.tvStoreFollow = tvStoreFollow;
    this.videoView = videoView;
  }
}

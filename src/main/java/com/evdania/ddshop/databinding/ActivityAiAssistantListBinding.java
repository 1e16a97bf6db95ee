/*
 * Exposes nineteen views of a layout holding a text input, two recycler views, a refresh
 * container, a card view and several image and text views, each as a public final field. A
 * subclass resolves the views from the inflated tree and hands them to the constructor, which
 * stores each one once. Two fields, cllChatVoice and cllSendQuestion, are typed only as ViewGroup,
 * so callers needing a specific container must cast. No binding variables are declared, so the
 * class gives typed view access plus what it inherits from ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAiAssistantListBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup cllChatVoice;

  @NonNull
  public final ViewGroup cllSendQuestion;

  @NonNull
  public final EditText etSendQuestion;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivSendQuestion;

  @NonNull
  public final LinearLayout llChatItem;

  @NonNull
  public final LinearLayout llEmptyChat;

  /**
   * recyclerview and recyclerviewBottom share the type RecyclerView, so the compiler cannot tell
   * them apart if their order is changed.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvAiBigTitle;

  @NonNull
  public final TextView tvAiSmallTips;

  @NonNull
  public final TextView tvHitTipMessage;

  @NonNull
  public final TextView tvRightGlideDelete;

  @NonNull
  public final CardView voiceCardView;

  @NonNull
  public final ImageView voiceRecordingWav;

  /**
   * The parameters must follow the subclass's slot order. Runs of the same type, such as four
   * ImageViews, two LinearLayouts, two RecyclerViews and five TextViews, mean a swapped pair
   * compiles and binds the wrong view without any runtime error.
   */
  public ActivityAiAssistantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup cllChatVoice, ViewGroup cllSendQuestion, EditText etSendQuestion,
      ImageView ivAiIcon, ImageView ivBack, ImageView ivKeyboard, ImageView ivSendQuestion,
      LinearLayout llChatItem, LinearLayout llEmptyChat, RecyclerView recyclerview,
      RecyclerView recyclerviewBottom, SmartRefreshLayout refreshLayout, TextView titleRight,
      TextView tvAiBigTitle, TextView tvAiSmallTips, TextView tvHitTipMessage,
      TextView tvRightGlideDelete, CardView voiceCardView, ImageView voiceRecordingWav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cllChatVoice = cllChatVoice;
    this.cllSendQuestion = cllSendQuestion;
    this.etSendQuestion = etSendQuestion;
    this.ivAiIcon = ivAiIcon;
    this.ivBack = ivBack;
    this.ivKeyboard = ivKeyboard;
    this.ivSendQuestion = ivSendQuestion;
    this.llChatItem = llChatItem;
    this.llEmptyChat = llEmptyChat;
    this.recyclerview = recyclerview;
    this.recyclerviewBottom = recyclerviewBottom;
    this.refreshLayout = refreshLayout;
    this.titleRight = titleRight;
    this.tvAiBigTitle = tvAiBigTitle;
    this.tvAiSmallTips = tvAiSmallTips;
    this.tvHitTipMessage = tvHitTipMessage;
    this.tvRightGlideDelete = tvRightGlideDelete;
    this.voiceCardView = voiceCardView;
    this.voiceRecordingWav = voiceRecordingWav;
  }
}

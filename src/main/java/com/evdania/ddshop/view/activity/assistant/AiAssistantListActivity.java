/*
 * Shows the signed-in user's paged list of AI-assistant chat sessions. From it the user can open
 * or delete a session, start a new chat, or send a typed, tapped-keyword or spoken question, each
 * of which opens AiAssistantChatActivity. initData wires the adapters and, when logged in, calls
 * loadChatSessions and requestAiAuth; the auth response fills the header and keyword list, and
 * authBean is passed to every chat screen opened from here. pageNumber is shared by refresh,
 * load-more and the request callbacks, and toChat makes onResume reload page 1 after returning
 * from a chat. Voice input is press-and-hold: down starts recording, move toggles cancel by finger
 * position, and up stops, transcribes and sends.
 */
package com.evdania.ddshop.view.activity.assistant;

import app.resources.DrawableRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.ColorRes;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.assistant.AiAssistantChatBean;
import com.evdania.ddshop.bean.assistant.AiAuthBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAiAssistantListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.volcengine.AsrClientUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.audio.AudioRecordUtil2;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.adapter.assistant.AiAssistantChatBottomAdapter;
import com.evdania.ddshop.view.adapter.assistant.AiAssistantChatListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * AI助手对话列表
 */
public class AiAssistantListActivity extends BaseBindingActivity {
    /**
     * Assigned by casting viewBinding in initData; every view access here depends on that
     * assignment having happened first.
     */
    public ActivityAiAssistantListBinding binding;
    /**
     * One-based page sent to the server: refresh resets it to 1, load-more increments it, and a
     * failed load rolls it back.
     */
    public int pageNumber = 1;
    public AiAssistantChatListAdapter chatListAdapter;
    public AiAuthBean authBean;
    public AiAssistantChatBottomAdapter bottomAdapter;
    /**
     * Set whenever a chat screen is launched; onResume clears it and reloads page 1, so sessions
     * created or changed there appear.
     */
    public boolean toChat = false;
    /**
     * Value 1 shows the text box with a voice-toggle icon; any other value shows the hold-to-talk
     * panel.
     */
    public int inputState = 1;
    public boolean isRecording = false;
    public String audioPath = "";
    /**
     * Start of the current recording in milliseconds; used both for the file name and to measure
     * duration on release.
     */
    public long startTime;
    /**
     * True while the finger is outside the voice panel during a hold; releasing then discards the
     * recording.
     */
    public boolean isCancel;
    /**
     * Set once the user chooses to log in from the dialog, so onResume can prompt again if login
     * still has not happened.
     */
    public boolean isFastLogin = false;
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_ai_assistant_list;
    }

    @Override
    public void initView() {
        // This observer discards the "705" message; the observer registered in initData is the one
        // that reloads.
        LiveEventBus.get("705", String.class).observe(this, AiAssistantListActivity::ignoreLoginEvent);

        // Tapping the hint replaces it with the edit box, focuses it and opens the keyboard.
        binding.tvHitTipMessage.setOnClickListener(v -> {
            binding.tvHitTipMessage.setVisibility(View.GONE);
            binding.etSendQuestion.setVisibility(View.VISIBLE);
            binding.etSendQuestion.requestFocus();
            CommonUtils.showSoftInput(this, binding.etSendQuestion);
        });

        binding.etSendQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text returns to mode 1, which restores the voice icon and its click
                // listener on the same button.
                if (TextUtils.isEmpty(s.toString())) {
                    inputState = 1;
                    refreshInputMode();
                } else {
                    // The listener is replaced on every non-empty change; it captures the live
                    // Editable, so a tap sends the text as it is at that moment.
                    GlideEngine.loadImage(AiAssistantListActivity.this, DrawableRes2.common_ai_chat_send, binding.ivSendQuestion);
                    binding.ivSendQuestion.setOnClickListener(v -> {
                        // Trimmed, so whitespace-only input such as "   " becomes empty and
                        // sendMessage shows the empty-message toast.
                        final String roleplay_mode = s.toString().trim();
                        sendMessage(roleplay_mode);
                    });
                }
            }
        });
        // Returning true consumes every event, so the whole gesture stays with this panel.
        binding.cllChatVoice.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Log.d(identity, "ACTION_UP");
                // Passes the isCancel value left by the last move event.
                stopVoiceRecording(isCancel);
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Recording starts only when permission is already granted; otherwise a dialog
                // appears and this press records nothing.
                checkRecordPermission();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                //手指在当前按钮之外，则认为是放弃
                if (!isTouchInsideView(event.getRawX(), event.getRawY(), v)) {
                    // Example: dragging the finger above the panel puts the raw point outside its
                    // screen rect, so the card turns red.
                    isCancel = true;
                    updateVoiceCardColor();
                } else {
                    isCancel = false;
                    updateVoiceCardColor();
                }
                Log.d(identity, "ACTION_MOVE");
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                //按钮事件被抢占，比如说，来电话了，那么需要进行回收
                stopVoiceRecording(true);
                Log.d(identity, "ACTION_CANCEL");
            }
            return true;
        });
    }

    @Override
    public void initData() {
        binding = (ActivityAiAssistantListBinding) viewBinding;
        binding.llEmptyChat.setVisibility(View.GONE);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        chatListAdapter = new AiAssistantChatListAdapter(new ArrayList<>(), this);
        binding.recyclerview.setAdapter(chatListAdapter);
        chatListAdapter.addChildClickViewIds(IdRes.tv_right_glide_delete, IdRes.ll_chat_item);

        chatListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is removed only after the server confirms the delete.
            if (IdRes.tv_right_glide_delete == view.getId()) {
                deleteSession(position, chatListAdapter.getData().get(position).getId());
            } else if (IdRes.ll_chat_item == view.getId()) {
                // Opens an existing session, passing its title, chat_user_id and session id with
                // isNewChat set to false.
                toChat = true;
                startActivity(new Intent(AiAssistantListActivity.this, AiAssistantChatActivity.class)
                        .putExtra("isNewChat", false)
                        .putExtra("authBean", authBean)
                        .putExtra("bitTitle", chatListAdapter.getData().get(position).getTitle())
                        .putExtra("chat_user_id", chatListAdapter.getData().get(position).getChat_user_id())
                        .putExtra("ai_session_id", chatListAdapter.getData().get(position).getId()));
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
        binding.titleRight.setOnClickListener(v -> {
            toChat = true;
            // A new chat gets only authBean; overridePendingTransition(0, 0) suppresses the
            // transition animation.
            startActivity(new Intent(AiAssistantListActivity.this, AiAssistantChatActivity.class).putExtra("authBean", authBean));
            overridePendingTransition(0, 0);
        });
        //下拉刷新、上拉加载
        binding.refreshLayout.setOnRefreshListener(layout -> {
            pageNumber = 1;
            loadChatSessions();
            requestAiAuth();
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            pageNumber++;
            loadChatSessions();
        });
        // A "705" event restarts from page 1 and reloads auth.
        LiveEventBus.get("705", String.class).observe(this, s -> {
            pageNumber = 1;
            loadChatSessions();
            requestAiAuth();
        });
        // While logged out, both the list and the empty view are hidden behind a dialog that
        // cannot be dismissed; cancelling goes to MainActivity and closes this screen.
        if (!PreferencesManger.isLogin()) {
            binding.llEmptyChat.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
            new MessageDialog(this).build()
                    .setMessage("请先登录应用")
                    .setNegativeListener("取消", v -> {
                        startActivity(new Intent(AiAssistantListActivity.this, MainActivity.class));
                        finish();
                    })
                    .setPositiveListener("去登录", view -> {
                        GlobalRequest.tryToFastLogin(AiAssistantListActivity.this, this);
                        isFastLogin = true;
                    })
                    .setCancelable(false)
                    .show();
        } else {
            loadChatSessions();
            requestAiAuth();
        }
    }

    private void requestAiAuth() {
        // onError leaves authBean unchanged, so after a first failure it stays null and chat
        // screens receive null.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/ai/auth", this, new JsonCallback<ResponseBean<AiAuthBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AiAuthBean>> response) {
                // Only the body is checked; a null data value still reaches refreshAiInfo, which
                // tolerates a null authBean.
                if (response.body() != null) {
                    authBean = response.body().getData();
                    refreshAiInfo();
                }
            }

            @Override
            public void onError(Response<ResponseBean<AiAuthBean>> response) {

            }
        });
    }

    /**
     * Applies a new auth result: keyword buttons, header name, welcome text and portrait, then the
     * empty-state toggle.
     */
    private void refreshAiInfo() {
        //加载底部常用按钮
        setupBottomKeywords();
        //获取AI助手基础信息
        if (authBean != null && authBean.getBase_info() != null) {
            // The search page offers the assistant under its name and portrait.
            PreferencesManger.saveValue("AI_ASSISTANT_SEARCH_KEY", authBean.getBase_info().getName());
            PreferencesManger.saveValue("AI_ASSISTANT_SEARCH_ICON", authBean.getBase_info().getPortrait());
            binding.tvAiBigTitle.setText(authBean.getBase_info().getName());
            binding.tvAiSmallTips.setText(authBean.getBase_info().getWelcome());
            GlideEngine.loadUrlImage(AiAssistantListActivity.this, authBean.getBase_info().getPortrait(), binding.ivAiIcon);
        }

        //对话列表
        if (chatListAdapter.getData().size() == 0) {
            binding.llEmptyChat.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        } else {
            binding.llEmptyChat.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupBottomKeywords() {
        // With no keywords the bottom list is neither filled nor hidden; its visibility stays as
        // it was.
        if (authBean != null && authBean.getKeywords() != null && authBean.getKeywords().size() > 0) {
            binding.recyclerviewBottom.setVisibility(View.VISIBLE);
            // A new adapter is built on each auth response, so selection state does not carry
            // over.
            bottomAdapter = new AiAssistantChatBottomAdapter(authBean.getKeywords(), this);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
            linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerviewBottom.setLayoutManager(linearLayoutManager1);
            binding.recyclerviewBottom.setAdapter(bottomAdapter);

            bottomAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Single selection: only the tapped index is marked selected and all others are
                // cleared.
                for (int i = 0; i < bottomAdapter.getData().size(); i++) {
                    if (i == position) {
                        bottomAdapter.getData().get(i).setSelected(true);
                    } else {
                        bottomAdapter.getData().get(i).setSelected(false);
                    }
                }
                bottomAdapter.notifyDataSetChanged();
                sendMessage(bottomAdapter.getData().get(position).getKeyword());
            });
        }
    }

    /**
     * Requests the page in pageNumber with an empty keyword; the success callback either replaces
     * or appends rows depending on the page.
     */
    public final void loadChatSessions() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", pageNumber + "");
        params.put("keyword", "");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/ai_session/sessionList", this, params
                , new DialogCallback<ResponseBean<AiAssistantChatBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<AiAssistantChatBean>> response) {
                        // The body itself is assumed non-null; only its data is checked.
                        if (null != response.body().getData()) {
                            ResponseBean<AiAssistantChatBean> rspBean = response.body();
                            AiAssistantChatBean bean = rspBean.getData();
                            if (bean != null) {
                                // Page 1 replaces the list, and later pages append to it.
                                if (pageNumber == 1) {
                                    chatListAdapter.getData().clear();
                                }
                                if (bean.getData() != null)
                                    chatListAdapter.getData().addAll(bean.getData());
                                chatListAdapter.notifyDataSetChanged();
                            }
                            // Example: per_page 10 with 7 rows returned marks no more data;
                            // exactly 10 returned keeps load-more enabled.
                            if (rspBean.getData().getData() == null
                                    || rspBean.getData().getData().size() < rspBean.getData().getPer_page()) {
                                //上拉加载在没有数据的时候添加这个设置，有更多数据就去掉
                                //是否获取更多
                                binding.refreshLayout.setNoMoreData(true);
                            } else {
                                binding.refreshLayout.setNoMoreData(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<AiAssistantChatBean>> response) {
                        super.onError(response);
                        // Example: if page 3 fails the counter drops to 2, so the next load-more
                        // asks for page 3 again.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure and stops the refresh or load-more
                        // spinner.
                        binding.refreshLayout.closeHeaderOrFooter();
                        if (null == chatListAdapter) return;
                        if (chatListAdapter.getData().size() == 0) {
                            binding.llEmptyChat.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        } else {
                            binding.llEmptyChat.setVisibility(View.GONE);
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }

                });

    }

    /**
     * pos is the adapter index captured at click time; the same index is removed on success.
     */
    public final void deleteSession(int pos, String sessionId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ai_session_id", sessionId);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/ai_session/deleteSession", this, params
                , new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        chatListAdapter.getData().remove(pos);
                        chatListAdapter.notifyItemRemoved(pos);
                    }


                    // Re-checks emptiness so deleting the last session shows the empty view.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (null == chatListAdapter) return;
                        if (chatListAdapter.getData().size() == 0) {
                            binding.llEmptyChat.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        } else {
                            binding.llEmptyChat.setVisibility(View.GONE);
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }

                });
    }

    /**
     * Every mode switch hides the keyboard first.
     */
    private void refreshInputMode() {
        //切换隐藏键盘
        CommonUtils.hideSoftInput(this, binding.etSendQuestion);
        if (1 == inputState) {
            binding.cllSendQuestion.setVisibility(View.VISIBLE);
            binding.cllChatVoice.setVisibility(View.GONE);

            // In text mode the send button shows the voice icon; tapping it switches to
            // hold-to-talk.
            GlideEngine.loadImage(this, DrawableRes2.common_ai_chat_video, binding.ivSendQuestion);
            binding.ivSendQuestion.setOnClickListener(v -> {
                inputState = 2;
                refreshInputMode();
            });

        } else {
            binding.cllSendQuestion.setVisibility(View.GONE);
            binding.cllChatVoice.setVisibility(View.VISIBLE);

            // The keyboard icon in voice mode switches back to text input.
            binding.ivKeyboard.setOnClickListener(v -> {
                inputState = 1;
                refreshInputMode();
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes the flag set when a chat screen was opened.
        if (toChat) {
            toChat = false;
            pageNumber = 1;
            loadChatSessions();
        }
        // Re-prompts only after a login attempt started from the dialog that did not finish logged
        // in.
        if (isFastLogin && !PreferencesManger.isLogin()) {
            new MessageDialog(this).build()
                    .setMessage("请先登录应用")
                    .setNegativeListener("取消", v -> {
                        startActivity(new Intent(AiAssistantListActivity.this, MainActivity.class));
                        finish();
                    })
                    .setPositiveListener("去登录", view -> {
                        GlobalRequest.tryToFastLogin(AiAssistantListActivity.this, this);
                        isFastLogin = true;
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Empty text shows a toast and opens nothing; otherwise the text is passed to a new chat
     * screen as messageInput, and toChat is set.
     */
    public void sendMessage(String strMsg) {
        if (TextUtils.isEmpty(strMsg)) {
            ToastUtils.show("发送消息不能为空");
            return;
        }
        toChat = true;
        Intent intent = new Intent(AiAssistantListActivity.this, AiAssistantChatActivity.class);
        intent.putExtra("messageInput", strMsg);
        intent.putExtra("authBean", authBean);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }


    /**
     * The file name embeds the start timestamp and is written under the external cache directory;
     * the card and animated GIF show while recording.
     */
    private void startVoiceRecording() {
        isRecording = true;
        startTime = System.currentTimeMillis();
        audioPath = MyApplication.getInstance().getExternalCacheDir().getPath() + "/" + startTime + "address.wav";
        AudioRecordUtil2.getInstance().start(audioPath);
        binding.voiceCardView.setVisibility(View.VISIBLE);
        updateVoiceCardColor();
        Glide.with(this).asGif().load(DrawableRes.ai_audio_gif).into(binding.voiceRecordingWav);

    }

    private void stopVoiceRecording(boolean cancel) {
        // A press that never started recording, for example one without permission, makes the
        // release do nothing.
        if (!isRecording) {
            return;
        }

        // 停止录音
        AudioRecordUtil2.getInstance().stop();
        binding.voiceCardView.setVisibility(View.GONE);
        // Duration in seconds, for example 800 ms gives 0.8 and 1500 ms gives 1.5.
        float time = (System.currentTimeMillis() - startTime) / 1000f;
        // Cancelled or at most one second: 0.8 and 1.0 are discarded, while 1.5 is transcribed; a
        // discarded recording stays in voice mode.
        if (cancel || time <= 1) {
            inputState = 2;
            refreshInputMode();
        } else {
            if (audioPath == null) {
                Toast.makeText(this, "没找到音频", Toast.LENGTH_LONG).show();
            } else {
                // The transcription goes straight to sendMessage, which rejects an empty result
                // with a toast.
                String result = AsrClientUtil.voiceToText(audioPath);
                sendMessage(result);
            }
        }
        // Reset so the next press starts uncancelled.
        isCancel = false;
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds; Rect.contains excludes the
     * right and bottom edges.
     */
    private boolean isTouchInsideView(float x, float y, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) x, (int) y);
    }

    /**
     * When the permission is already granted, the stored flag is cleared and recording starts;
     * otherwise one of two dialogs asks first.
     */
    private void checkRecordPermission() {
        boolean granted = XXPermissions.isGranted(this, Permission.RECORD_AUDIO);
        if (!granted) {
            // The stored flag is true only after a request in which onGranted reported a partial
            // grant; the user is then sent to system settings rather than asked again.
            boolean isNoMore = (boolean) PreferencesManger.getValue(Permission.RECORD_AUDIO, false);
            if (isNoMore) {
                new MessageDialog(this).build()
                        .setTitle(String.format("允许“%s”使用麦克风？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启麦克风权限，用于语音识别")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .setPositiveListener("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PermissionUtil.gotoPermissionSettings(AiAssistantListActivity.this);
                            }
                        }).show();
            } else {
                new MessageDialog(this).build()
                        .setTitle(String.format("允许“%s”使用麦克风？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于语音识别")
                        .setCancelable(false)
                        .setNegativeListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The request's callbacks only record the outcome; the user must
                                // press again to start recording.
                                XXPermissions.with(AiAssistantListActivity.this)
                                        .permission(Permission.RECORD_AUDIO)
                                        .request(new OnPermissionCallback() {

                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                if (all) {
                                                    PreferencesManger.saveValue(Permission.RECORD_AUDIO, false);
                                                } else {
                                                    PreferencesManger.saveValue(Permission.RECORD_AUDIO, true);
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // Denied permissions are handed to
                                                // CommonUtils.saveRejectPermissionMsg; the stored
                                                // flag is not changed here.
                                                CommonUtils.saveRejectPermissionMsg(permissions);
                                            }
                                        });
                            }
                        }).show();
            }
        } else {
            PreferencesManger.saveValue(Permission.RECORD_AUDIO, false);
            startVoiceRecording();
        }
    }

    private void updateVoiceCardColor() {
        // Red signals that releasing will discard the recording; dodgerblue means it will be sent.
        if (isCancel) {
            binding.voiceCardView.setCardBackgroundColor(Color.RED);
        } else {
            binding.voiceCardView.setCardBackgroundColor(getColor(ColorRes.dodgerblue));
        }
    }

    // 不做处理
    private static void ignoreLoginEvent(String message) {

    }
}

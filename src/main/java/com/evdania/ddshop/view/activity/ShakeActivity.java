/*
 * Runs a shake game screen: it loads the game named by the "act" intent extra, then turns a device
 * shake or a start-button tap into a timed swinging animation followed by one submission request
 * to the server. doShake plays the start sound, starts the animation and posts a message for 3
 * seconds later. The handler ends the animation and sends the submission, whose response opens a
 * message, prize or error dialog and refreshes the remaining-chance label. The flags isShake and
 * allowShake are shared by the handler, the tap gates and the submission callback, which clears
 * both when it finishes. Teardown releases the sound players and restores the music stream if it
 * was muted here.
 */
package com.evdania.ddshop.view.activity;

import app.resources.Animations;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShakeBean;
import com.evdania.ddshop.bean.ShakePrizeRecordBean;
import com.evdania.ddshop.bean.ShakeStoreBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityShakeBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.ShakePrizeDialog;
import com.evdania.ddshop.dialog.ShakePrizeRecordsDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ShakeListener;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.dialog.ShakeAddAddressDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.share.TitleMenuPopup;

import text.SpanTextBuilder;

public class ShakeActivity extends BaseBindingActivity implements ViewTreeObserver.OnWindowFocusChangeListener {

    public ActivityShakeBinding binding;
    /**
     * Game code read from the "act" extra and sent with both the info request and the shake
     * submission.
     */
    public String actCode;

    /**
     * Share text and link, filled from the info response; they stay null until a response carries
     * share data.
     */
    public String shareDesc;
    public String shareTitle;
    public String shareUrl;

    /**
     * Game details from the info request; null until it succeeds, which is why the rule and record
     * handlers check it.
     */
    public ShakeBean shakeBean;

    /**
     * True while this screen has muted the music stream; onDestroy reads it to unmute on exit.
     */
    public boolean noMusic = false;

    public AudioManager audioManager;
    public MediaPlayer shakeEndPlayer, shakeStartPlayer;

    public ShakeListener shakeListener;

    /**
     * Mirrors window focus so doShake ignores shakes while another window, such as a dialog, holds
     * focus.
     */
    public boolean hasFocus = true;
    /**
     * Set by the handler when the submission is sent and cleared in its onFinish; while true,
     * doShake returns at once.
     */
    public boolean isShake = false;
    /**
     * Set when a shake round starts and cleared when the submission finishes; while true,
     * checkCanShake refuses taps on the menu, share, rule, records and start controls.
     */
    public boolean allowShake = false;
    // Stops the shake animation after the delay and submits the shake once
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            binding.ivShakeImage.clearAnimation();
            // Repeated shakes inside the 3-second window each queue a message, but only the first
            // submits: shakes at 0 s and 1 s queue messages for 3 s and 4 s, and the 3 s message
            // sets isShake and removes the 4 s one.
            if (!isShake) {
                isShake = true;
                removeCallbacksAndMessages(null);
                requestShakeStoreData();
            }
        }
    };

    /**
     * List reused by the records dialog; a successful request refills it, and a failed one leaves
     * its previous contents in place.
     */
    public List<ShakePrizeRecordBean> prizeRecords = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_shake;
    }

    @Override
    public void initData() {
        // viewBinding comes from the base class; the cast holds only while getLayoutId returns the
        // shake layout.
        binding = (ActivityShakeBinding) viewBinding;
        setupDefaultHeader(binding.headerLayout);

        //传act
        actCode = getIntentStringExtra("act");

        // Asynchronous, so the title, share fields and chance label stay unset until the response
        // arrives; the same call runs again when bus event "705" fires.
        requestShakeInfo();

        // The menu icon is drawn at the start side of the right title text, which opens the popup,
        // while the separate right image view handles sharing.
        binding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, DrawableRes.ic_menu_black),
                null, null, null
        );
        binding.headerLayout.titleRight.setOnClickListener(this::onMenuClick);
        binding.headerLayout.ivTitleRight.setVisibility(View.VISIBLE);
        binding.headerLayout.ivTitleRight.setOnClickListener(this::onShareClick);

        initListeners();

        initAudio();

    }

    /**
     * Sharing, like the menu, passes through checkCanShake, so it is refused when logged out,
     * inside the click throttle, or while a shake round is running.
     */
    private void onShareClick(View v) {
        if (checkCanShake()) {
            shareContent(shareTitle, shareDesc, shareUrl);
        }
    }

    private void onMenuClick(View v) {
        if (checkCanShake()) {
            new TitleMenuPopup(this).show(findViewById(IdRes.rl_rootview));
        }
    }


    /**
     * GETs the game by act code; on success it stores shakeBean and sets the title, but it fills
     * the share fields and the chance label only when share data is present. A missing body or
     * data leaves every field unchanged.
     */
    public final void requestShakeInfo() {
        Map<String, String> map = new HashMap<>(1);
        map.put("act", actCode);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/game/shake",
                this, map, new DialogCallback<ResponseBean<ShakeBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ShakeBean>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            shakeBean = response.body().getData();
                            binding.headerLayout.titleTitle.setText(shakeBean.getName());
                            if (shakeBean.getShare_data() != null) {
                                shareDesc = shakeBean.getShare_data().getShare_desc();
                                shareTitle = shakeBean.getShare_data().getShare_title();
                                shareUrl = shakeBean.getShare_data().getShare_url();
                                setRemainingCount(shakeBean.getHasCount());
                            }
                        }
                    }
                });
    }


    /**
     * Reads shakeBean's id before sending, so shakeBean must already be loaded. The dialog opens
     * in onFinish, so it follows both success and failure, and an empty list gets one blank record
     * so the dialog has a row to show.
     */
    public final void requestPrizeRecords() {
        Map<String, String> map = new HashMap<>(1);
        map.put("game_id", shakeBean.getId());
        OkUtil.getRequest("https://api.shop.example/api/app/v3/game/shake/record",
                this, map, new DialogCallback<ResponseBean<List<ShakePrizeRecordBean>>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<ShakePrizeRecordBean>>> response) {
                        prizeRecords.clear();
                        if (response.body() != null && response.body().getData() != null) {
                            prizeRecords.addAll(response.body().getData());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (prizeRecords.size() == 0) {
                            ShakePrizeRecordBean bean = new ShakePrizeRecordBean();
                            prizeRecords.add(bean);
                        }
                        new ShakePrizeRecordsDialog.ShakePrizeRecordsBuilder()
                                .setCancelable(true)
                                .setRecords(prizeRecords)
                                .build()
                                .showDialog(ShakeActivity.this.getSupportFragmentManager());
                    }
                });
    }

    /**
     * POSTs the shake with the act code. Type "0" shows the server's info text in a message
     * dialog, type "1" shows the prize dialog, and any other type shows nothing; whenever data is
     * present, the chance label is updated afterwards.
     */
    public final void requestShakeStoreData() {
        Map<String, String> map = new HashMap<>(1);
        map.put("act", actCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/game/shake/store",
                this, map, new DialogCallback<ResponseBean<ShakeStoreBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ShakeStoreBean>> response) {

                        if (response.body().getData() != null) {
                            if ("0".equals(response.body().getData().getType())) {
                                new MessageDialog(ShakeActivity.this)
                                        .build()
                                        .setPositiveText("知道了")
                                        .setTitle(response.body().getData().getInfo())
                                        .setCancelable(false)
                                        .show();
                            } else if ("1".equals(response.body().getData().getType())) {
                                // When is_send is "1", the positive button opens the address
                                // dialog with this result; for any other value its listener does
                                // nothing.
                                new ShakePrizeDialog.ShakePrizeBuilder()
                                        .setPositiveText("1".equals(response.body().getData().getIs_send()) ? "填写收货地址" : "知道了")
                                        .setNegativeText("中奖记录")
                                        .setTitle(response.body().getData().getPrize_name())
                                        .setCancelable(false)
                                        .setNegativeListener(ShakeActivity.this::requestPrizeRecords)
                                        .setPositiveListener(() -> {
                                            if ("1".equals(response.body().getData().getIs_send())) {
                                                new ShakeAddAddressDialog.Builder()
                                                        .setCancelable(false)
                                                        .setStore(response.body().getData())
                                                        .build()
                                                        .showDialog(ShakeActivity.this.getSupportFragmentManager());
                                            }
                                        })
                                        .build()
                                        .showDialog(ShakeActivity.this.getSupportFragmentManager());
                            }
                            setRemainingCount(response.body().getData().getRemainingCount());
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<ShakeStoreBean>> response) {
                        // This lookup only tests that the exception is a MyException carrying an
                        // error bean; if the cast or lookup throws, the error is logged and no
                        // dialog is shown.
                        try {
                            int code = ((MyException) response.getException()).getErrorBean().getCode();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        // Code 403 is left to DialogCallback's own onError handling.
                        if (((MyException) response.getException()).getErrorBean().getCode() == 403) {
                            super.onError(response);
                        } else {
                            //如果返回不是403，那么就弹出错误提示
                            new MessageDialog(ShakeActivity.this)
                                    .build()
                                    .setPositiveText("知道了")
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false).show();
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Clears both flags so shaking and the gated taps work again, then plays
                        // the end sound; the try covers a player that MediaPlayer.create could not
                        // build, for which it returns null.
                        isShake = false;
                        allowShake = false;
                        try {
                            shakeEndPlayer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Applies the current mute state to the music stream and shows the sound-on icon; noMusic
     * starts false, so the stream starts unmuted. Both players are created here and released in
     * onDestroy.
     */
    public final void initAudio() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, noMusic);
        binding.ivShakeVoiceIcon.setImageResource(DrawableRes.iv_shake_voice_opem);
        shakeEndPlayer = MediaPlayer.create(this, Animations.shake_end);
        shakeStartPlayer = MediaPlayer.create(this, Animations.shake_start);
    }

    /**
     * Bus callback for key "705"; it ignores the payload and reloads the game info.
     */
    public final void onLiveEventReceived(String it) {
        requestShakeInfo();
    }

    /**
     * Each tap flips the state: the first tap sets noMusic, mutes the stream and shows the closed
     * icon, and the next tap reverses all three.
     */
    public final void onVoiceIconClick(View v) {
        noMusic = !noMusic;
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, noMusic);
        if (!noMusic) {
            binding.ivShakeVoiceIcon.setImageResource(DrawableRes.iv_shake_voice_opem);
        } else {
            binding.ivShakeVoiceIcon.setImageResource(DrawableRes.iv_shake_voice_close);
        }
    }

    /**
     * Joins the content lines with newlines and no trailing one, so ["a","b"] becomes "a\nb"; an
     * empty list gives an empty string and no dialog opens.
     */
    public final void onPrizeRuleClick(View v) {
        if (checkCanShake()) {
            if (shakeBean != null) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < shakeBean.getContent().size(); i++) {
                    if (i != shakeBean.getContent().size() - 1) {
                        stringBuffer.append(shakeBean.getContent().get(i));
                        stringBuffer.append("\n");
                    } else {
                        stringBuffer.append(shakeBean.getContent().get(i));
                    }
                }
                if (stringBuffer.length() > 0) {
                    new MessageDialog(this)
                            .build()
                            .setPositiveText("知道了")
                            .setTitle(shakeBean.getTitle())
                            .setMessage(stringBuffer.toString())
                            .setGravity(Gravity.LEFT)
                            .setCancelable(false)
                            .show();
                }
            }
        }
    }

    public final void onPrizeRecordsClick(View v) {
        if (checkCanShake()) {
            if (shakeBean != null) {
                requestPrizeRecords();
            }
        }
    }

    public final void onShakeStartClick(View v) {
        if (checkCanShake()) {
            doShake();
        }
    }

    /**
     * Returns false for a logged-out user after posting the "outLogin" bus event, for taps refused
     * by CommonUtils.isClickEnable, and while allowShake marks a running round.
     */
    public final boolean checkCanShake() {
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
            return false;
        }
        if (!CommonUtils.isClickEnable()) {
            return false;
        }
        if (allowShake) {
            return false;
        }
        return true;
    }


    /**
     * Builds the label from three spans, with fixed text at size 14 around the count at size 18 in
     * #FFE887; a null or empty count shows as "0", and "3" shows as 3 in the larger coloured span.
     */
    public final void setRemainingCount(String remainingCount) {
        CharSequence spannableStringBuilder = new SpanTextBuilder()
                .appendWithSize("您还有 ", 14)
                .append(TextUtils.isEmpty(remainingCount) ? "0" : remainingCount, Color.parseColor("#FFE887"), 18)
                .appendWithSize(" 次机会", 14)
                .build();
        binding.tvHasShakeCount.setText(spannableStringBuilder);
    }

    /**
     * Both the sensor shake and the start button lead to doShake, but the sensor path skips
     * checkCanShake, so only doShake's own login, isShake and focus checks apply to it.
     */
    public final void initListeners() {
        shakeListener = new ShakeListener(this);
        shakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            @Override
            public void onShake() {
                doShake();
            }
        });
        binding.sllShakeVoiceIcon.setOnClickListener(this::onVoiceIconClick);
        binding.tvPrizeRule.setOnClickListener(this::onPrizeRuleClick);
        binding.tvPrizeRecords.setOnClickListener(this::onPrizeRecordsClick);
        binding.tvShakeStart.setOnClickListener(this::onShakeStartClick);
    }


    /**
     * Returns early when logged out (posting "outLogin"), while a submission is in flight, or when
     * the window lacks focus. A shake before the delayed message fires restarts the animation and
     * queues one more message, which the handler then discards.
     */
    public final void doShake() {
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
            return;
        }
        if (isShake) {
            return;
        }
        if (!hasFocus) {
            return;
        }
        try {
            shakeStartPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        allowShake = true;
        binding.ivShakeImage.startAnimation(createShakeAnimation(4));
        handler.sendMessageDelayed(new Message(), 3000L);
    }


    /**
     * Rotates about a pivot at 70% of the view's width and height. CycleInterpolator yields
     * fractions from -1 to 1, so the angle swings between -20 and +20 degrees; with counts 4 over
     * 4000 ms each swing takes 1 s, and because the handler clears it at 3 s, about three swings
     * show.
     */
    public static Animation createShakeAnimation(final int counts) {
        Animation rotate = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f);
        //设置一个循环加速器，使用传入的次数就会出现摆动的效果
        //(正弦函数 Math.sin()在一个周期内，是先变大再变小，然后相反)
        rotate.setInterpolator(new CycleInterpolator(counts));
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(4000);
        return rotate;
    }

    @Override
    public void initView() {
        // Observation is bound to this activity's lifecycle, so events reload the game info only
        // while the screen is alive.
        LiveEventBus.get("705", String.class)
                .observe(this, this::onLiveEventReceived);
    }

    /**
     * Drops any pending shake message so the handler cannot fire after teardown, releases both
     * players, stops the shake sensor listener, and unmutes the music stream if this screen muted
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (shakeEndPlayer != null) {
            shakeEndPlayer.release();
        }
        if (shakeStartPlayer != null) {
            shakeStartPlayer.release();
        }
        if (shakeListener != null) {
            shakeListener.stop();
        }
        if (audioManager != null && noMusic) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Stored for doShake, which ignores shakes while the window is unfocused.
        this.hasFocus = hasFocus;
        super.onWindowFocusChanged(hasFocus);
    }
}

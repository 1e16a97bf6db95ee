/*
 * Keeps one red-packet dialog and one countdown for the whole process in static fields.
 * setStatusInfo records a "status,id" pair from a chat message. showRedPackDialog applies that
 * status to the packet with the same id, then updates the existing dialog or builds one, showing
 * it only when asked and while some activity is started. startCountdown replaces any running
 * timer, whose ticks send the remaining-seconds text to the stored callback and to the listener
 * set by setListener. cancelCountdown stops the timer and reports it not running.
 */
package com.evdania.ddshop.viewer.utils;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import com.example.vhalllib.bean.LvRedPacketBean;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.viewer.dialog.OpenRedPack1Dialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import tools.NumberFormatUtils;

/**
 * 全局红包倒计时管理器，负责常驻维护倒计时状态，并支持监听
 */
public abstract class RedPacketManager {
    /**
     * Cleared by cancelCountdown but left set after a natural finish.
     */
    public static RedPacketCountdownTimer countDownTimer;
    public static CountdownCallback callback;
    public static OpenRedPack1Dialog.CountdownListener listener;
    public static LvRedPacketBean.RedPacketBeanBuilder redPackBuilder;

    public static OpenRedPack1Dialog dialog;

    /**
     * Either empty, or index 0 holding the status and index 1 the id, both strings.
     */
    public static List statusInfo = new ArrayList();

    /**
     * 关闭所有和红包相关的弹窗
     */
    public static void dismissDialog() {
        // Posts an empty show_new_red_pack_dialog event, then drops the dialog so the next
        // showRedPackDialog builds a new one.
        LiveEventBus.get("show_new_red_pack_dialog").post("");
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static void setListener(OpenRedPack1Dialog.CountdownListener listener) {
        RedPacketManager.listener = listener;
    }

    public static void prepareRedPack(String packAmount, String mixMoney, String maxMoney, boolean entry) {
        redPackBuilder = null;
        redPackBuilder = new LvRedPacketBean.RedPacketBeanBuilder();//创建构造器
        redPackBuilder.setFirstValue(packAmount);
        redPackBuilder.setThirdValue(maxMoney);
        redPackBuilder.setSecondValue(mixMoney);
        redPackBuilder.setFlag(entry);
    }

    //消息中的红包信息的状态和id
    public static void setStatusInfo(String info) {
        statusInfo.clear();
        // info must contain a comma: "200,15" stores status "200" and id "15". Without a comma,
        // reading index 1 throws.
        statusInfo.add(info.split(",")[0]);
        statusInfo.add(info.split(",")[1]);
    }

    public static void showRedPackDialog(boolean toShow, Context context, LvRedPacketBean data, boolean isChatMessage) {
        // With statusInfo ["200","15"], a packet whose id is 15 gets status "200"; other packets
        // keep theirs.
        if (statusInfo.size() > 0 && String.valueOf(data.getId()).equals(statusInfo.get(1))) {
            data.setStatus((String) statusInfo.get(0));
        }
        if (dialog == null) {
            dialog = new OpenRedPack1Dialog.Builder()
                    .setCountingDown(isChatMessage)
                    .setRedPacket(data)
                    .build();
        } else {
            dialog.setData(isChatMessage, data);
        }
        // With toShow false the dialog is still built or updated, just not displayed. When it is
        // displayed, context must be a FragmentActivity.
        if (!toShow) return; // 参数不为true
        if (MyApplication.getInstance().getActivityStartCount() != 0) {
            dialog.showDialog(((FragmentActivity) context).getSupportFragmentManager());
        }
    }

    // 开始倒计时
    public static void startCountdown(LvRedPacketBean info, CountdownCallback remoteCallback) {
        RedPacketManager.callback = remoteCallback;
        if (info.getCuntdown() <= 0) {
            cancelCountdown();
            return;
        }
        // The old timer is cancelled without an onRunningChanged(false); the new timer's
        // constructor reports true instead.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // A 90-second countdown becomes 90000 ms ticking every 1000 ms. The full-length text is
        // sent right away, before the first tick.
        countDownTimer = new RedPacketCountdownTimer(info.getCuntdown() * 1000, 1000L, callback);
        String text = NumberFormatUtils.formatSeconds(info.getCuntdown());
        callback.onTextUpdated(text);
        countDownTimer.start();
    }

    // 取消计时
    public static void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            if (countDownTimer.callback != null) countDownTimer.callback.onRunningChanged(false);
            countDownTimer = null;
        }
    }

    public static class RedPacketCountdownTimer extends CountDownTimer {
        public CountdownCallback callback;

        public RedPacketCountdownTimer(long millisInFuture, long countDownInterval, CountdownCallback remoteCallback) {
            super(millisInFuture, countDownInterval);
            this.callback = remoteCallback;
            if (callback != null) callback.onRunningChanged(true);
        }

        @Override
        public void onFinish() {
            if (callback != null) callback.onRunningChanged(false);
            if (callback != null) callback.onFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors: 59400 ms left shows as 59 seconds. The listener is the
            // manager's static field, so setListener redirects a running timer's ticks.
            String text = NumberFormatUtils.formatSeconds((int) (millisUntilFinished / 1000));
            if (callback != null) callback.onTextUpdated(text);
            if (listener != null) listener.onTick(text);
        }
    }
}

/*
 * Keeps one super-welfare dialog, one result dialog and one countdown for the process in static
 * fields. setStatusInfo records a "status,id" pair, and showSuperWelfareDialog applies it to the
 * matching welfare and shows or updates the dialog. updateShowMsg handles a pushed draw result.
 * When the result matches the stored id with status "200", it closes the welfare dialog, clears
 * the pair and shows whether the logged-in user is among the winners. The countdown works like
 * RedPacketManager's, sending tick text to the stored callback and to the listener.
 */
package com.evdania.ddshop.viewer.utils;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvSuperWelfareBean;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.viewer.dialog.SuperWelfareDialog;
import com.evdania.ddshop.viewer.dialog.SuperWelfareResultDialog;

import java.util.ArrayList;
import java.util.List;

import tools.NumberFormatUtils;

/**
 * 全局超级福利倒计时管理器，负责常驻维护倒计时状态，并支持监听
 */
public abstract class SuperWelfareManager {
    /**
     * Cleared by cancelCountdown, but still referenced after a natural finish.
     */
    public static SuperWelfareCountdownTimer countDownTimer;
    public static CountdownCallback callback;
    public static SuperWelfareDialog.SuperWelfareListener listener;

    public static SuperWelfareDialog dialog;
    /**
     * Built once and reused; updateShowMsg only dismisses it and never drops the reference.
     */
    public static SuperWelfareResultDialog resultDialog;
    /**
     * Empty, or status at index 0 and id at index 1.
     */
    public static List statusInfo = new ArrayList();

    /**
     * Also clears statusInfo, so a result push for the same id is ignored until setStatusInfo runs
     * again. The result dialog is left alone.
     */
    public static void dismissDialogs() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (statusInfo != null) {
            statusInfo.clear();
        }
    }

    public static List getStatusInfo() {
        return statusInfo;
    }

    public static void setListener(SuperWelfareDialog.SuperWelfareListener listener) {
        SuperWelfareManager.listener = listener;
    }

    //消息中的福利信息的状态和id
    public static void setStatusInfo(String info) {
        statusInfo.clear();
        // Same format as RedPacketManager: "200,7" stores status "200" and id "7". Info without a
        // comma throws.
        statusInfo.add(info.split(",")[0]);
        statusInfo.add(info.split(",")[1]);
    }

    public static void updateShowMsg(Activity activity, String prizeUrl, boolean showDialog, String loginUserId, JSONObject data) {
        // Does nothing unless the user is logged in. A null data closes the result dialog;
        // otherwise data needs an id and a users array.
        if (!PreferencesManger.isLogin()) return; // 未登录
        if (data != null) {
            if (getStatusInfo() != null && getStatusInfo().size() >= 2) {
                String status = (String) getStatusInfo().get(0);//状态
                String currentId = (String) getStatusInfo().get(1);//id
                String pushId = data.getString("id");
                List<String> users = data.getJSONArray("users").toJavaList(String.class);
                // Example: statusInfo ["200","7"], data id "7", users ["3","9"] and loginUserId
                // "9" give a won result. Any other id or status leaves everything unchanged.
                if (pushId.equals(currentId) && "200".equals(status)) {
                    boolean isInList = users.contains(loginUserId);
                    Log.d("TAG", "updateShowMsg:pushId+getId()************** " + pushId);
                    Log.d("TAG", "updateShowMsg:id+getId()************** " + currentId);
                    // status and currentId were read above, which matters because this call clears
                    // statusInfo.
                    dismissDialogs();
                    // The first result builds a cancelable dialog; later ones reuse it through
                    // showResult.
                    if (null == resultDialog) {
                        resultDialog = new SuperWelfareResultDialog.Builder()
                                .setPrizeInfo(prizeUrl, pushId)
                                .setWon(isInList)
                                .setCancelable(true)
                                .build();
                    } else {
                        resultDialog.showResult(prizeUrl, pushId, isInList);
                    }
                    // The result dialog is prepared even when it is not shown.
                    if (!showDialog) {
                        return;
                    } // 参数不为true
                    // Shown only while MyApplication counts a started activity; activity must be a
                    // FragmentActivity.
                    if (MyApplication.getInstance().getActivityStartCount() != 0) {
                        resultDialog.showDialog(((FragmentActivity) activity).getSupportFragmentManager());
                    }

                }
            }
        } else {
            if (resultDialog != null) {
                resultDialog.dismiss();
            }
        }
    }

    public static void showSuperWelfareDialog(boolean showDialog, Context mContext, LvSuperWelfareBean data, boolean isChatMessage) {
        // A stored pair whose id matches this welfare overrides its status.
        if (statusInfo.size() > 0 && String.valueOf(data.getId()).equals(statusInfo.get(1))) {
            data.setStatus((String) statusInfo.get(0));
        }
        if (dialog == null) {
            dialog = new SuperWelfareDialog.SuperWelfareDialogBuilder()
                    .setCountingDown(isChatMessage)
                    .setWelfare(data)
                    .build();
        } else {
            dialog.updateData(isChatMessage, data);
        }
        // The dialog is built or updated either way. It is displayed only when showDialog is true
        // and an activity is started.
        if (!showDialog) {
            return;
        } // 参数不为true
        if (MyApplication.getInstance().getActivityStartCount() != 0) {
            dialog.showDialog(((FragmentActivity) mContext).getSupportFragmentManager());
        }
    }

    // 开始倒计时
    public static void startCountdown(LvSuperWelfareBean data, CountdownCallback remoteCallback) {
        callback = remoteCallback;
        // A zero or negative countdown stops any running timer and sends no text, though the
        // callback is still stored.
        if (data.getCountdown() <= 0) {
            cancelCountdown();
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // For example, 30 seconds gives 30000 ms with 1000 ms ticks. The constructor reports
        // running before start.
        countDownTimer = new SuperWelfareCountdownTimer(data.getCountdown() * 1000, 1000L, callback);
        String text = NumberFormatUtils.formatSeconds(data.getCountdown());
        callback.onTextUpdated(text);
        countDownTimer.start();
    }

    // 取消倒计时
    public static void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Only the timer's own callback is told it stopped.
            if (countDownTimer.callback != null) countDownTimer.callback.onRunningChanged(false);
            countDownTimer = null;
        }
    }

    public static class SuperWelfareCountdownTimer extends CountDownTimer {

        public CountdownCallback callback;

        public SuperWelfareCountdownTimer(long millisInFuture, long countDownInterval, CountdownCallback remoteCallback) {
            super(millisInFuture, countDownInterval);
            this.callback = remoteCallback;
            if (callback != null) callback.onRunningChanged(true);
        }

        @Override
        public void onFinish() {
            // Running false is reported before onFinish.
            if (callback != null) callback.onRunningChanged(false);
            if (callback != null) callback.onFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Floors to whole seconds, so 1999 ms shows as 1 second. The static listener also gets
            // each text.
            String text = NumberFormatUtils.formatSeconds((int) (millisUntilFinished / 1000));
            if (callback != null) callback.onTextUpdated(text);
            if (listener != null) listener.onTick(text);
        }
    }
}

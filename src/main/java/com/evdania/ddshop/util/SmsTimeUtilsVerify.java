/*
 * Runs a send-code countdown of 60 or 120 seconds on a TextView, all in static fields shared by
 * every caller. check picks the length by countType, tracks a closing time for each operation type
 * and loads the seconds counter. startCountdown binds and recolors the view, fills in a full count
 * when none remains and starts a one-second Timer that posts and then decrements the counter. The
 * handler shows the seconds with the view disabled; on 0 it cancels the timer and restores an
 * enabled label, taken from msg.obj when one is given.
 */
package com.evdania.ddshop.util;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class SmsTimeUtilsVerify {
    public static final int SETTING_FINANCE_ACCOUNT_TIME = 1;
    public static final int WITHDRAW_CASH = 4;

    /**
     * Any countType other than 0 or 1 throws ArrayIndexOutOfBoundsException when an element is
     * read.
     */
    private static final int[] COUNT = new int[]{60, 120};
    private static int CURR_COUNT = 0;

    private static long SETTING_FINANCE_ACCOUNT_TIME_END = 0;
    private static long WITHDRAW_CASH_END = 0;

    private static Timer countdownTimer;
    private static TextView tvSendCode;
    private static int mCountType = 0;//0:60s , 1 :120s

    public static int getCurrCount() {
        return CURR_COUNT;
    }

    public static Timer getCountdownTimer() {
        return countdownTimer;
    }

    /**
     * Bound to the looper of the thread that first loads the class, so the Timer's background
     * ticks update the view there.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getTvSendCode() == null) return;
            if (msg.what == 0) {
                if (getCountdownTimer() != null) {
                    getCountdownTimer().cancel();
                    setCountdownTimer(null);
                }
                // endCountdown's message carries its own label in obj. Timer ticks leave obj null
                // and get the default text.
                if (msg.obj != null && !TextUtils.isEmpty(msg.obj.toString())) {
                    getTvSendCode().setText(msg.obj.toString());
                } else {
                    getTvSendCode().setText("重新发送");
                }
                getTvSendCode().setEnabled(true);
                getTvSendCode().setTextColor(Color.parseColor("#f71111"));
            } else {
                getTvSendCode().setText("重新发送 (" + msg.what + " s)");
                getTvSendCode().setEnabled(false);
                getTvSendCode().setTextColor(Color.parseColor("#80333333"));
            }
            super.handleMessage(msg);
        }
    };

    public static Handler getHandler() {
        return handler;
    }


    public static boolean check(int type, boolean onlyCheck) {
        return check(type, onlyCheck, 0);
    }

    /**
     * mCountType is set before anything else, even with onlyCheck, and it later drives
     * endCountdown. For example, countType 0 after the window has closed sets the counter to 60
     * and the end time to now + 60,000 ms. Within the window it returns true with the whole
     * seconds left, such as 41 for 41,900 ms.
     */
    public static boolean check(int type, boolean onlyCheck, int countType) {
        mCountType = countType;
        long currTime = System.currentTimeMillis();
        long endTime = 0;
        switch (type) {
            case WITHDRAW_CASH:
                endTime = WITHDRAW_CASH_END;
                break;
            case SETTING_FINANCE_ACCOUNT_TIME:
                endTime = SETTING_FINANCE_ACCOUNT_TIME_END;
                break;
        }
        if (currTime > endTime) {
            if (!onlyCheck) {
                CURR_COUNT = COUNT[mCountType];
                endTime = currTime + CURR_COUNT * 1000;
                switch (type) {
                    case WITHDRAW_CASH:
                        WITHDRAW_CASH_END = endTime;
                        break;
                    case SETTING_FINANCE_ACCOUNT_TIME:
                        SETTING_FINANCE_ACCOUNT_TIME_END = endTime;
                        break;
                }
            }
            return false;
        }
        CURR_COUNT = (int) ((endTime - currTime) / 1000);
        return true;
    }

    public static TextView getTvSendCode() {
        return tvSendCode;
    }

    public static void setCurrCount(int currCount) {
        CURR_COUNT = currCount;
    }

    /**
     * Stops early by posting the zero message itself, and the handler then cancels any running
     * timer. The counter is refilled to the full length while the end times remain, so check keeps
     * reporting the window as open.
     */
    public static void endCountdown() {
        Message msg = new Message();
        CURR_COUNT = COUNT[mCountType];
        msg.obj = "发送验证码";
        msg.what = 0;
        handler.sendMessage(msg);
    }

    public static void setCountdownTimer(Timer countdownTimer) {
        SmsTimeUtilsVerify.countdownTimer = countdownTimer;
    }

    public static void startCountdown(TextView tvSendCode) {
        startCountdown(tvSendCode, 0);
    }

    public static void startCountdown(TextView tvSendCode, int countType) {
        mCountType = countType;
        SmsTimeUtilsVerify.tvSendCode = tvSendCode;
        // The handler overwrites this color on the next message, setting its own color for each
        // state.
        tvSendCode.setTextColor(Color.parseColor("#f71111"));
        // Keeps any seconds left from check and uses the full length only when no count remains;
        // a running timer continues from it.
        if (CURR_COUNT <= 0) {
            CURR_COUNT = COUNT[mCountType];
        }
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = getCurrCount();
                    setCurrCount(getCurrCount() - 1);
                    getHandler().sendMessage(msg);
                }
            }, 0, 1000);
        }
    }
}

/*
 * Drives a resend countdown of 60 or 120 seconds on a TextView, with static state shared by all
 * callers. check uses a countType index into COUNT, tracks a closing time for each operation type
 * and sets the seconds counter. startCountdown binds the view, fills in a full count when none is
 * left and starts a one-second Timer that posts and then decrements the counter. The handler
 * disables the view while counting; on 0 it stops the timer and re-enables the view, using the
 * label in msg.obj when one is given.
 */
package com.evdania.ddshop.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class SmsTimeUtils1 {
    public static final int SETTING_FINANCE_ACCOUNT_TIME = 1;
    public static final int WITHDRAW_CASH = 4;

    /**
     * Any index other than 0 or 1 throws ArrayIndexOutOfBoundsException where an element is read.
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

    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getTvSendCode() == null) return;
            if (msg.what == 0) {
                if (getCountdownTimer() != null) {
                    getCountdownTimer().cancel();
                    setCountdownTimer(null);
                }
                // A message with a non-empty obj, as endCountdown sends, shows that text in place
                // of the default label.
                if (msg.obj != null && !TextUtils.isEmpty(msg.obj.toString())) {
                    getTvSendCode().setText(msg.obj.toString());
                } else {
                    getTvSendCode().setText("重新获取");
                }
                getTvSendCode().setEnabled(true);
            } else {
                getTvSendCode().setText("重新获取 (" + msg.what + " s)");
                getTvSendCode().setEnabled(false);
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
     * Stores countType even when only checking, and endCountdown uses it later. For example,
     * countType 1 on an expired window sets the counter to 120 and the end time to now + 120,000
     * ms. On a window that is still open it returns true with the whole seconds left.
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
     * Posts the final zero message directly instead of waiting for the timer, so the handler
     * cancels it. The counter is refilled to the full length, but the end times stay, so check
     * still treats the window as open.
     */
    public static void endCountdown() {
        Message msg = new Message();
        CURR_COUNT = COUNT[mCountType];
        msg.obj = "点击获取";
        msg.what = 0;
        handler.sendMessage(msg);
    }

    public static void setCountdownTimer(Timer countdownTimer) {
        SmsTimeUtils1.countdownTimer = countdownTimer;
    }

    public static void startCountdown(TextView tvSendCode) {
        startCountdown(tvSendCode, 0);
    }

    /**
     * countType both picks the full length and is stored for endCountdown.
     */
    public static void startCountdown(TextView tvSendCode, int countType) {
        mCountType = countType;
        SmsTimeUtils1.tvSendCode = tvSendCode;
        // Keeps any remaining seconds set by check and uses the full length only when no count
        // remains. A timer that is already running continues from this value.
        if (CURR_COUNT <= 0) {
            CURR_COUNT = COUNT[countType];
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

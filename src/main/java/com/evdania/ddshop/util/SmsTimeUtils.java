/*
 * Counts down 60 seconds on a send-code TextView, keeping all state in static fields shared across
 * callers. check keeps a closing time for each of two operation types and sets the
 * remaining-seconds counter. startCountdown binds the view and starts a Timer that, once a second,
 * posts the counter to the handler and then decrements it. The handler shows the seconds with the
 * view disabled and greyed; on 0 it stops the timer and restores the enabled label in the main
 * color.
 */
package com.evdania.ddshop.util;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class SmsTimeUtils {
    public static final int SETTING_FINANCE_ACCOUNT_TIME = 1;
    public static final int WITHDRAW_CASH = 4;

    private static final int COUNT = 60;
    /**
     * Shared by both types, so whichever check ran last decides what the next countdown shows.
     */
    private static int CURR_COUNT = 0;

    private static long SETTING_FINANCE_ACCOUNT_TIME_END = 0;
    private static long WITHDRAW_CASH_END = 0;

    private static Timer countdownTimer;
    private static TextView tvSendCode;

    public static int getCurrCount() {
        return CURR_COUNT;
    }

    public static Timer getCountdownTimer() {
        return countdownTimer;
    }

    /**
     * Runs on the looper of the thread that first loaded the class, not on the Timer thread, so
     * the TextView is only touched there.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getTvSendCode() == null) return;
            // Zero is the final tick. Clearing the timer field lets a later startCountdown start a
            // fresh Timer.
            if (msg.what == 0) {
                if (getCountdownTimer() != null) {
                    getCountdownTimer().cancel();
                    setCountdownTimer(null);
                }
                getTvSendCode().setText("重新发送");
                getTvSendCode().setEnabled(true);
                getTvSendCode().setTextColor(CommonUtils.getMainColor());
            } else {
                getTvSendCode().setText(msg.what + " 秒后重新发送");
                getTvSendCode().setEnabled(false);
                getTvSendCode().setTextColor(0x99333333);
            }
            super.handleMessage(msg);
        }
    };

    public static Handler getHandler() {
        return handler;
    }


    /**
     * While the type's end time lies in the future, it returns true and sets the counter to the
     * seconds left. Otherwise it returns false, and when onlyCheck is false it starts a new window
     * with end = now + 60,000 ms.
     */
    public static boolean check(int type, boolean onlyCheck) {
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
                CURR_COUNT = COUNT;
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
        // Integer division drops the fraction, so 59,999 ms left shows 59.
        CURR_COUNT = (int) ((endTime - currTime) / 1000);
        return true;
    }

    public static TextView getTvSendCode() {
        return tvSendCode;
    }

    public static void setCurrCount(int currCount) {
        CURR_COUNT = currCount;
    }

    public static void endCountdown() {
        // Does nothing without a running timer. End times are left as they are, so check still
        // reports the window as open.
        if (countdownTimer == null) return;
        // The 100 ms task forces the counter to 1 and then 0, so the one-second task soon sends 0
        // and the handler cancels the timer along with both tasks.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                setCurrCount(1);
                msg.what = getCurrCount();
                setCurrCount(getCurrCount() - 1);
                getHandler().sendMessage(msg);
            }
        }, 0, 100);
    }

    public static void setCountdownTimer(Timer countdownTimer) {
        SmsTimeUtils.countdownTimer = countdownTimer;
    }

    public static void startCountdown(TextView tvSendCode) {
        SmsTimeUtils.tvSendCode = tvSendCode;
        // A second call while counting only rebinds the view; the running task keeps its count.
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

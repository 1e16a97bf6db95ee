/*
 * Shows a 60-second resend countdown on a TextView, from static state shared by all callers. check
 * opens or reports a window for each type and loads the seconds counter. startCountdown binds the
 * view and starts a one-second Timer whose task posts the counter to the handler and then
 * decrements it. The handler keeps the text grey in both states: it disables the view while
 * counting, and on 0 it cancels the timer and re-enables the view.
 */
package com.evdania.ddshop.util;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class SmsTimeUtilsService {
    public static final int SETTING_FINANCE_ACCOUNT_TIME = 1;
    public static final int WITHDRAW_CASH = 4;

    private static final int COUNT = 60;
    /**
     * One counter for both types; check and the Timer task both write it.
     */
    private static int CURR_COUNT = 0;

    /**
     * Closing times in epoch milliseconds; 0 means no window has been opened for that type.
     */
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
     * The no-argument constructor binds it to the looper of the thread that first loads the class,
     * so Timer ticks reach the view on that thread.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getTvSendCode() == null) return;
            // On the last tick the timer is cancelled and cleared, so startCountdown can create a
            // new one.
            if (msg.what == 0) {
                if (getCountdownTimer() != null) {
                    getCountdownTimer().cancel();
                    setCountdownTimer(null);
                }
                getTvSendCode().setText("重新获取");
                getTvSendCode().setTextColor(Color.parseColor("#999999"));
                getTvSendCode().setEnabled(true);
            } else {
                getTvSendCode().setText(msg.what + "s 重新发送");
                getTvSendCode().setTextColor(Color.parseColor("#999999"));
                getTvSendCode().setEnabled(false);
            }
            super.handleMessage(msg);
        }
    };

    public static Handler getHandler() {
        return handler;
    }


    /**
     * true means wait, and the counter gets the whole seconds left (12,700 ms left gives 12).
     * false means a send may go ahead, and unless onlyCheck a 60-second window is recorded for
     * type. Types other than the two constants have no stored end time, so they always get false.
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
        // Does nothing without a running countdown. Every 100 ms it shows 1 and leaves the count
        // at 0, so the next one-second tick resets the button.
        if (countdownTimer == null) return;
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
        SmsTimeUtilsService.countdownTimer = countdownTimer;
    }

    public static void startCountdown(TextView tvSendCode) {
        SmsTimeUtilsService.tvSendCode = tvSendCode;
        // A running timer is kept, so a repeat call only moves the display to the new view.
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

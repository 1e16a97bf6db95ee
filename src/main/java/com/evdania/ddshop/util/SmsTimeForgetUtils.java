/*
 * Runs a 60-second resend countdown on one TextView, using static state shared by every caller.
 * check keeps a window for each operation type and loads the seconds counter. startCountdown binds
 * the view and starts a one-second Timer whose ticks post the counter to the handler and then
 * decrement it. The handler redraws the view, and on a zero tick it cancels the timer and
 * re-enables the view.
 */
package com.evdania.ddshop.util;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class SmsTimeForgetUtils {
    public static final int SETTING_FINANCE_ACCOUNT_TIME = 1;
    public static final int WITHDRAW_CASH = 4;

    private static final int COUNT = 60;
    /**
     * Seconds left to show. One counter serves both types and is decremented from the Timer
     * thread.
     */
    private static int CURR_COUNT = 0;

    /**
     * Epoch milliseconds at which each type's window closes; 0 means none has been opened.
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
     * The no-argument constructor binds it to the looper of the thread that first loads this
     * class, which is how ticks from the Timer thread reach the view.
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
                getTvSendCode().setText("重新获取");
                getTvSendCode().setEnabled(true);
                getTvSendCode().setTextColor(CommonUtils.getMainColor());
            } else {
                getTvSendCode().setText("(重新获取" + msg.what + "s)");
                getTvSendCode().setEnabled(false);
                getTvSendCode().setTextColor(CommonUtils.getMainColor());
            }
            super.handleMessage(msg);
        }
    };

    public static Handler getHandler() {
        return handler;
    }


    /**
     * Returns true while the window for type is open, loading the counter with the whole seconds
     * left (25,400 ms left gives 25). Once the window has passed it returns false and, unless
     * onlyCheck, opens a new window ending 60,000 ms from now. Any other type reads an end time of
     * 0, so it always returns false.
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

    /**
     * Needs the timer that startCountdown left running. The added task shows 1 every 100 ms and
     * leaves the counter at 0, so the one-second task then finds 0, sends it, and the handler
     * cancels both tasks.
     */
    public static void endCountdown() {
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
        SmsTimeForgetUtils.countdownTimer = countdownTimer;
    }

    public static void startCountdown(TextView tvSendCode) {
        SmsTimeForgetUtils.tvSendCode = tvSendCode;
        // With a timer already running, only the view is replaced and the count carries on into
        // it.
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

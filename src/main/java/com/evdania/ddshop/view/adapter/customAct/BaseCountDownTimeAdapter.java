/*
 * Base class for list adapters that need a once-per-second callback on the UI thread. The
 * constructor starts a java.util.Timer with no initial delay and a 1000 ms period. Each run posts
 * onCountDownTick through Activity.runOnUiThread, so the context must be an Activity. Owners call
 * stopCountDown to cancel the timer when the list goes away.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.app.Activity;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**倒计时Adapter的基本父类*/
public abstract class BaseCountDownTimeAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    //倒计时
    public Timer timer;
    /**
     * Kept for subclasses; the timer uses the constructor argument captured in startCountDown.
     */
    public Context context;
    public BaseCountDownTimeAdapter(int layoutResId, List<T> data, final Context context) {
        super(layoutResId, data);
        this.context = context;
        startCountDown(context);
    }
    public void startCountDown(Context context) {
        timer = new Timer();
        timer.schedule(new TimerTask() {
                           @Override
                           public void run() {
                               ((Activity) context).runOnUiThread(() -> onCountDownTick());
                           }
                       }
                , 0, 1000);
    }
    /**倒计时回调*/
    public abstract void onCountDownTick();
    /**
     * Nulls the field after cancel, so a second call does nothing.
     */
    public void stopCountDown(){
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
    }
}

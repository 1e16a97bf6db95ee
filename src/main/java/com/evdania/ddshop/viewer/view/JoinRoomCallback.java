/*
 * Handles the reply to a join-room request. Code 200 shows the live view, hides the waiting view
 * if it is shown, notifies PushActivity, posts ShowJoinResultRunnable to run one second later and
 * starts the live session for roomId. Any other code shows the server message as a toast. Failures
 * and parse errors also close the loading dialog.
 */
package com.evdania.ddshop.viewer.view;

import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;

import logging.Logger;

import http.HttpClient;

public class JoinRoomCallback implements HttpClient.HttpCallback {

    public final PushActivity activity;
    public final String roomId;

    public JoinRoomCallback(PushActivity activity, String roomId) {
        this.activity = activity;
        this.roomId = roomId;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        CommonUtils.cancelLoadingDialog();
        String response = jsonObject.toString();
        Logger.log(PreferencesManger.getValue("device_id", String.class).toString()
                + "加入直播间结果" + response);

        try {
            int code = jsonObject.getIntValue("code");
            String message = jsonObject.getString("message");
            if (code != 200) {
                CommonUtils.cancelLoadingDialog();
                ToastUtils.show(message);
            } else {
                PushActivity.getLiveView(activity).setVisibility(View.VISIBLE);
                // The view is hidden and the flag is cleared together, so PushActivity's record of
                // the waiting view matches what is on screen.
                if (PushActivity.isWaitingViewShown(activity)) {
                    PushActivity.getWaitingView(activity).setVisibility(View.GONE);
                    PushActivity.setWaitingViewShown(activity, false);
                }
                PushActivity.onRoomJoined(activity);
                // The Handler binds to the current thread's looper, so the join result appears on
                // this thread after 1000 ms.
                new Handler().postDelayed(new ShowJoinResultRunnable(this), 1000);
                activity.startLiveAfterJoin(roomId);
            }
        } catch (Exception e) {
            // If any earlier step throws, the steps after it are skipped, including
            // startLiveAfterJoin.
            CommonUtils.cancelLoadingDialog();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        CommonUtils.cancelLoadingDialog();
        ToastUtils.show(msg);
    }
}

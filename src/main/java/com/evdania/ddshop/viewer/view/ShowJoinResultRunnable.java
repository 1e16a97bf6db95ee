/*
 * Task that JoinRoomCallback posts to run one second after a join: it parses roomId as an Integer,
 * shows the join result, then closes the loading dialog.
 */
package com.evdania.ddshop.viewer.view;

import com.evdania.ddshop.util.CommonUtils;

public class ShowJoinResultRunnable implements Runnable {

    public final JoinRoomCallback joinCallback;

    public ShowJoinResultRunnable(JoinRoomCallback joinCallback) {
        this.joinCallback = joinCallback;
    }

    @Override
    public void run() {
        PushActivity.showJoinResult(joinCallback.activity, Integer.valueOf(joinCallback.roomId));
        CommonUtils.cancelLoadingDialog();
    }
}

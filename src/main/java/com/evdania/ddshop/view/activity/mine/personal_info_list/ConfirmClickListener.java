/*
 * Click listener for the confirm dialog's confirm button; each click makes the held download
 * screen send its download request.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final DownLoadPersonalInfoActivity activity;

    public ConfirmClickListener(DownLoadPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestDownload();
    }
};

/*
 * Click listener for the confirm dialog's cancel button; it holds the download screen but does
 * nothing when clicked.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final DownLoadPersonalInfoActivity activity;

    public CancelClickListener(DownLoadPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
};

/*
 * Dialog button handler that posts an empty string on the LiveEventBus channel named outLogin.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class LogoutClickListener implements View.OnClickListener {
    public final DNewsFragment fragment;

    public LogoutClickListener(DNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LiveEventBus.get("outLogin").post("");
    }
}

/*
 * Runnable posted by SetPhoneActivity after confirm; it closes the shared loading dialog, then
 * calls bindOrChangePhone to submit the new phone number.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import com.evdania.ddshop.util.CommonUtils;

public class DismissLoadingTask implements Runnable{
    private final SetPhoneActivity activity;

    public DismissLoadingTask(SetPhoneActivity setPhoneActivity){
        this.activity =setPhoneActivity;
    }
    @Override
    public void run() {
        CommonUtils.cancelLoadingDialog();
        activity.bindOrChangePhone();
    }
}

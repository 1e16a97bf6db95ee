/*
 * Handles an upload response by taking the uploaded file address from its data and passing it to
 * the activity's updatePortrait, which saves it as the portrait. The Context goes to the
 * DialogCallback constructor.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Context;

import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.lzy.okgo.model.Response;

class UploadPortraitCallback extends DialogCallback<ResponseBean<UploadBean>> {

    private final SetUserInfoActivity activity;

    public UploadPortraitCallback(SetUserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ResponseBean<UploadBean>> response) {
        activity.updatePortrait(response.body().getData().getFile());
    }

}

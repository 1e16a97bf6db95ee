/*
 * Button handler for the enterprise-only dialog shown when the personal tile is visible and the
 * shared status is "3". A click opens a second dialog titled 提示 saying each account may pick only
 * one certification type. That dialog's 确定 button gets a ConflictDialogOkListener holding this
 * listener.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

import com.evdania.ddshop.dialog.MessageDialog;

public class PersonalCertConflictListener implements View.OnClickListener {

    private final MyQualificationsActivity activity;


    public PersonalCertConflictListener(MyQualificationsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        onPersonalCertConflictBtnClick(v);
    }

    private void onPersonalCertConflictBtnClick(View v) {
        new MessageDialog(activity).build()
                .setTitle("提示")
                .setPositiveListener("确定", new ConflictDialogOkListener(this))
                .setMessage("抱歉，每个账号只能选择一种认证类型。您已提交个人认证，暂无法进行此操作。").setCancelable(true).show();
    }
}

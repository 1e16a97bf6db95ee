/*
 * Click handler for the 去认证 button of the enterprise-only dialog on the qualifications screen;
 * each click passes that screen to UserOperationUtils.zizhiJudgeEnterprise to continue the
 * enterprise check.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.view.View;

import com.evdania.ddshop.util.UserOperationUtils;

public class EnterpriseVerifyListener implements View.OnClickListener {

    private final MyQualificationsActivity activity;


    public EnterpriseVerifyListener(MyQualificationsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        onApplyBtnClick(v);
    }

    private void onApplyBtnClick(View v) {
        UserOperationUtils.zizhiJudgeEnterprise(activity);
    }
}

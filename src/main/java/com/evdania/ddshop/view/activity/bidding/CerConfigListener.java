/*
 * Decides what happens after an invest or withdraw tap, once the certification config has been
 * fetched. It either opens the matching deposit screen or shows a dialog that says the feature
 * needs enterprise certification. It reads two things saved from the earlier personal-info
 * request: the response, and the action code kept in the callback. Both are fixed at construction,
 * before onSuccessData runs.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;

import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.lzy.okgo.model.Response;

public class CerConfigListener implements UserOperationUtils.GetCerConfigBeanListener {
    public final UserCertCallback callback;
    public final Response response;

    public CerConfigListener(UserCertCallback userCertCallback, Response response) {
        this.callback = userCertCallback;
        this.response = response;
    }

    @Override
    public void onSuccessData(CerConfigBean bean) {
        String certStatus = bean.getCert_status();
        // The deposit screen opens only when data_status is "3" and the earlier response has no
        // personal_info. The body is cast to ResponseBean with UserCertificationBean data, so any
        // other body type throws ClassCastException.
        if ("3".equals(bean.getData_status()) && ((UserCertificationBean) (((ResponseBean) (response.body())).getData())).getPersonal_info() == null) {
            // Action 1 opens the invest screen and 2 opens withdraw; any other code does nothing.
            if (1 == callback.action) {
                callback.activity.startActivity(new Intent(callback.activity, DepositEditInvestActivity.class));
            } else if (2 == callback.action) {
                callback.activity.startActivity(new Intent(callback.activity, DepositAddWithdrawActivity.class));
            }
        } else {
            // Both button listeners get this object so they can reach the saved response and the
            // activity.
            new MessageDialog(callback.activity)
                    .build()
                    .setNegativeListener("确定", new LogClickListener(this))
                    .setPositiveListener("去认证", new EnterpriseCertClickListener(this, bean, certStatus))
                    .setTitle("很抱歉！此功能仅对企业用户开放，您需要通过企业认证后再操作。")
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public void onErrorData(Object errorData) {

    }

    @Override
    public void onFinish() {

    }
}

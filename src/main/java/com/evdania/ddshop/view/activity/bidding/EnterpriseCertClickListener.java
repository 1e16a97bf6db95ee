/*
 * Handles the "去认证" button of the enterprise-only dialog. It refuses users who already have
 * personal verification, and otherwise opens one of three enterprise certification screens. It
 * reaches the personal-info response and the activity through the CerConfigListener it was built
 * with.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationPaymentActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.hjq.toast.ToastUtils;

public class EnterpriseCertClickListener implements View.OnClickListener{
    public final CerConfigListener listener;
    public final CerConfigBean bean;
    public final String certStatus;

    public EnterpriseCertClickListener(CerConfigListener cerConfigListener, CerConfigBean cerConfigBean, String certStatus) {
        this.listener = cerConfigListener;
        this.bean = cerConfigBean;
        this.certStatus = certStatus;
    }

    @Override
    public void onClick(View v) {
        // Having personal_info means the user is already verified as a person, so a toast is shown
        // and no screen is opened.
        if (((UserCertificationBean) (((ResponseBean) (listener.response.body())).getData())).getPersonal_info() != null) {
            ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");
            return;
        }
        // data_status "2" is checked first and wins over cert_status. Then cert_status "0" opens
        // the certification form, and any other value, including null, opens the ID display
        // screen.
        if ("2".equals(bean.getData_status())) {
            listener.callback.activity.startActivity(new Intent(listener.callback.activity, EnterpriseCertificationPaymentActivity.class));
        } else if ("0".equals(certStatus)) {
            listener.callback.activity.startActivity(new Intent(listener.callback.activity, EnterpriseCertificationActivity.class));
        } else {
            listener.callback.activity.startActivity(new Intent(listener.callback.activity, EnterpriseIdShowActivity.class));
        }
    }
}

package com.evdania.ddshop.view.activity.mine.enterprise;

import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.util.List;

/**
 * Enterprise certification form. The hot cities for the region choice are loaded on open; on
 * every return to the screen the certification state is read again, and a submitted form moves
 * on to the payout check ("2") or the certified enterprise ("3").
 */
public class EnterpriseCertificationActivity extends BaseBindingActivity {

    public List<HotCityBean> hotCities;

    public static List<HotCityBean> getHotCities(EnterpriseCertificationActivity activity) {
        return activity.hotCities;
    }

    public static void setHotCities(EnterpriseCertificationActivity activity, List<HotCityBean> hotCities) {
        activity.hotCities = hotCities;
    }

    /** Reads the certification state and leaves this form once it has been submitted. */
    public static void refreshState(EnterpriseCertificationActivity activity) {
        UserOperationUtils.getCerConfigBean(activity, new UserOperationUtils.GetCerConfigBeanListener() {
            @Override
            public void onSuccessData(CerConfigBean requestData) {
                if ("2".equals(requestData.getData_status())) {
                    activity.startActivity(new Intent(activity, EnterpriseCertificationPaymentActivity.class));
                    activity.finish();
                } else if ("3".equals(requestData.getData_status())) {
                    activity.startActivity(new Intent(activity, EnterpriseIdShowActivity.class));
                    activity.finish();
                }
            }

            @Override
            public void onErrorData(Object errorData) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public static void showView(EnterpriseCertificationActivity activity, View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_enterprise_certification;
    }

    @Override
    public void initData() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/hotCity", this, new HotCityCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().getDecorView().post(new RefreshRunnable(this));
    }
}

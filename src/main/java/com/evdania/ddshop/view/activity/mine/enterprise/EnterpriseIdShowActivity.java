/*
 * Fetches the certification record once when the screen opens and copies five of its fields into
 * text views. Back only closes the screen. Nothing reloads later, so the page shows what the
 * request returned at open.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import app.resources.LayoutRes;

import android.widget.TextView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.mine.EnterpriseCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

/**
 * The certified enterprise's page, opened once the certification has been submitted or passed:
 * the details v3/zizhi/show gives under a title bar with back.
 */
public class EnterpriseIdShowActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_enterprise_id;
    }

    @Override
    public void initData() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/show", this, new JsonCallback<ResponseBean<EnterpriseCertificationBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<EnterpriseCertificationBean>> response) {
                EnterpriseCertificationBean cert = response.body().getData();
                // With no data in the response the views stay as laid out, and no error is shown.
                if (cert == null) return;
                ((TextView) findViewById(R.id.tv_company_name)).setText(cert.getCom_name());
                ((TextView) findViewById(R.id.tv_credit_code)).setText(cert.getCredit_code());
                ((TextView) findViewById(R.id.tv_legal_person)).setText(cert.getLegal_person());
                ((TextView) findViewById(R.id.tv_area)).setText(cert.getArea());
                ((TextView) findViewById(R.id.tv_address)).setText(cert.getAddress());
            }
        });
    }
}

package com.evdania.ddshop.view.activity.mine.enterprise;

import app.resources.LayoutRes;

import com.evdania.ddshop.view.base.BaseBindingActivity;

/** The certified enterprise's page, opened once the certification has been submitted or passed. */
public class EnterpriseIdShowActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_enterprise_id;
    }
}

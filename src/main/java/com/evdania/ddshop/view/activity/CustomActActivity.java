/*
 * Hosts CustomFragment for an activity name taken either from the "act" extra or from the "act"
 * query parameter of the intent's data URI. The name and a fromActivity flag are passed to the
 * fragment as arguments.
 */
package com.evdania.ddshop.view.activity;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.act.CustomFragment;

import status.StatusManager;

public class CustomActActivity extends BaseBindingActivity {
    public String actName;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_custom_act;
    }

    @Override
    public boolean isBackBlocked() {
       // Back is blocked whenever StatusManager reports that it is enabled.
       if(StatusManager.getInstance().isEnabled()) { return true;}
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData(){
        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("act"))) {
                actName = getIntent().getStringExtra("act");
            }
        }
        // When an "act" extra exists, only a non-empty value is used. Otherwise the URI's
        // parameter is taken as is, so actName can end up null or empty.
        if (getIntent() != null) {
            if (getIntent().hasExtra("act")) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("act"))) {
                    actName = getIntent().getStringExtra("act");
                }
            } else {
                if (getIntent().getData() != null) {
                    Uri data = getIntent().getData();
                    if (!TextUtils.isEmpty(data.getQueryParameter("act"))){
                    }
                    actName = data.getQueryParameter("act");
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromActivity", true);
        bundle.putString("act", actName);
        CustomFragment fragment = new CustomFragment();
        fragment.setArguments(bundle);

        //开启事务，加载Fragment

        if (getSupportFragmentManager().findFragmentById(IdRes.fragment_container) == null) {
            // The fragment is added only when the container is empty. After recreation the
            // restored fragment stays and the one built above is discarded.
            getSupportFragmentManager().beginTransaction().add(IdRes.fragment_container, fragment).commit();
        }

    }



}

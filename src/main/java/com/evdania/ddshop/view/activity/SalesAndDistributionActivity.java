/*
 * Hosts SalesAndDistributionFragment full screen and keeps its category tab in step with events.
 * Each resume, and each "705" event, posts "category" on "refresh_tab_content". A "cancel_login"
 * event closes the page. From SDK 35 the base class's inset handling replaces the ImmersionBar
 * setup.
 */
package com.evdania.ddshop.view.activity;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Build;
import android.os.Bundle;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.SalesAndDistributionFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class SalesAndDistributionActivity extends BaseBindingActivity {

    public SalesAndDistributionFragment fragment;

    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_salesanddistribution_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh is posted on every return to the page, not only on first creation.
        refreshCategoryTab("category");
    }

    @Override
    public void initListeners() {
        // The static method ignores the event payload, so any "705" message triggers the same
        // "category" refresh.
        LiveEventBus.get("705", String.class).observe(this, SalesAndDistributionActivity::refreshCategoryTab);
        LiveEventBus.get("cancel_login", String.class).observe(this, this::onCancelLogin);
    }

    @Override
    public void initView() {
        fragment = new SalesAndDistributionFragment();

        if (Build.VERSION.SDK_INT >= 35) {
            applyNavBarInsets(null, false, false);
        } else {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }

        Bundle bundle = new Bundle();
        bundle.putString("from", "SalesAndDistributionActivity");
        fragment.setArguments(bundle);
        // commitAllowingStateLoss still commits the replace if the state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(IdRes.container, fragment).commitAllowingStateLoss();
    }

    public final void onCancelLogin(String event) {
        finish();
    }

    public static void refreshCategoryTab(String str) {
        // The str argument is not used; the posted value is always "category".
        LiveEventBus.get("refresh_tab_content").post("category");
    }

}

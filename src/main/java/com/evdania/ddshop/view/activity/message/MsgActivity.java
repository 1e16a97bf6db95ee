/*
 * Hosts a single MsgFragment in fragment_container and passes it a "finish" argument set to true.
 * Below SDK 35 it first styles the system bars with ImmersionBar (white navigation bar, dark icons
 * and dark status bar font). Only after that does it call super.initData().
 */
package com.evdania.ddshop.view.activity.message;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.MsgFragment;
import com.gyf.immersionbar.ImmersionBar;

public class MsgActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_msg;
    }

    @Override
    public void initData() {
        if (Build.VERSION.SDK_INT < 35) {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        super.initData();
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so returning here keeps a second copy from stacking on top.
        if (getSupportFragmentManager().findFragmentById(IdRes.fragment_container) != null) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putBoolean("finish", true);
        Fragment msgFragment = new MsgFragment();
        msgFragment.setArguments(arguments);
        // A new MsgFragment is added to fragment_container only when none is already there.
        getSupportFragmentManager().beginTransaction().add(IdRes.fragment_container, msgFragment).commit();
    }

}

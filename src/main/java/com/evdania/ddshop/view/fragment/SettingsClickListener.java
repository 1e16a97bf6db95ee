/*
 * On click, calls PermissionUtil.gotoPermissionSettings with the homepage fragment's context,
 * holding the fragment directly rather than a location callback as PermissionSettingsClickListener
 * does.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

public class SettingsClickListener implements View.OnClickListener {
    public final NewHomepageFragment fragment;

    public SettingsClickListener(NewHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PermissionUtil.gotoPermissionSettings(this.fragment.getContext());
    }
}

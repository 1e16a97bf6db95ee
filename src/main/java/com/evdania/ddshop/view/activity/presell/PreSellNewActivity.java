package com.evdania.ddshop.view.activity.presell;

import app.resources.LayoutRes;

import com.evdania.ddshop.view.base.BaseBindingActivity;

/**
 * Pre-sale list screen ("多多预售" in the page statistics).
 */
public class PreSellNewActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_presell_list;
    }
}

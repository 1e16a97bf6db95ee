/*
 * An activity that only hands its layout resource to the binding base class.
 */
package com.evdania.ddshop.view.activity.goods;

import app.resources.LayoutRes;

import com.evdania.ddshop.view.base.BaseBindingActivity;

public class ReducePriceActivity extends BaseBindingActivity {
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_reduce_price;
    }
}

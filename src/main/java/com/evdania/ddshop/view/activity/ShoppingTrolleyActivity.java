/*
 * Declares an activity on the binding base that adds no behavior of its own.
 */
package com.evdania.ddshop.view.activity;

import com.evdania.ddshop.view.base.BaseBindingActivity;

//购物车
public class ShoppingTrolleyActivity extends BaseBindingActivity {


    @Override
    public int getLayoutId() {
        return 0;
    }
}

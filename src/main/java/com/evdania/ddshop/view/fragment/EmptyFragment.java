/*
 * Shows the fragment_coupon layout, with no data loading or listeners of its own.
 */
package com.evdania.ddshop.view.fragment;

import app.resources.LayoutRes;

import com.evdania.ddshop.view.base.BaseBindingFragment;

public class EmptyFragment extends BaseBindingFragment {

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_coupon;
    }

}

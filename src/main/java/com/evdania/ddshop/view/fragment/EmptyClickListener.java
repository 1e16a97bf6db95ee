/*
 * Click listener that ignores every click; it only holds the homepage fragment it was built with.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public final NewHomepageFragment fragment;

    public EmptyClickListener(NewHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}

/*
 * Click listener whose clicks have no effect; it keeps a reference to the homepage fragment passed
 * in.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public final NewHomepageFragment fragment;

    public NoOpClickListener(NewHomepageFragment newHomepageFragment) {
        this.fragment = newHomepageFragment;
    }

    @Override
    public void onClick(View v) {
    }
}

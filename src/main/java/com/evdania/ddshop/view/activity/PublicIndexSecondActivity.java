/*
 * Hosts PublicIndexFragment in the same title-bar layout as the common page, marking the host
 * through the "fromActivity" argument. Back finishes the activity, and the right title icon opens
 * a TitleMenuPopup under the title layout. The title starts empty, and setTitleText lets callers
 * fill it in.
 */
package com.evdania.ddshop.view.activity;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.databinding.ActivityPublicCommonBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.PublicIndexFragment;

import app.share.TitleMenuPopup;

public class PublicIndexSecondActivity extends BaseBindingActivity {
    public ActivityPublicCommonBinding viewBinding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_public_common;
    }

    @Override
    public void initView() {
        viewBinding = (ActivityPublicCommonBinding) binding;
        Bundle bundle = new Bundle();
        bundle.putString("fromActivity", "PublicIndexSecondActivity");
        Fragment fragment = new PublicIndexFragment();
        fragment.setArguments(bundle);
        // The fragment is added to fragment_container once, when initView runs. No id is
        // forwarded, unlike the common page.
        getSupportFragmentManager()
                .beginTransaction()
                .add(IdRes.fragment_container, fragment)
                .commit();
        viewBinding.backIv1.setOnClickListener(this::onBackClick);
        viewBinding.titleRight.setOnClickListener(this::onTitleRightClick);
        // Starts blank; setTitleText is expected to fill it in later.
        setTitleText("");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTitleRightClick(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        // The popup opens anchored to the title layout.
        popup.show(viewBinding.clTitleLayout);
    }

    public void setTitleText(String title) {
        viewBinding.titleTitle.setText(title);
    }
}

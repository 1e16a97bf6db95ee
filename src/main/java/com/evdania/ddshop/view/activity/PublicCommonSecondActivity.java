/*
 * Hosts PublicCommonFragment under a shared title bar, passing on the "id" extra from its intent.
 * The back icon finishes the activity, and the right title icon opens a TitleMenuPopup anchored to
 * the title layout. setTitleText lets the fragment or other callers change the fixed "公共页面" title.
 */
package com.evdania.ddshop.view.activity;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.databinding.ActivityPublicCommonBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.PublicCommonFragment;

import app.share.TitleMenuPopup;

public class PublicCommonSecondActivity extends BaseBindingActivity {
    public ActivityPublicCommonBinding viewBinding;
    public String id;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_public_common;
    }

    @Override
    public void initView() {
        viewBinding = (ActivityPublicCommonBinding) binding;
        Bundle bundle = new Bundle();
        // The id is read from the intent and handed to the fragment along with "fromActivity",
        // which tells the fragment which host opened it.
        id = getIntentStringExtra("id");
        bundle.putString("fromActivity", "PublicCommonSecondActivity");
        bundle.putString("id", id);
        Fragment fragment = new PublicCommonFragment();
        fragment.setArguments(bundle);
        // Uses add rather than replace, so the fragment is placed in fragment_container once, when
        // initView runs.
        getSupportFragmentManager()
                .beginTransaction()
                .add(IdRes.fragment_container, fragment)
                .commit();
        viewBinding.backIv1.setOnClickListener(this::onBackClick);
        viewBinding.titleRight.setOnClickListener(this::onTitleRightClick);
        setTitleText("公共页面");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTitleRightClick(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        // The popup is anchored to the title layout so that it opens next to the bar.
        popup.show(viewBinding.clTitleLayout);
    }

    public void setTitleText(String title) {
        viewBinding.titleTitle.setText(title);
    }
}

/*
 * Lets the user pick one of two certification types and routes to the matching next screen. select
 * stores the choice in type and redraws the two highlight shadows and the Next views from it.
 * initData calls select(0) so that nothing is highlighted and only the greyed Next shows. Next
 * starts the chosen screen and closes this one.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.databinding.ActivityAuthenticationSelectTypeBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

/**
 * Chooses between personal and enterprise certification. Next opens the personal form, or the
 * company search that starts enterprise certification; it shows only once a type is chosen.
 */
public class AuthenticationSelectTypeActivity extends BaseBindingActivity {

    public ActivityAuthenticationSelectTypeBinding selectBinding;
    /** 0 none, 1 personal, 2 enterprise. */
    public int type = 0;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_authentication_select_type;
    }

    @Override
    public void initData() {
        selectBinding = (ActivityAuthenticationSelectTypeBinding) super.binding;
        selectBinding.tvTitle.setText("选择认证类型");
        selectBinding.ivBack.setOnClickListener(v -> finish());
        selectBinding.rlPersonal.setOnClickListener(v -> select(1));
        selectBinding.rlCompany.setOnClickListener(v -> select(2));
        selectBinding.tvNextClickable.setOnClickListener(this::onNextClick);
        select(0);
    }

    public final void select(int type) {
        this.type = type;
        // INVISIBLE keeps each shadow's space in the layout so the cards do not shift, while GONE
        // on the Next views lets one take the other's place.
        selectBinding.ivPersonalShadow.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        selectBinding.ivCompanyShadow.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        selectBinding.tvNextClickable.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        selectBinding.tvNextUnclickable.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    private void onNextClick(View view) {
        if (type == 1) {
            startActivity(new Intent(this, AuthenticationPersonalEditActivity.class));
        } else {
            startActivity(new Intent(this, EnterpriseIdSearchActivity.class));
        }
        // Finishing after the start means back from the next screen skips this chooser.
        finish();
    }
}

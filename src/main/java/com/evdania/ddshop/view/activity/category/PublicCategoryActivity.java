/*
 * Embeds a CategoryFragment, tagged with "PublicCategoryActivity" as its origin, beneath a title
 * bar. The title text is driven by the "update_category_act_title" event, and the right-hand
 * controls open a TitleMenuPopup or an empty SearchActivity. The white status bar is set in
 * initData and applied again on every resume.
 */
package com.evdania.ddshop.view.activity.category;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evdania.ddshop.databinding.ActivityPublicCategoryBinding;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.category.CategoryFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.share.TitleMenuPopup;

public class PublicCategoryActivity extends BaseBindingActivity {

    public String categoryId;
    public ActivityPublicCategoryBinding activityBinding;
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_public_category;
    }

    /**
     * Re-applies the white status bar each time the activity resumes; any exception is logged and
     * otherwise ignored.
     */
    @Override
    public void onResume() {
        super.onResume();

        try{
            //设置状态栏颜色  android贯穿
            setStatusBarColor(PublicCategoryActivity.this, ContextCompat.getColor(PublicCategoryActivity.this, ColorRes.white), true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        activityBinding = (ActivityPublicCategoryBinding) binding;
        Bundle bundle = new Bundle();
        categoryId = getIntentStringExtra("id");
        bundle.putString("fromActivity","PublicCategoryActivity");
        bundle.putString("id",categoryId);
        Fragment fragment = new CategoryFragment();
        fragment.setArguments(bundle);
        // As in the sibling category screen, a fragment already restored into the container is
        // kept and the new instance is dropped.
        if (getSupportFragmentManager().findFragmentById(IdRes.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(IdRes.fragment_container,fragment).commit();
        }

        activityBinding.backIv1.setOnClickListener(this::onBackClick);
        activityBinding.titleRight.setOnClickListener(this::onShareClick);
        activityBinding.ivTitleRight.setOnClickListener(this::onSearchClick);

        // Each title posted while this activity is observing is routed through updateTitle.
        LiveEventBus.get("update_category_act_title", String.class).observe(this, (title) -> {
            updateTitle(title);
        });

        //设置状态栏颜色  android贯穿
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(this, SearchActivity.class)
                .putExtra("catId","")
                .putExtra("keywords","")
                .putExtra("type","1");
        startActivity(intent);
    }

    private void onShareClick(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(activityBinding.clTitleLayout);
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * A null or empty title falls back to the fixed default category label, so the title view is
     * never left blank.
     */
    public final void updateTitle(String title) {
        if(!TextUtils.isEmpty(title)){
            activityBinding.titleTitle.setText(title);
        }else{
            activityBinding.titleTitle.setText("分类");
        }

    }
}

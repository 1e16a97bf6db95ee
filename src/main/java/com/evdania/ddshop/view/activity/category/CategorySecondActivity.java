/*
 * Embeds a CategoryFragment in a container beneath a search bar whose hint rotates through
 * keywords fetched from the home nav endpoint. Tapping the bar opens SearchActivity with the
 * keyword currently on screen. Two LiveEventBus events restyle the page while the activity is
 * observing: one swaps the status-bar and search-bar colours, and the other tints the search icon
 * and border with the main colour.
 */
package com.evdania.ddshop.view.activity.category;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.evdania.ddshop.bean.home.HomeNavContent;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityCategorySecondBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.category.CategoryFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

public class CategorySecondActivity extends BaseBindingActivity {

    public String categoryId;
    public ActivityCategorySecondBinding activityBinding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_category_second;
    }

    @Override
    public void initData() {
        activityBinding = (ActivityCategorySecondBinding) binding;
        Bundle bundle = new Bundle();
        categoryId = getIntentStringExtra("id");
        bundle.putString("fromActivity","CategorySecondActivity");
        bundle.putString("id",categoryId);
        Fragment fragment = new CategoryFragment();
        fragment.setArguments(bundle);
        // The fragment is added only when the container is empty, so after a recreation the
        // restored fragment is kept and the new one built above is discarded instead of being
        // stacked on top.
        if (getSupportFragmentManager().findFragmentById(IdRes.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(IdRes.fragment_container,fragment).commit();
        }

        activityBinding.backIv1.setOnClickListener(this::onBackClick);
        activityBinding.llSecondSearch.setOnClickListener(this::onSearchClick);
        //设置状态栏颜色  android贯穿
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.color_gray_f4f4f4), true);

        // A "show" payload switches the status bar to white and makes the search bar opaque white;
        // any other value, null included, restores the gray status bar and a transparent bar.
        LiveEventBus.get("category_show_right_more_cate", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if("show".equals(s)){
                    setStatusBarColor(CategorySecondActivity.this, ContextCompat.getColor(CategorySecondActivity.this, ColorRes.white), true);
                    activityBinding.llSecondTopSearch.setBackgroundColor(Color.WHITE);
                }else {
                    setStatusBarColor(CategorySecondActivity.this, ContextCompat.getColor(CategorySecondActivity.this, ColorRes.color_gray_f4f4f4), true);
                    activityBinding.llSecondTopSearch.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });

        // The payload is ignored; every event re-tints the magnifier icon and the search border
        // with CommonUtils.getMainColor().
        LiveEventBus.get("hind_category_skeletonscreen", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                activityBinding.ivMagnifyingGlass.getDrawable().setTint(CommonUtils.getMainColor());
                activityBinding.llSecondSearch.setStroke(CommonUtils.getMainColor());
            }
        });

        requestNavContent();
    }

    private void requestNavContent(){
            // Adds one flipper child per search keyword, in response order, and starts flipping
            // only when there are at least two. A null body or an empty item list leaves the
            // flipper untouched.
            OkUtil.getRequest("https://api.shop.example/api/app/v4/home/nav",this, new JsonCallback<ResponseBean<HomeNavContent>>() {
                @Override
                public void onSuccess(Response<ResponseBean<HomeNavContent>> response) {
                    HomeNavContent content = response.body().getData();
                    if (content != null &&content.getSearch_data()!=null&& content.getSearch_data().getItems() != null && content.getSearch_data().getItems().size() > 0) {
                        for(int i=0;i<content.getSearch_data().getItems().size();++i){
                            // Inflated with no parent; addView attaches it to the flipper below.
                            View view = LayoutInflater.from(CategorySecondActivity.this).inflate(LayoutRes.rv_item_search_scroll_layout, null);
                            TextView tvSearch = view.findViewById(IdRes.tv_search);
                            tvSearch.setText(content.getSearch_data().getItems().get(i).getKeywords());
                            activityBinding.viewfilpper.addView(view);
                        }

                        if(content.getSearch_data().getItems().size()>1){
                            activityBinding.viewfilpper.startFlipping();
                        }

            }
        }});

    }


    /**
     * The keyword is the text of the flipper child currently shown. It stays "" when no child is
     * shown or when reading the text throws, because the exception is only logged.
     */
    private void onSearchClick(View view) {
        String keywords = "";
        try{
            if(activityBinding.viewfilpper.getCurrentView()!=null){
                TextView tvSearch=activityBinding.viewfilpper.getCurrentView().findViewById(IdRes.tv_search);
                keywords=(String)tvSearch.getText();
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
        // The category id is passed as "" and the type as "1", alongside the rotating keyword.
        Intent intent = new Intent(this, SearchActivity.class)
                .putExtra("catId","")
                .putExtra("keywords",keywords)
                .putExtra("type","1");
        startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();

    }




}

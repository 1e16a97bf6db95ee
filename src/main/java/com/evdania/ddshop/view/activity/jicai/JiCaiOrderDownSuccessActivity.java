/*
 * Confirmation screen shown after a group-purchase order is placed. It shows a skeleton and
 * fetches a title for the order named by the "order_id" intent extra. The title goes into both the
 * body and the header bar, and then the skeleton is hidden. One button goes to the order list and
 * the other to the group-purchase home list; each one finishes this activity, so Back does not
 * return here.
 */
package com.evdania.ddshop.view.activity.jicai;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.resources.LayoutRes;

import app.resources.ColorRes;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.bean.jicai.JiCaiDownSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityJicaiOrderDownSuccessLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class JiCaiOrderDownSuccessActivity extends BaseBindingActivity<ActivityJicaiOrderDownSuccessLayoutBinding> {

    public SkeletonScreen skeleton;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_jicai_order_down_success_layout;
    }

    @Override
    public void initView() {
        binding.tvMyOrder.setOnClickListener(this::onMyOrderClick);
        binding.tvBackHome.setOnClickListener(this::onBackHomeClick);
    }

    @Override
    public void initData() {
        setupDefaultHeader(binding.headerLayout);
        // The skeleton covers llParent until the title request succeeds. If the request fails, it
        // stays.
        skeleton = Skeleton.bind(binding.llParent)
                .load(LayoutRes.skeleton_activity_jicai_success)
                .shimmer(false)
                .duration(1000)
                .color(ColorRes.shimmer_color)
                .angle(20)
                .show();
        loadSuccessTitle();
    }

    private void loadSuccessTitle() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", getIntent().getStringExtra("order_id"));
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/order/jicai/doneSuccess", this, params,
                new DialogCallback<ResponseBean<JiCaiDownSuccessBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<JiCaiDownSuccessBean>> response) {
                        binding.tvTitle.setText(response.body().getData().getTitle());
                        binding.headerLayout.titleTitle.setText(response.body().getData().getTitle());
                        skeleton.hide();
                    }
                });
    }

    private void onMyOrderClick(View v) {
        // Posts an empty payload on the "refresh_jicai_my_order_list" channel, so subscribers to
        // that channel can reload their order lists.
        LiveEventBus.get("refresh_jicai_my_order_list").post("");
        startActivity(new Intent(this, MyJiCaiActivity.class));
        finish();
    }

    private void onBackHomeClick(View v) {
        startActivity(new Intent(this, JiCaiMainListActivity.class));
        finish();
    }
}

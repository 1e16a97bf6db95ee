/*
 * Shows the user's membership in a store: the level, a greeting with the returned name and the
 * rule list. initData reads the store id from the intent. loadVipInfo then posts it with the
 * account and token to the status endpoint and fills the views when the reply holds data. The back
 * icon finishes the screen, and the title's right button opens a menu popup over the root layout.
 */
package com.evdania.ddshop.view.activity.store;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.os.Build;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.StoreVipRuleAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.databinding.ActivityStoreVipInfoBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import app.share.TitleMenuPopup;

public class StoreVipInfoActivity extends BaseBindingActivity {

    /**
     * Replaced by each successful status reply, even when its data is null.
     */
    public StoreVipBean vipBean;
    public StoreVipRuleAdapter ruleAdapter;
    public String storeId;

    public ActivityStoreVipInfoBinding binding;


    @Override
    public int getLayoutId() {
        return LayoutRes.activity_store_vip_info;
    }

    @Override
    public void initView() {

        findViewById(IdRes.iv_back).setOnClickListener(v -> finish());

    }

    private void loadVipInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("seller_id", storeId);
        map.put("mobile", (String) PreferencesManger.getValue("account", ""));
        map.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/show", this, map, new DialogCallback<ResponseBean<StoreVipBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<StoreVipBean>> response) {
                // A null data field leaves the level, greeting and list empty; the adapter is
                // built only here, after a reply.
                vipBean = response.body().getData();
                if (vipBean != null) {
                    binding.tvLevel.setText(vipBean.getRanks());
                    binding.tvCompanyName.setText(String.format("Hi!  %s", vipBean.getName()));
                    ruleAdapter = new StoreVipRuleAdapter();
                    // Marks the final rule entry, e.g. index 4 of 5, before the list is handed to
                    // a fresh adapter.
                    if (vipBean.getList().size() > 0) {
                        vipBean.getList().get(vipBean.getList().size() - 1).setLastDate(true);
                    }
                    ruleAdapter.getData2().addAll(vipBean.getList());
                    binding.rvRule.setLayoutManager(new LinearLayoutManager(StoreVipInfoActivity.this));
                    binding.rvRule.setAdapter(ruleAdapter);
                }
            }
        });

    }

    @Override
    public void initData() {
        binding = (ActivityStoreVipInfoBinding) super.binding;
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes.white)
                .navigationBarDarkIcon(true)
                .init();
        // Older versions need the status bar height added as top padding by hand
        if (Build.VERSION.SDK_INT < 35) {
            binding.layoutTop.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        }
        // storeId must be set before loadVipInfo, which sends it as seller_id.
        storeId = getIntent().getStringExtra("storeId");
        loadVipInfo();

        // The popup is anchored to the root layout.
        binding.titleRight.setOnClickListener(v -> {
            new TitleMenuPopup(this).show(binding.clRootLayout);
        });

    }

}

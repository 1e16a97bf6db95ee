/*
 * Shows the red packet usage rules on one screen. initData hides the header guide view, sets the
 * title "红包使用说明", and makes the back button finish the activity. It then fetches the common config
 * and writes the fixed rules text, with the shop name from the config inserted into the last
 * sentence.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import app.resources.LayoutRes;

import android.view.View;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityRedUseDescBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

public class RedUseDescActivity extends BaseBindingActivity {
    /**
     * Typed binding assigned in initData before the request starts, so the success callback can
     * write to it.
     */
    public ActivityRedUseDescBinding descBinding;
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_red_use_desc;
    }
    @Override
    public void onRetry() {
        showNoNetworkToast();
    }
    @Override
    public void initView() {

    }
    @Override
    public void initData() {
        descBinding = (ActivityRedUseDescBinding) binding;
        descBinding.headerLayout.viewGuide.setVisibility(View.GONE);
        descBinding.headerLayout.titleTitle.setText("红包使用说明");
        descBinding.headerLayout.titleBack.setOnClickListener(this::onBackClicked);
        // Only onSuccess is overridden, so a failed request leaves the rules view unchanged.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean data = response.body().getData();
                // The text is written only when data is present; getShop_name() is concatenated as
                // returned.
                if (data != null) {
                    descBinding.tvShopName.setText("红包须在有效期内使用，每个订单只能使用一张红包；\n" +
                            "每个用户只能领取一个红包，每个红包只能使用一次，不能叠加或拆分使用；\n" +
                            "红包无店铺限制，满足使用条件才能使用；\n" +
                            "如果红包面额高于订单支付金额，多余部分将不能被其他订单使用；\n" +
                            "红包不能充值/提现、抵扣运费、不开发票、仅限本人使用；\n" +
                            "平台发布的红包为现金红包，购买商品时可直接抵扣现金使用；\n" +
                            "具体面额比例按每次平台活动展示为主，优惠金额非固定；\n" +
                            "如有疑问请联系" + data.getShop_name() + "客服或电话热线处理。");
                }
            }
        });
    }
    /**
     * Target of the back button method reference; finishing the activity closes the screen.
     */
    private void onBackClicked(View view) {
        finish();
    }
}

/*
 * Shows the coupon usage rules. initData sets up the header with a back button that finishes the
 * activity, then fetches the common config and fills tvShopName with fixed rules text whose last
 * line includes the shop name from the response.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import app.resources.LayoutRes;

import android.view.View;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityCouponUseDescBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

public class CouponUseDescActivity extends BaseBindingActivity {
    public ActivityCouponUseDescBinding binding;
    private void closeActivity(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_coupon_use_desc;
    }


    @Override
    public void onRetry() {
        // Retry only shows the no-network toast; it does not reload the config.
        showNoNetworkToast();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Cast from the base class's binding field, while the other screens here read viewBinding.
        binding = (ActivityCouponUseDescBinding) super.binding;
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        binding.headerLayout.titleTitle.setText("优惠券使用说明");
        // The back button calls closeActivity, which finishes this activity.
        binding.headerLayout.titleBack.setOnClickListener(this::closeActivity);

        // Of the returned config, only data.getShop_name() is used.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this,
                new JsonCallback<ResponseBean<ConfigBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                        ConfigBean data = response.body().getData();
                        // With null data, tvShopName keeps whatever the layout gave it; errors are
                        // not overridden in this callback and go to JsonCallback's own handling.
                        if (data != null) {
                            binding.tvShopName.setText(
                                    "优惠券须在有效期内使用，每个订单只能使用一张优惠券；\n" +
                                            "优惠券不能抵扣运费、不开发票、仅限本人使用；\n" +
                                            "使用优惠券支付的订单，如发生退货，退款结算按照实际结算金额退款；\n" +
                                            "如果优惠券面额高于订单支付金额，多余部分将不能再次被其他订单使用；\n" +
                                            "具体面额比例按每次平台活动展示为主，优惠金额非固定。\n" +
                                            "如有疑问请联系"+data.getShop_name()+"客服或电话热线处理。"
                            );
                        }
                    }

                });
    }

}

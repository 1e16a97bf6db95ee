/*
 * Lets the user switch between normal and big text size. sizeMode is read from CommonUtils at
 * start and drives the styling of the two buttons. Tapping the other mode saves it under
 * "text_size_mode", reads the mode back, restyles the buttons and posts a "text_size_mode" event
 * for other screens. The tip text is built from the stored shop name.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivitySettingTestSizeBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import text.SpanTextBuilder;

public class SettingTextSizeActivity extends BaseBindingActivity {
    public ActivitySettingTestSizeBinding binding;
    /**
     * Replaced in initData by CommonUtils.getCurrentSizeMode before the buttons are styled.
     */
    public String sizeMode = "NormalSizeMode";

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_setting_test_size;
    }

    @Override
    public void initData() {
        super.initData();
        binding = (ActivitySettingTestSizeBinding) super.binding;
        binding.titleBack.setOnClickListener(this::onBackClick);

        sizeMode = CommonUtils.getCurrentSizeMode();

        binding.tvNormalSize.setOnClickListener(this::onNormalSizeClick);
        binding.tvBigSize.setOnClickListener(this::onBigSizeClick);

        updateSizeButtons();

        // Uses "示例商城" when no shop name is stored. The name is inserted twice into the tip.
        String currentShopName = (String) PreferencesManger.getValue("shop_name", "示例商城");
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
        binding.tvSmallTips.setText(spanTextBuilder
                .append("设置后，会改变")
                .append(currentShopName)
                .append("首页、搜索页、购物车、订单、商详等页面的字体大小。如果使用过程中存在任何问题，请反馈给")
                .append(currentShopName)
                .append("。")
                .build());
    }

    public final void updateSizeButtons() {
        // The selected mode gets a filled button in the main colour with white text, and the other
        // gets an outline. Any unrecognised value is styled as normal mode.
        if ("NormalSizeMode".equals(sizeMode)) {
            binding.tvNormalSize.setMSolid(CommonUtils.getMainColor());
            binding.tvNormalSize.setMStroke(CommonUtils.getMainColor());
            binding.tvNormalSize.setTextColor(Color.WHITE);

            binding.tvBigSize.setMSolid(Color.WHITE);
            binding.tvBigSize.setMStroke(CommonUtils.getMainColor());
            binding.tvBigSize.setTextColor(CommonUtils.getMainColor());
        } else if ("BigSizeMode".equals(sizeMode)) {
            binding.tvNormalSize.setMSolid(Color.WHITE);
            binding.tvNormalSize.setMStroke(CommonUtils.getMainColor());
            binding.tvNormalSize.setTextColor(CommonUtils.getMainColor());

            binding.tvBigSize.setMSolid(CommonUtils.getMainColor());
            binding.tvBigSize.setMStroke(CommonUtils.getMainColor());
            binding.tvBigSize.setTextColor(Color.WHITE);
        } else {
            binding.tvNormalSize.setMSolid(CommonUtils.getMainColor());
            binding.tvNormalSize.setMStroke(CommonUtils.getMainColor());
            binding.tvNormalSize.setTextColor(Color.WHITE);

            binding.tvBigSize.setMSolid(Color.WHITE);
            binding.tvBigSize.setMStroke(CommonUtils.getMainColor());
            binding.tvBigSize.setTextColor(CommonUtils.getMainColor());
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onNormalSizeClick(View v){
        // Tapping the mode already selected does nothing, so no write happens and no event is
        // posted.
        if (!"NormalSizeMode".equals(sizeMode)){
            PreferencesManger.saveValue("text_size_mode", "NormalSizeMode");
            // Reads the mode back through CommonUtils instead of assigning the literal, so
            // sizeMode matches what other screens will see.
            sizeMode = CommonUtils.getCurrentSizeMode();
            updateSizeButtons();
            LiveEventBus.get("text_size_mode").post("");
        }
    }

    private void onBigSizeClick(View v){
        // Same pattern as the normal-size handler, but with "BigSizeMode".
        if (!"BigSizeMode".equals(sizeMode)){
            PreferencesManger.saveValue("text_size_mode", "BigSizeMode");
            sizeMode = CommonUtils.getCurrentSizeMode();
            updateSizeButtons();
            LiveEventBus.get("text_size_mode").post("");
        }
    }
}

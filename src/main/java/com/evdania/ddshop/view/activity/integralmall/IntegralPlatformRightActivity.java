/*
 * Shows the platform benefit screen: initData takes the view binding, sets up the header and
 * status bar, then fills four fixed text sections, requests the benefit data for a banner image,
 * and bolds the four section headings. The banner view starts hidden. It is shown only when the
 * response carries a non-empty image URL in its first banner entry, which Glide then loads with
 * rounded corners.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.bean.integralmall.IntegralBenefitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityIntegralPaltformLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import app.resources.ColorRes;
import app.resources.LayoutRes;

/**
 * content  平台权益
 */
public class IntegralPlatformRightActivity extends BaseBindingActivity {

    public ActivityIntegralPaltformLayoutBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_integral_paltform_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The binding is assigned here, so initContent and the network callback, which both read
        // it, have to run after this line.
        binding = (ActivityIntegralPaltformLayoutBinding) viewBinding;
        setupHeaderWithTitle(binding.headerLayout, getTitleText());
        // The title bar is painted with the gray color resource, separately from the status bar
        // color set on the next line.
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes.color_gray_f2f2f2));
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        initContent();
    }

    private void initContent() {
        binding.tvIntegralRights.setText("平台权益是平台为了回馈平台客户，赠予客户使用积分权益，积分可以兑换相应积分值的商品，参与各种活动等。");

        binding.tvGetIntegral.setText("1、完成今日任务，浏览、查看、关注推荐的商品和店铺即可获得相对应积分值；\n" +
                "2、用户在示例平台注册账户、企业认证、开通线上支付、开通电子签章、线上咨询、线上咨询回复、下单、使用电子签章、申请试样、使用在线支付等均可获得相应积分值。");
        binding.tvIntegralPeriod.setText("平台自用户第1次获得积分开始，当达到第3年度的1月1日时，平台将对用户第1年度的积分做清零处理。始终保留1年有效积分。\n" +
                "例：用户在2021年1月1日，获得第1次积分，到2023年1月1日，平台将2021年1月1日-2021年12月31日期间获得的积分做清零处理；\n" +
                "又如：用户在2021年10月10日，获得第1次积分，到2023年1月1日，平台将2021年10月10日-2021年12月31日期间获得的积分做清零处理。");
        binding.tvUseIntegral.setText("积分需在有效期内使用，在积分商城使用，积分可兑换相应积分值的积分商品。");

        // Hidden before the request so that an empty banner list, a failed request or a caught
        // exception leaves no blank image area.
        binding.ivImage.setVisibility(View.GONE);
        OkUtil.getRequest("https://api.mall.example/api/app/v3/integration/benefit", this, new DialogCallback<ResponseBean<IntegralBenefitBean>>(this) {
            // On success the banner bitmap gets a 20 pixel corner radius through Glide's
            // RoundedCorners transform.
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<IntegralBenefitBean>> response) {
                //设置 RequestOptions
                RequestOptions options = RequestOptions
                        .bitmapTransform(new RoundedCorners(20));// 设置圆角

                // Only the first banner entry is used; with an empty list the image keeps the GONE
                // state set before the request.
                if (response.body().getData().getBanner().size() > 0) {
                    // Exceptions while reading the banner or starting the load are printed and
                    // swallowed, leaving the image in whatever visibility it already had.
                    try {


                        if (!TextUtils.isEmpty(response.body().getData().getBanner().get(0).getImage())) {
                            Glide.with(IntegralPlatformRightActivity.this).load(response.body().getData().getBanner().get(0).getImage())
                                    .apply(options)
                                    .into(binding.ivImage);
                            binding.ivImage.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivImage.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //加粗
        TextPaint textPaint1 = binding.tvWhatIntegral.getPaint();
        // A 0.9 stroke with FILL_AND_STROKE thickens each glyph outline, giving a bold look
        // without changing the typeface; the same two settings repeat for the other three heading
        // views.
        textPaint1.setStrokeWidth(0.9f);
        textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);

        TextPaint textPaint2 = binding.tvHowGetIntegral.getPaint();
        textPaint2.setStrokeWidth(0.9f);
        textPaint2.setStyle(Paint.Style.FILL_AND_STROKE);

        TextPaint textPaint3 = binding.tvIntegralDate.getPaint();
        textPaint3.setStrokeWidth(0.9f);
        textPaint3.setStyle(Paint.Style.FILL_AND_STROKE);

        TextPaint textPaint4 = binding.tvHowUseIntegral.getPaint();
        textPaint4.setStrokeWidth(0.9f);
        textPaint4.setStyle(Paint.Style.FILL_AND_STROKE);


    }

    /**
     * Fixed title passed to the header in initData.
     */
    public String getTitleText() {
        return "平台权益";
    }

}

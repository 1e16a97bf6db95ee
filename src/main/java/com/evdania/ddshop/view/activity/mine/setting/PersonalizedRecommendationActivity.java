/*
 * Shows one of two privacy switch screens, chosen by the int type extra: type 1 is ad management
 * and any other value is recommendation settings. initData reads type, sets the title and
 * explanation texts, loads the saved switch state for that mode and draws the switch. Each tap
 * wired in initView flips the state, writes it back under the same preference key and redraws.
 * Callers open the screen through start, which puts the extra that initData reads.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityPersonalizedRecommendationBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

/**
 * 个性化设置
 */
public class PersonalizedRecommendationActivity extends BaseBindingActivity {

    /**
     * Assigned in initData from the base binding; initView uses it, so it must be set first.
     */
    public ActivityPersonalizedRecommendationBinding viewBinding;
    //1 广告管理 其他 推荐设置
    public int type;
    /**
     * Current switch state, loaded from preferences in initData and written back after every tap,
     * so it matches the saved value.
     */
    public boolean selected;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_personalized_recommendation;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        viewBinding.titleBack.setOnClickListener(this::onBackClicked);
        viewBinding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipped before saving so the stored value is the new state; for example, off
                // becomes true and true is written.
                selected = !selected;
                //1 广告管理 其他 推荐设置
                if (type == 1) {
                    PreferencesManger.saveValue("selected_personalized_advertisement",selected);
                } else {
                    PreferencesManger.saveValue("selected_personalized_recommendation",selected);
                }
                updateSwitchView();
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra defaults to 1, so the screen opens in ad-management mode.
        type = getIntent().getIntExtra("type",1);
        viewBinding = (ActivityPersonalizedRecommendationBinding) binding;
        if (type == 1) {
            viewBinding.titleTitle.setText("广告管理");
            // The stored value is cast to boolean; an unset key yields the false default, so the
            // switch starts off.
            selected = (boolean)PreferencesManger.getValue("selected_personalized_advertisement",false);
            //广告技术与隐私说明
            viewBinding.llRecommend1.setVisibility(View.VISIBLE);
            viewBinding.tvRecommendTitle1.setText("广告技术与隐私说明");
            viewBinding.tvRecommendMsg1.setText("您在使用当前APP (小程序)进行搜索行为时，智能算法模型会识别、分析您输入的搜索关键词，在商品/店铺广告中进行筛选、匹配。\n" +
                    "另外，在向您提供广告推荐服务的过程中，我们会采用符合业界标准的安全防护措施，妥善保护您的隐私。我们会将您的浏览信息、订单信息以及您提交的账户信息等利用加密技术、隔离技术进行处理后，应用于广告推荐服务，智能算法模型会基于机器学习、模型预测向您推荐您可能感兴趣的产品与/或服务的广告。\n" +
                    "为不断提升用户体验，我们一直在改进、优化广告推荐机制，尽可能减少与您无关的广告出现。如您不想接收个性化广告推荐，可以通过下方按钮进行设置，在关闭个性化广告后，我们不再为您提供个性化广告推荐服务。如需要您可再次开启。我们会利用去标识化等技术方案确保提供广告推荐服务过程中无需识别您的个人身份。未经您的明确同意，我们不会向任何第三方提供您的个人信息。广告合作伙伴仅能查看广告投放效果数据，我们会通过技术方案确保其不会通过上述数据识别您的具体身份信息。\n" +
                    "关于我们对您个人信息的收集、使用、共享的详尽方式以及我们所能提供的个人信息安全技术措施，您可以通过我们的隐私政策进行详细了解。");

            //个性化广告
            viewBinding.tvRecommendTitle2.setText("个性化广告");
            viewBinding.tvRecommendMsg2.setText("为实现您在APP、网站、客户端、小程序等的个性化需求，我们根据您的间接用户画像进行智能化广告内容推荐，向您推荐展示更契合您需求的商品或服务广告。\n" +
                    "您可以通过\"隐私设置>广告管理\"开启或关闭个性化广告设置。您的设置会在10分钟内生效。关闭后，您仍然会看到广告，您看到的广告数据量并不会减少，但是广告相关度会降低。");
            viewBinding.tvSwitchTitle.setText("个性化广告设置");
            viewBinding.tvSwitchMsg.setText("开启后，将根据您的兴趣提升广告体验");
        } else {
            viewBinding.titleTitle.setText("推荐设置");
            // Uses the same key the tap handler writes when type is not 1, so a toggle made here
            // is shown again when the screen reopens.
            selected = (boolean)PreferencesManger.getValue("selected_personalized_recommendation",false);
            //广告技术与隐私说明
            viewBinding.llRecommend1.setVisibility(View.GONE);

            //个性化推荐
            viewBinding.tvRecommendTitle2.setText("个性化推荐");
            // The shop name from preferences is concatenated into the text; an unset name uses the
            // empty default.
            viewBinding.tvRecommendMsg2.setText("为向您提供更便捷、更优质、个性化的商品以及服务，提高您的购物效率及体验，我们会基于：您在访问或使用"+ PreferencesManger.getValue("shop_name","") +"平台网站或客户端时的服务日志，" +
                    "包括浏览记录、点击查看记录、搜索查询记录、点赞、收藏、添加至购物车、交易、售后、关注分享信息、发布信息，以及IP地址、浏览器类型、电信运营商、使用语言、访问日期和时间。" +
                    "您所使用设备相关信息，包括设备型号、操作系统版本、设备设置、MAC地址及IMEI、设备识别码、设备环境、移动应用列表等软硬件特征信息；" +
                    "设备所在位置相关信息（包括您授权的GPS位置以及WLAN接入点、蓝牙和基站等传感器信息）。" +
                    "我们会基于您以上的个人信息提取您的用户画像和需求特征，并向您推荐您可能感兴趣的商品或服务。\n\n" +
                    "如果您对个性化推荐的商品或服务不感兴趣或者不希望我们为您提供个性化推荐的服务，您可以通过长按被推荐商品并选择原因来屏蔽此类商品，您也可以通过下面按钮关闭个性化推荐服务。如果您关闭按钮，您看到的推荐内容相关性可能会降低，如需要您可再次开启。");

            viewBinding.tvSwitchTitle.setText("个性化推荐");
            viewBinding.tvSwitchMsg.setText("开启后将展示个性化推荐内容，提升您浏览和购物体验");
        }
        // Runs after selected is loaded in either branch, so the icon shows the saved state on
        // open.
        updateSwitchView();
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Swaps the switch icon according to selected; only the checked icon gets the main-color tint,
     * and the unchecked one keeps its own colors.
     */
    private void updateSwitchView(){
        if (selected) {
            viewBinding.ivSwitch.setImageResource(DrawableRes.ic_switch_round_checked);
            // The tint is set after setImageResource because each call installs a fresh drawable,
            // which must be tinted again.
            viewBinding.ivSwitch.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            viewBinding.ivSwitch.setImageResource(DrawableRes.ic_switch_round_unchecked);
        }
    }

    /**
     * Pass 1 for ad management or any other int for recommendation settings.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context,PersonalizedRecommendationActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
}

/*
 * Shows a read-only help page for the shop's points currency by filling fixed Chinese sentence
 * templates with the currency name, its exchange scale, and the shop name and website saved in
 * preferences. All the work happens in initData: it sets the header title from getUsageTitle,
 * hides the header's guide view, then writes each numbered section into its own TextView.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityDoodooUseDescBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

//豆豆使用说明
public class DooDooUseDescActivity extends BaseBindingActivity<ActivityDoodooUseDescBinding> {


    @Override
    public int getLayoutId() {
        return LayoutRes.activity_doodoo_use_desc;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The title is built by getUsageTitle, so it changes with the configured currency name.
        setupHeaderWithTitle(binding.headerLayout, getUsageTitle());
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        // Both shop values default to an empty string, so an unset preference leaves a gap in the
        // sentences rather than failing.
        final String shop_name = (String) PreferencesManger.getValue("shop_name", "");
        final String shop_website = (String) PreferencesManger.getValue("shop_website", "");
        final String integralName = CommonUtils.getIntegralName();
        // The scale is a string used twice in the exchange-rate line: a scale of "100" gives
        // "100:1，即100个" plus the name and "=1元".
        final String integralScale = CommonUtils.getIntegralScale();

        // The shop name appears four times in this paragraph and the website once, inside
        // full-width brackets.
        final String desc = integralName + "是" + shop_name + "用户在" + shop_name + "网站（" + shop_website + "）" + "购物、评价、晒单等相关活动情况给予的优惠，" + integralName + "仅可在" + shop_name + "网站使用，如用户账号暂停使用，则" +
                shop_name + "将取消该用户账号内" + integralName + "相关使用权益";

        ((TextView) findViewById(IdRes.tv1)).setText(desc);

        // The placeholders are filled in order: the currency name first, then the shop name.
        final String tv_coin_desc_second = String.format("%s在%s平台一直有效", integralName, shop_name);

        ((TextView) findViewById(IdRes.tv_coin_desc_second)).setText(tv_coin_desc_second);

        ((TextView) findViewById(IdRes.tv_integral_name_title)).setText("1、什么是"+integralName);
        ((TextView) findViewById(IdRes.tv_integral_name_date)).setText("2、"+integralName+"的有效期");
        ((TextView) findViewById(IdRes.tv_integral_name_scale_title)).setText("3、"+integralName+"的兑换比例");
        ((TextView) findViewById(IdRes.tv_integral_name_scale)).setText(integralName+"和人民币兑换比例"+integralScale+":1，即"+integralScale+"个"+integralName+"=1元");
        ((TextView) findViewById(IdRes.tv_integral_get)).setText("4、"+integralName+"如何获取");
        ((TextView) findViewById(IdRes.tv_integral_get_one)).setText("1、购物回馈"+integralName+"。"+integralName+"回馈数量以订单完成时的金额和比例为准");
        ((TextView) findViewById(IdRes.tv_integral_get_two)).setText("2、评价回馈"+integralName+"。使用商品评价功能，我们将在您评价成功后，给予相应的"+integralName+"回馈（用户只能评价该用户名下购买过的商品");
        ((TextView) findViewById(IdRes.tv_integral_get_three)).setText("3、晒单回馈"+integralName+"。通过晒单向其他购买者分享购物的经历、使用心得、真实照片等，可获得"+integralName+"回馈");
        ((TextView) findViewById(IdRes.tv_integral_five)).setText("5、"+integralName+"的扣除");
        ((TextView) findViewById(IdRes.tv_integral_five_desc)).setText("所购商品发生退货，需要扣除该商品通过购物、评价/晒单所获赠的"+integralName+"，如账户"+integralName+"不足，则从商品退款金额中扣除相应的金额");

    }

    /**
     * Returns the currency name followed by "使用说明", read fresh on each call.
     */
    public String getUsageTitle() {
        final String integralName = CommonUtils.getIntegralName();
        return integralName + "使用说明";
    }

}

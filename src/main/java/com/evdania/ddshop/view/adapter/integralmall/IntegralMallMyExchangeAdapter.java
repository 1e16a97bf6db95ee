/*
 * Binds the user's exchanged goods: thumbnail, name, and a price shown as money only, integral
 * only, or integral plus money. The layout is chosen by whether the integral count is the text "0"
 * and whether the money string is empty, "0" or "0.00". The money is split at its decimal point
 * into an integer part with a trailing dot and a fraction part.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallMyExchangeBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class IntegralMallMyExchangeAdapter extends BaseQuickAdapter<IntegralMallMyExchangeBean.DataBean, BaseViewHolder> {
    
    public IntegralMallMyExchangeAdapter(List<IntegralMallMyExchangeBean.DataBean> data) {
        super(LayoutRes.item_integral_mall_exchange_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallMyExchangeBean.DataBean item) {
        GlideEngine.loadGoodsImage(helper.itemView.getContext(),
                item.getGoods_thumb(),
                (ImageView) helper.getView(IdRes.iv_goods_thumb));
        // The integral count and its unit are written here first; the integral-only and combined
        // branches write them again.
        helper.setText(IdRes.tv_goods_name, item.getGoods_name());
        helper.setText(IdRes.tv_integral_num, String.valueOf(item.getIntegral_num()));
        helper.setText(IdRes.tv_integral_num_unit, "积分");
        // The count is compared as text, so only an exact "0" selects the money-only layout.
        if (String.valueOf(item.getIntegral_num()).equals("0")) {
            // no integral: show the money price only
            helper.setGone(IdRes.ll_integral_num, true);
            helper.setGone(IdRes.tv_shop_price_plus, true);
            helper.setGone(IdRes.ll_shop_price, false);
            helper.setGone(IdRes.tv_shop_price, false);
            helper.setGone(IdRes.tv_shop_price_unit, false);
            helper.setGone(IdRes.tv_shop_price_end, false);
            helper.setText(IdRes.tv_shop_price_unit, "¥");
            // The dot is escaped because split takes a regex; an unescaped "." would match every
            // character and leave an empty array. Example: "12.50" gives "12." and "50", while
            // "12" gives "12." and an empty fraction.
            String[] split = item.getIntegral_money().split("\\.");
            helper.setText(IdRes.tv_shop_price, split[0] + ".");
            helper.setText(IdRes.tv_shop_price_end, split.length > 1 ? split[1] : "");
        } else {
            // Reached only with a non-zero count; an empty, "0" or "0.00" money string means
            // nothing is owed in money.
            if (TextUtils.isEmpty(item.getIntegral_money()) || item.getIntegral_money().equals("0.00") ||
                    item.getIntegral_money().equals("0")) {
                // no money: show the integral only
                helper.setGone(IdRes.ll_integral_num, false);
                helper.setGone(IdRes.ll_shop_price, true);
                helper.setGone(IdRes.tv_shop_price_plus, true);
                helper.setText(IdRes.tv_integral_num, String.valueOf(item.getIntegral_num()));
                helper.setText(IdRes.tv_integral_num_unit, "积分");
            } else {
                // integral plus money
                if ((!item.getIntegral_money().equals("0") || !item.getIntegral_money().equals("0.00"))
                        && !String.valueOf(item.getIntegral_num()).equals("0")) {
                    // Shows both blocks joined by "+". Example: count 200 and money "5.80" render
                    // as 200 积分 + ¥ with "5." and "80".
                    helper.setGone(IdRes.ll_integral_num, false);
                    helper.setGone(IdRes.ll_shop_price, false);
                    helper.setGone(IdRes.tv_shop_price_plus, false);
                    helper.setGone(IdRes.tv_shop_price, false);
                    helper.setGone(IdRes.tv_shop_price_end, false);

                    helper.setText(IdRes.tv_integral_num, String.valueOf(item.getIntegral_num()));
                    helper.setText(IdRes.tv_integral_num_unit, "积分");
                    helper.setText(IdRes.tv_shop_price_plus, "+");

                    helper.setText(IdRes.tv_shop_price_unit, "¥");
                    String[] split = item.getIntegral_money().split("\\.");
                    helper.setText(IdRes.tv_shop_price, split[0] + ".");
                    helper.setText(IdRes.tv_shop_price_end, split.length > 1 ? split[1] : "");
                }
            }
        }
    }
}

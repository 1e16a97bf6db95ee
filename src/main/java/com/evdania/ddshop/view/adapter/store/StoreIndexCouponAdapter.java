/*
 * Binds each StoreCouponBean in the horizontal coupon strip of StoreIndexAdapter to a coupon card
 * showing its amount and its spending threshold.
 */
package com.evdania.ddshop.view.adapter.store;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCouponBean;

import java.util.List;

public class StoreIndexCouponAdapter extends BaseQuickAdapter<StoreCouponBean, BaseViewHolder> {

    public StoreIndexCouponAdapter(List<StoreCouponBean> data) {
        super(LayoutRes.item_store_index_coupon_info, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreCouponBean item) {

        final TextView tv_money = helper.getView(IdRes.tv_money);
        // An empty amount shows "¥0"; otherwise the amount is prefixed, so "5" becomes "¥5".
        tv_money.setText(TextUtils.isEmpty(item.getMoney()) ? "¥0" : "¥" + item.getMoney());

        final TextView tv_limit = helper.getView(IdRes.tv_limit);
        // The limit field only decides whether the line appears; its text uses min_amount and
        // unit, for example min_amount "99" with an empty unit gives "满 99 元可用".
        tv_limit.setText(TextUtils.isEmpty(item.getLimit()) ? "" :
                "满 "+item.getMin_amount()+" "+(TextUtils.isEmpty(item.getUnit())?"元":item.getUnit()) +"可用");

    }
}

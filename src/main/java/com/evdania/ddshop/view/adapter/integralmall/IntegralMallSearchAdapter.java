/*
 * Binds integral-mall search results with the same row layout and steps as the recommend list:
 * thumbnail via GlideEngine, goods name, and a combined integral-and-money text built by
 * CommonUtils.formatIntegralAndMoney.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallSearchBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class IntegralMallSearchAdapter
        extends BaseQuickAdapter<IntegralMallSearchBean.DataBean, BaseViewHolder> {
    public IntegralMallSearchAdapter(List<IntegralMallSearchBean.DataBean> data) {
        // Shares item_integral_mall_adapter_layout with the recommend adapter, so every view id
        // used in convert must exist in that one layout.
        super(LayoutRes.item_integral_mall_adapter_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallSearchBean.DataBean item) {
        GlideEngine.loadGoodsImage(helper.itemView.getContext(),item.getGoods_thumb(),
                ((ImageView) helper.getView(IdRes.iv_goods_thumb)));
        helper.setText(IdRes.tv_goods_name,item.getGoods_name());
        // The unit is passed as well, so all of the price text is formatted by this one helper.
        CommonUtils.formatIntegralAndMoney((TextView) helper.getView(IdRes.tv_integral_and_money),
                item.getIntegral_num(),
                item.getIntegral_money(),
                item.getUnit(),14,10,12,14,10);
    }
}

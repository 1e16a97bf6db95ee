/*
 * Binds recommended goods in an integral class. It loads the thumbnail through GlideEngine, sets
 * the name, and hands the integral count, money amount and unit to
 * CommonUtils.formatIntegralAndMoney, which fills one combined text view.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class IntegralMallRecommendAdapter
        extends BaseQuickAdapter<IntegralMallBean.IntegralClassDataBean.DataBean
        , BaseViewHolder> {
    
    
    public IntegralMallRecommendAdapter(List<IntegralMallBean.IntegralClassDataBean.DataBean> data) {
        super(LayoutRes.item_integral_mall_adapter_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallBean.IntegralClassDataBean.DataBean item) {
        GlideEngine.loadGoodsImage(helper.itemView.getContext(),item.getGoods_thumb(),
                ((ImageView) helper.getView(IdRes.iv_goods_thumb)));
        helper.setText(IdRes.tv_goods_name,item.getGoods_name());
        // The five trailing int arguments match those in IntegralMallSearchAdapter, so both lists
        // format their price text the same way; change both together to keep them in step.
        CommonUtils.formatIntegralAndMoney((TextView) helper.getView(IdRes.tv_integral_and_money),
                item.getIntegral_num(),
                item.getIntegral_money(),
                item.getUnit(),14,10,12,14,10);
    }
}

/*
 * Binds one goods card in the points mall list: thumbnail, name, and the points-plus-money text.
 * It uses the same CommonUtils.formatIntegralAndMoney call and size arguments as
 * IntegralCategoryGoodsAdapter.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class IntegralMallAdapter extends BaseQuickAdapter<IntegralMallListBean.ListBean.DataBean, BaseViewHolder> {
    public IntegralMallAdapter(List<IntegralMallListBean.ListBean.DataBean> data) {
        super(LayoutRes.item_integral_mall_adapter_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralMallListBean.ListBean.DataBean itemBean) {

        // Turning off recycling keeps each holder tied to one position instead of being reused for
        // other rows.
        holder.setIsRecyclable(false);
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), itemBean.getGoods_thumb(), (ImageView) holder.getView(IdRes.iv_goods_thumb));
        holder.setText(IdRes.tv_goods_name, itemBean.getGoods_name());
        CommonUtils.formatIntegralAndMoney((TextView) holder.getView(IdRes.tv_integral_and_money), itemBean.getIntegral_num(), itemBean.getIntegral_money(), itemBean.getUnit(),
                14, 10, 12, 14, 10);
    }
}

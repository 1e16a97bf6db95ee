/*
 * Binds one goods card in an area's horizontal list: thumbnail, name, and the points-plus-money
 * text from CommonUtils.formatIntegralAndMoney. The ll_item_goods_more cell is shown only on the
 * last card of a list with more than two items. On every other card it is gone.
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

public class IntegralCategoryGoodsAdapter extends BaseQuickAdapter<IntegralMallBean.IntegralClassDataBean.DataBean, BaseViewHolder> {
    public IntegralCategoryGoodsAdapter(List<IntegralMallBean.IntegralClassDataBean.DataBean> data) {
        super(LayoutRes.item_integral_category_good_adapter_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralMallBean.IntegralClassDataBean.DataBean itemBean) {
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), itemBean.getGoods_thumb(), (ImageView) holder.getView(IdRes.iv_goods_thumb));
        holder.setText(IdRes.tv_goods_name, itemBean.getGoods_name());
        CommonUtils.formatIntegralAndMoney((TextView) holder.getView(IdRes.tv_integral_and_money), itemBean.getIntegral_num(), itemBean.getIntegral_money(), itemBean.getUnit(),
                14, 10, 12, 14, 10);
        // With three items, only position 2 shows the more cell. With two or fewer, no card shows
        // it. getItemPosition looks the item up in getData().
        if (getData().size() > 2 && getItemPosition(itemBean) == (getData().size() - 1)) {
            holder.setVisible(IdRes.ll_item_goods_more,true);
        } else {
            holder.setGone(IdRes.ll_item_goods_more,true);
        }
    }
}

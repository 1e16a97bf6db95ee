/*
 * Lists goods that cannot be ordered, each with a thumbnail, a name and a quantity such as x3 for
 * a number of 3.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * @Description: 商品已下架/库存不足 adapter
 */
public class GoodsSoldOutGoodsAdapter extends BaseQuickAdapter<GoodsOrderDownBean.SoldOutBean, BaseViewHolder> {
    public GoodsSoldOutGoodsAdapter(List<GoodsOrderDownBean.SoldOutBean> soldOutBeanList) {
        super(LayoutRes.item_fill_order_error_dialog_goods_layout, soldOutBeanList);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsOrderDownBean.SoldOutBean bean) {
        GlideEngine.loadUrlImage(getContext(), bean.getGoods_thumb(), holder.getView(IdRes.iv_goods_thumb));
        holder.setText(IdRes.tv_goods_name, bean.getGoods_name()).setText(IdRes.tv_number, "x" + bean.getNumber());
        // The state badge always uses iv_out_of_stock and no bean field selects it, so every
        // listed good gets the same badge.
        holder.setBackgroundResource(IdRes.iv_good_state, DrawableRes2.iv_out_of_stock);
    }
}

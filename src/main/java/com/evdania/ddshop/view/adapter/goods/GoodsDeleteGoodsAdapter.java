/*
 * Lists each deleted goods entry from an order response. Each row shows a thumbnail loaded by URL,
 * the goods name and a quantity label.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class GoodsDeleteGoodsAdapter extends BaseQuickAdapter<GoodsOrderDownBean.DeleteGoodsBean, BaseViewHolder> {
    public GoodsDeleteGoodsAdapter(List<GoodsOrderDownBean.DeleteGoodsBean> data) {
        super(LayoutRes.item_fill_order_error_dialog_goods_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsOrderDownBean.DeleteGoodsBean deleteGoodsBean) {
        GlideEngine.loadUrlImage(getContext(),deleteGoodsBean.getGoods_thumb(),holder.getView(IdRes.iv_goods_thumb));
        // The quantity is prefixed with "x", so a number of 3 displays as "x3".
        holder.setText(IdRes.tv_goods_name,deleteGoodsBean.getGoods_name())
                .setText(IdRes.tv_number,"x"+deleteGoodsBean.getNumber());
    }
}

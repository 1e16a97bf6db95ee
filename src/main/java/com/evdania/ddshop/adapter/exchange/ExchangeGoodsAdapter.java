/*
 * Binds ExchangeGoodsBean entries into rv_exchange_goods_item rows: a thumbnail loaded through
 * GlideEngine, the goods name, and a quantity line.
 */
package com.evdania.ddshop.adapter.exchange;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.ExchangeGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import text.SpanTextBuilder;

public class ExchangeGoodsAdapter extends BaseQuickAdapter<ExchangeGoodsBean, BaseViewHolder> {


    public ExchangeGoodsAdapter(List<ExchangeGoodsBean> data) {
        super(LayoutRes.rv_exchange_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExchangeGoodsBean item) {
        Context context = holder.itemView.getContext();
        // getViewOrNull returns null when the layout lacks goods_icon_iv; what happens then is up
        // to GlideEngine.loadGoodsImage.
        GlideEngine.loadGoodsImage(context, item.getGoods_thumb(), holder.getViewOrNull(IdRes.goods_icon_iv));
        holder.setText(IdRes.title_tv, item.getGoods_name());
        // One built text: the fixed "数量：" label followed by the goods number, each appended with
        // its own numeric argument, 12 and 15.
        holder.setText(IdRes.tv_number,
                new SpanTextBuilder()
                        .append("数量：", 12)
                        .append(item.getGoods_number(), 15)
                        .build()
        );
    }
}

/*
 * Binds one goods line of a user's collective-purchase order. It puts the order quantity with unit
 * and the deal price in one span text, then sets the thumbnail and the name, and shows the
 * attribute text when there is one. The price color is held in the public priceColor field and is
 * read while the span is built.
 */
package com.evdania.ddshop.view.adapter.jicai;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import text.SpanTextBuilder;

public class JiCaiMyChildGoodsAdapter
        extends BaseQuickAdapter<JiCaiGoodsBean, BaseViewHolder> {
    
    /**
     * Starts as #F71111. convert switches it to #333333 whenever the goods price parses as a
     * double; a price that does not parse leaves whatever value the field already holds.
     */
    public int priceColor = Color.parseColor("#F71111");

    public JiCaiMyChildGoodsAdapter() {
        super(LayoutRes.item_jicai_my_child_goods);
    }

    @Override
    public void convert(BaseViewHolder helper, JiCaiGoodsBean item) {
        // The parse is only a test: a NumberFormatException, or the NullPointerException from a
        // null price, lands in the catch and only prints its stack trace.
        try {
            Double.parseDouble(item.getGoods_price());
            // a numeric price is shown in #333333
            priceColor = Color.parseColor("#333333");
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(IdRes.tv_order_details_msg,new SpanTextBuilder()
                .append("订单数量：").append(item.getGoods_number()).append(TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()).append("    ")
                .append("成交单价：")
                .appendColored(item.getGoods_price(),priceColor)
                .build());
        GlideEngine.loadGoodsImage(getContext(),item.getImage(),
                ((ImageView) helper.getView(IdRes.iv_goods_thumb)));
        helper.setText(IdRes.tv_goods_name,item.getGoods_name());

        if (TextUtils.isEmpty(item.getGoods_attr())) {
            helper.setGone(IdRes.tv_goods_attrs, true);
        } else {
            helper.setVisible(IdRes.tv_goods_attrs, true);
            helper.setText(IdRes.tv_goods_attrs, item.getGoods_attr());
        }
    }
}

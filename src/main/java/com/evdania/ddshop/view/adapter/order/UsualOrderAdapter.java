/*
 * Shows rows of frequently bought or sold goods: thumbnail, goods pattern as title, and a message
 * taken from sign. The message reads as a buy count when sign parses as a number and shows sign
 * unchanged otherwise.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import text.SpanTextBuilder;

//常用的买/卖
public class UsualOrderAdapter extends BaseQuickAdapter<OrderRUGoodsBean, BaseViewHolder> {

    public UsualOrderAdapter(List<OrderRUGoodsBean> data) {
        super(LayoutRes.public_mine_menu_buy_and_sell_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderRUGoodsBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) helper.getView(IdRes.goods_icon_iv));
        helper.setText(IdRes.title_tv, item.getGoods_pattern());
        // The parse is only a check and its result is discarded. "3" renders as "买过 3 次" with the
        // count in red, and "1.5" also passes, as "买过 1.5 次".
        try { //sign 为数字时显示购买次数
            Double.parseDouble(item.getSign());
            CharSequence buyTime = new SpanTextBuilder().append("买过 ").appendColored(item.getSign(), Color.parseColor("#f71111")).append(" 次").build();
            helper.setText(IdRes.tv_goods_msg, buyTime);
        }catch (NumberFormatException e) {
            // A sign that fails to parse prints a stack trace each time before its raw text is
            // shown.
            e.printStackTrace();
            helper.setText(IdRes.tv_goods_msg, item.getSign());
        }

    }
}

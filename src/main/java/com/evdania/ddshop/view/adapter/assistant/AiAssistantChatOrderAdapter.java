/*
 * Renders the orders found by an AI query, one row per order. Each row shows a colored multi-line
 * summary and, when the order has buttons, a horizontal list of action buttons. A button tap
 * reports the button alias, the order id, the orderType given at construction and the order row's
 * position to the OrderActionListener. The chat adapter creates one of these adapters per order
 * message and passes its own listener in through setOrderListener.
 */
package com.evdania.ddshop.view.adapter.assistant;

import com.chad.library.adapter.base.listener.OnItemClickListener;


import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderBean;

import java.util.ArrayList;
import java.util.List;

import text.SpanTextBuilder;

public class AiAssistantChatOrderAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean, BaseViewHolder> {
    /**
     * A caller-defined value that this adapter never interprets. It is only passed back in
     * onOrderAction.
     */
    public int orderType;

    public AiAssistantChatOrderAdapter(List data, int orderType) {
        super(LayoutRes.rv_item_ai_chat_order, data);
        this.orderType = orderType;
    }


    @Override
    public void convert(BaseViewHolder helper, OrderBean.OrderListBean.DataBean item) {
        // Delegates with an empty payload list so both bind paths share one body. The payloads are
        // never read.
        convert(helper, item, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean.OrderListBean.DataBean item, List payloads) {
        //商品信息
        StringBuilder goodsName = new StringBuilder();
        StringBuilder goodsNumber = new StringBuilder();
        // Only the first goods entry is shown, and a null or empty goods list leaves both name and
        // quantity blank. For example, number 2 with unit "box" gives "2box".
        if (item.getGoods() != null && item.getGoods().size() > 0) {
            goodsName.append(item.getGoods().get(0).getGoods_name()).append(" ");
            goodsNumber.append(item.getGoods().get(0).getGoods_number()).append(item.getGoods().get(0).getUnit());
        }
        // Labels are grey and values keep the default color. Each two-character label gets two
        // white filler characters between its characters, padding it to the width of
        // four-character labels such as 订单编号. getOrder_info() must not be null.
        helper.setText(IdRes.tv_order_msg, new SpanTextBuilder()
                .appendColored("订单编号：", Color.parseColor("#999999"))
                .append(item.getOrder_info().getOrder_sn())
                .appendColored("\n订单状态：", Color.parseColor("#999999"))
                .append(item.getOrder_info().getMsg())
                .appendColored("\n商品名称：", Color.parseColor("#999999"))
                .append(goodsName.toString())
                .appendColored("\n下单时间：", Color.parseColor("#999999"))
                .append(item.getOrder_info().getAdd_time())
                .appendColored("\n数", Color.parseColor("#999999"))
                .appendColored("占位", Color.parseColor("#ffffff"))
                .appendColored("量：", Color.parseColor("#999999"))
                .append(goodsNumber.toString())
                .appendColored("\n价", Color.parseColor("#999999"))
                .appendColored("占位", Color.parseColor("#ffffff"))
                .appendColored("格：", Color.parseColor("#999999"))
                .append(item.getOrder_info().getOrder_amount())
                .append("元")
                .build());
        //rv_bottom_btn
        RecyclerView recyclerView = helper.getView(IdRes.rv_bottom_btn);
        // getButton() must not be null. An empty list takes the setGone(ll_bottom_btn, true) branch.
        if (item.getButton().size() > 0) {
            ArrayList<OrderBean.OrderListBean.DataBean.ButtonBean> resultList = new ArrayList<>();

            // Passing false to setGone shows the button container again, which a recycled row may
            // have hidden.
            helper.setGone(IdRes.ll_bottom_btn, false);
            List<OrderBean.OrderListBean.DataBean.ButtonBean> buttonList = item.getButton();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // highlightLast is false here, so every button gets the grey style whatever its alias.
            AiAssistantOrderBottomBtnRvAdapter aiAssistantOrderBottomBtnRvAdapter = new AiAssistantOrderBottomBtnRvAdapter(buttonList, true, false);
            recyclerView.setAdapter(aiAssistantOrderBottomBtnRvAdapter);
            // Nested scrolling is turned off for the horizontal button strip.
            recyclerView.setNestedScrollingEnabled(false);
            aiAssistantOrderBottomBtnRvAdapter.setList(buttonList);
            aiAssistantOrderBottomBtnRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener is read at tap time, so a listener set after binding still
                    // receives taps. position is the button's index, and the last argument is the
                    // order row's position, found through the captured item.
                    if (orderListener != null) {
                        orderListener.onOrderAction(aiAssistantOrderBottomBtnRvAdapter.getItem(position).getAlias(), item.getOrder_info().getOrder_id(), orderType, getItemPosition(item));
                    }
                }
            });
        } else {
            helper.setGone(IdRes.ll_bottom_btn, true);
        }
    }

    /**
     * 订单操作回调接口
     */
    public interface OrderActionListener {
        /**
         * orderType is the value given to the constructor, and position is getItemPosition(item) of the order
         * row.
         */
        void onOrderAction(String alias, String orderId, int orderType, int position);
    }

    /**
     * Checked on each button tap, and a null value drops the tap.
     */
    public OrderActionListener orderListener;

    /**
     * 设置订单操作监听器
     */
    public void setOrderListener(OrderActionListener listener) {
        this.orderListener = listener;
    }
}

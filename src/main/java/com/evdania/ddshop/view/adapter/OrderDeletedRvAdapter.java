/*
 * Lists deleted orders in rv_item_order_deleted rows. Each row has the shop name, order number,
 * deletion time, message, split amount and a nested list of its goods rendered by
 * OrderImageRvAdapter. Tapping the shop name opens StoreActivity for the seller. Tapping tv_text
 * reports a "rollback" action through the listener passed to setListener, which uses
 * OrderRvAdapter's callback type so one host handler can serve both lists.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderDeletedBean;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderDeletedRvAdapter extends BaseQuickAdapter<OrderDeletedBean, BaseViewHolder> {
    /**
     * Optional; when null, the restore tap does nothing.
     */
    public OrderRvAdapter.OnOrderButtonClickListener listener;


    public OrderDeletedRvAdapter(List<OrderDeletedBean> data) {
        super(LayoutRes.rv_item_order_deleted, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDeletedBean item) {
        // Each bind builds a new nested adapter and goods list for this row, and a non-recyclable
        // holder is not reused for another position, so this row keeps its expanded or collapsed
        // goods list.
        helper.setIsRecyclable(false);
        RecyclerView recyclerView = helper.getView(IdRes.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        List<OrderBean.OrderListBean.DataBean.GoodsBean> goods = new ArrayList<>();
        OrderImageRvAdapter orderImageRvAdapter = new OrderImageRvAdapter(goods);


        // More than three goods shows only the first three plus a counter. For example, 5 goods
        // shows 3 and the label 查看剩余2个商品, and tapping it appends the other 2 to the same list,
        // hides the counter and refreshes the nested adapter. Three or fewer goods are all shown
        // at once.
        if (item.getGoods().size() > 3) {
            goods.add(item.getGoods().get(0));
            goods.add(item.getGoods().get(1));
            goods.add(item.getGoods().get(2));

            helper.getView(IdRes.ll_show_remaining).setVisibility(View.VISIBLE);
            helper.getView(IdRes.ll_show_remaining).setOnClickListener(view -> {
                goods.addAll(item.getGoods().subList(3, item.getGoods().size()));
                helper.getView(IdRes.ll_show_remaining).setVisibility(View.GONE);
                orderImageRvAdapter.notifyDataSetChanged();
            });
            helper.setText(IdRes.tv_show_remaining_num, String.format("查看剩余%s个商品", String.valueOf(item.getGoods().size() - 3)));
        } else {
            goods.addAll(item.getGoods());
            helper.getView(IdRes.ll_show_remaining).setVisibility(View.GONE);
        }

        recyclerView.setAdapter(orderImageRvAdapter);
        // Touches on the nested list are passed to the row's item view, so the row still reacts to
        // presses that land on the goods area.
        recyclerView.setOnTouchListener((view, motionEvent) -> helper.itemView.onTouchEvent(motionEvent));


        helper.setText(IdRes.tv_order_sn, "订单号: " + item.getOrder_sn())
                .setText(IdRes.tv_deleted_time, item.getDeleted_time() + "删除")
                .setText(IdRes.tv_msg, item.getMsg());
        helper.setText(IdRes.tv_shop_name, item.getShop_name());

        // "12.50" shows as "12." and "50" in two separate views; an amount without a decimal
        // point leaves the second view empty.
        String[] split = item.getOrder_amount().split("\\.");
        helper.setText(IdRes.tv_order_amount_format, split[0] + ".");
        helper.setText(IdRes.tv_order_amount_format_end, split.length > 1 ? split[1] : "");

        //进入杂货店
        TextView textView = helper.getView(IdRes.tv_shop_name);

        textView.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), StoreActivity.class);
            intent.putExtra("storeId", item.getSeller_id());//shopId
            getContext().startActivity(intent);
        });
        //恢复订单
        helper.getView(IdRes.tv_text).setOnClickListener(v -> {
            if (listener != null) {
                // The position is looked up from the item at tap time, not captured during
                // convert.
                listener.onButtonClick("rollback", item.getOrder_id(), getItemPosition(item));
            }
        });
    }

    public void setListener(OrderRvAdapter.OnOrderButtonClickListener listener) {
        this.listener = listener;
    }
}

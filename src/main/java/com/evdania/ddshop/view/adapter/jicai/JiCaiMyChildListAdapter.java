/*
 * Binds one collective-purchase order card. It holds a nested vertical list with the order's
 * single goods entry, the order number and the order time. Status and action views are shown or
 * hidden from the item's fields.
 */
package com.evdania.ddshop.view.adapter.jicai;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsBean;
import com.evdania.ddshop.bean.jicai.MyJiCaiOrderBean;

import java.util.ArrayList;
import java.util.List;

public class JiCaiMyChildListAdapter
        extends BaseQuickAdapter<MyJiCaiOrderBean, BaseViewHolder> {
    public JiCaiMyChildListAdapter() {
        super(LayoutRes.item_jicai_my_child_list);
    }

    @Override
    public void convert(BaseViewHolder helper, MyJiCaiOrderBean item) {
        // A new JiCaiMyChildGoodsAdapter is made on each bind, so its priceColor field starts
        // fresh for each card; the one goods object is wrapped in a list to fill it.
        BaseQuickAdapter<JiCaiGoodsBean, BaseViewHolder> goodsAdapter =
                new JiCaiMyChildGoodsAdapter();
        List<JiCaiGoodsBean> goodsBeanList = new ArrayList<>();
        goodsBeanList.add(item.getGoods());
        goodsAdapter.getData().addAll(goodsBeanList);

        RecyclerView recyclerView_goods = helper.getView(IdRes.recyclerview_goods);
        recyclerView_goods.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView_goods.setAdapter(goodsAdapter);

        helper.setText(IdRes.tv_jc_sn, "集采订单号：" + item.getOrder_sn());

        helper.setText(IdRes.tv_jc_time, item.getAdd_time());

        // An empty status hides the view entirely instead of showing blank text.
        if (!TextUtils.isEmpty(item.getOrder_status())) {
            helper.setText(IdRes.tv_order_status, item.getOrder_status());
            helper.setVisible(IdRes.tv_order_status, true);
        } else {
            helper.setGone(IdRes.tv_order_status, true);
        }

        if (item.isCan_cancel()) {
            helper.setVisible(IdRes.tv_cancel_order, true);
        } else {
            helper.setGone(IdRes.tv_cancel_order, true);
        }

        // tv_change_address follows the can_pay flag.
        if (item.isCan_pay()) {
            helper.setVisible(IdRes.tv_change_address, true);
        } else {
            helper.setGone(IdRes.tv_change_address, true);
        }
    }
}

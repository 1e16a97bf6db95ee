/*
 * Binds each ExchangeOrderBean.LogsDataBean to an rv_exchange_item_logs row, showing its order
 * number and goods count as text and nothing else.
 */
package com.evdania.ddshop.adapter.exchange;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;

import java.util.List;

public class ExchangeLogsRvAdapter extends BaseQuickAdapter<ExchangeOrderBean.LogsDataBean, BaseViewHolder> {

    public ExchangeLogsRvAdapter(List<ExchangeOrderBean.LogsDataBean> data) {
        super(LayoutRes.rv_exchange_item_logs, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExchangeOrderBean.LogsDataBean item) {
        holder.setText(IdRes.tv_order_sn, item.getOrder_sn());
        holder.setText(IdRes.tv_order_number, item.getGoods_number());
    }
}

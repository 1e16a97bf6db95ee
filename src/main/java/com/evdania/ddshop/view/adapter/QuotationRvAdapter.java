/*
 * Renders the quotation list. Each row builds its own nested list of goods, shows a coloured
 * status label, the quotation number, amount, expiry and shop name, and decides whether the bottom
 * action button is shown and what it says. Clicks on that button and on the shop name go to the
 * listener registered through the base adapter's item-child-click API, together with the row's
 * position.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.QuotationBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * 报价单列表
 */
public class QuotationRvAdapter extends BaseQuickAdapter<QuotationBean, BaseViewHolder> {

    public QuotationRvAdapter(List<QuotationBean> data) {
        super(LayoutRes.rv_item_quotation, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuotationBean item) {
        // A new layout manager and a new QuotationGoodsRvAdapter are created on every bind. The
        // nested list therefore shows this row's goods even when the holder previously showed
        // another quotation.
        final RecyclerView recyclerView = (RecyclerView) helper.getView(IdRes.recyclerView);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        final QuotationGoodsRvAdapter adapter = new QuotationGoodsRvAdapter(item.getData());
        recyclerView.setAdapter(adapter);


        // 当前状态：0-待确认；1-已确认；2-已过期

        final TextView tv_msg = (TextView) helper.getView(IdRes.tv_msg);
        // Status arrives as a string code. A code other than "0", "1" or "2" leaves tv_msg with
        // whatever text and colour the holder had last.
        switch (item.getStatus()){
            case "0":
                tv_msg.setTextColor(Color.parseColor("#FFFF0808"));
                tv_msg.setText("待确认");
                break;
            case "1":
                tv_msg.setTextColor(Color.parseColor("#FF1AC236"));
                tv_msg.setText("已确认");
                break;
            case "2":
                tv_msg.setTextColor(Color.parseColor("#FFFF0808"));
                tv_msg.setText("已过期");
                break;
        }

        // 报价单号
        helper.setText(IdRes.tv_order_sn,"报价单号："+item.getQuotation_sn());
        // The amount is printed as received after a yuan sign. It is not passed through
        // CommonUtils.formatAmount.
        helper.setText(IdRes.tv_order_amount_format,"￥"+item.getAmount());
        helper.setText(IdRes.tv_time,item.getExpiration_date());
        helper.setText(IdRes.tv_shop_name,item.getShop_name());

        final ShapeTextView stv_right_btn = (ShapeTextView) helper.getView(IdRes.stv_right_btn);
        // The button fill follows the app's main colour from CommonUtils.
        stv_right_btn.setMSolid(CommonUtils.getMainColor());

        // Status "2" hides the bottom bar whatever the order id is. For any other status, an empty
        // order id shows "查看" and a present one shows "查看订单". For example, status "0" with no
        // order id gets "查看", and status "1" with an order id gets "查看订单".
        if(TextUtils.isEmpty(item.getOrder_id())||"2".equals(item.getStatus())){
            if("2".equals(item.getStatus())){
                helper.setGone(IdRes.ll_bottom_btn,true);
            }else{
                helper.setGone(IdRes.ll_bottom_btn,false);
                helper.setText(IdRes.stv_right_btn,"查看");
            }
        }else{
            helper.setGone(IdRes.ll_bottom_btn,false);
            helper.setText(IdRes.stv_right_btn,"查看订单");
        }

        // Listeners are attached again on each bind, so each lambda captures this row's item and
        // nested adapter.
        helper.getView(IdRes.stv_right_btn).setOnClickListener(v -> onRightButtonClick(adapter, helper, item, v));

        helper.getView(IdRes.tv_shop_name).setOnClickListener(v -> onShopNameClick(adapter, helper, item, v));
    }

    /**
     * Does nothing while getOnItemChildClickListener() is null. The first argument is this row's goods adapter, not this
     * outer adapter. The view is looked up again from helper rather than taken from v.
     */
    public final void onRightButtonClick(QuotationGoodsRvAdapter adapter, BaseViewHolder helper, QuotationBean item, View v) {
        // The position is looked up when the click happens, so it matches the data list at that
        // moment.
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(adapter, helper.getView(IdRes.stv_right_btn), getItemPosition(item));
        }
    }

    /**
     * Works like onRightButtonClick but reports the shop-name view, so one item-child listener can
     * tell the two clicks apart by view id.
     */
    public final void onShopNameClick(QuotationGoodsRvAdapter adapter, BaseViewHolder helper, QuotationBean item, View v) {
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(adapter, helper.getView(IdRes.tv_shop_name), getItemPosition(item));
        }
    }

}

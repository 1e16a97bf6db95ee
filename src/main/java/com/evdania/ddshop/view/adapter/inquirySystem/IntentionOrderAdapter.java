/*
 * Shows one intention-order row per item. Each row combines the order's own address, confirmed
 * price and creation time with the goods name, price, quantity and delivery warehouse from its
 * supply record. A badge marks the row as a buy or a sell.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.inqiruy.IntentionOrderListBean;

import java.util.List;

public class IntentionOrderAdapter extends BaseQuickAdapter<IntentionOrderListBean.DataBean, BaseViewHolder> {

    public Context context;
    public boolean showPurchaseFlag;

    public IntentionOrderAdapter(List<IntentionOrderListBean.DataBean> list, Context context,boolean showPurchaseFlag) {
        super(LayoutRes.rv_item_intention_order, list);
        this.context=context;
        this.showPurchaseFlag=showPurchaseFlag;
    }

    @Override
    public void convert(BaseViewHolder helper, IntentionOrderListBean.DataBean item) {
        // The address line joins the order address and the supply's delivery warehouse with two
        // spaces. It uses either one alone when the other is empty, and "--" when both are; for
        // example, "A" with an empty warehouse gives "A". getSupply() must be non-null here and
        // below.
        if (TextUtils.isEmpty(item.getAddress())&&TextUtils.isEmpty(item.getSupply().getDelivery_warehouse())){
            helper.setText(IdRes.tv_address,"--");
        }else if (TextUtils.isEmpty(item.getAddress())){
            helper.setText(IdRes.tv_address,item.getSupply().getDelivery_warehouse());
        }else if (TextUtils.isEmpty(item.getSupply().getDelivery_warehouse())){
            helper.setText(IdRes.tv_address,item.getAddress());
        }else {
            helper.setText(IdRes.tv_address,item.getAddress()+"  "+item.getSupply().getDelivery_warehouse());
        }


        // The confirmed price falls back to "--" when empty. Quantity reads as number slash unit;
        // for example, 20 and kg give "20/kg".
        helper
                .setText(IdRes.tv_goods_name,item.getSupply().getGoods_name())
                .setText(IdRes.tv_price,item.getSupply().getShop_price())
                .setText(IdRes.tv_price_confirmed,!TextUtils.isEmpty(item.getPrice()) ? item.getPrice() : "--")
                .setText(IdRes.tv_goods_number,item.getSupply().getGoods_number()+"/"+item.getSupply().getUnit())
                .setText(IdRes.tv_order_time,item.getCreated_at())
        ;
        ShapeTextView  tvStatus=helper.getView(IdRes.tv_status);
        // Both "1" and "1.0" count as a buy, labelled "买". Any other value, including null, is
        // shown as a sell, "卖".
        if ("1".equals(item.getIs_buy()) || "1.0".equals(item.getIs_buy())) {
            tvStatus.setMSolid(Color.parseColor("#FF278FF0"));
            tvStatus.setText("买");
        } else {
            tvStatus.setMSolid(Color.parseColor("#FFE1251B"));
            tvStatus.setText("卖");
        }
    }
}

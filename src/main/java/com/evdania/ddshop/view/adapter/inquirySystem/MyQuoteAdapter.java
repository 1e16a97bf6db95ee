/*
 * Binds each of the user's submitted quotes into a list row with quote number, creation time,
 * linked request, deposit and total. It then derives the delivery label, freight hint, deposit row
 * and status label from the quote's fields. Each branch sets its view both ways, so a recycled row
 * always takes the current quote's state.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.MyQuoteListBean;

import java.util.List;

public class MyQuoteAdapter extends BaseQuickAdapter<MyQuoteListBean, BaseViewHolder> {

    public Context context;

    public MyQuoteAdapter(List<MyQuoteListBean> data, Context context) {
        super(LayoutRes.rv_item_my_quote, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MyQuoteListBean bean) {
        helper.setText(IdRes.tv_quote_sn, "报价单号" + bean.getQuote_sn())
                .setText(IdRes.tv_created_at, bean.getCreated_at())
                .setText(IdRes.tv_inquiry_sn, bean.getInquiry_sn())
                .setText(IdRes.tv_inquiry_title, bean.getInquiry_title())
                .setText(IdRes.tv_deposit, bean.getDeposit())
                .setText(IdRes.tv_total, bean.getTotal())
        ;

        //配送方式 1 = 自提, 其他 = 配送
        int ship_type = bean.getShip_type();
        // Ship type 1 means self pickup and hides the freight hint. Any other value, including 0,
        // is shown as delivery with the hint visible.
        if (1 == ship_type) {
            helper.setText(IdRes.tv_ship_type, "自提");
            //隐藏运费提示
            helper.setGone(IdRes.tv_has_yun_fee, true);
        } else {
            helper.setText(IdRes.tv_ship_type, "配送");
            helper.setVisible(IdRes.tv_has_yun_fee, true);
        }

        //检测保证金显示
        if (TextUtils.isEmpty(bean.getDeposit())) {
            // An empty or null deposit hides the whole deposit row instead of showing a blank
            // amount.
            helper.setGone(IdRes.ll_deposit, true);
        } else {
            helper.setVisible(IdRes.ll_deposit, true);
        }

        // Status codes "0" to "3" map to pending review, won, not won and closed. Won has its own
        // color, while not won and closed share one color.
        switch (bean.getStatus()) {
            case "0":
                helper.setText(IdRes.tv_status, "待审核")
                        .setTextColor(IdRes.tv_status, Color.parseColor("#FF7F18"));
                break;
            case "1":
                helper.setText(IdRes.tv_status, "已中标")
                        .setTextColor(IdRes.tv_status, Color.parseColor("#079B6C"));
                break;
            case "2":
                helper.setText(IdRes.tv_status, "未中标")
                        .setTextColor(IdRes.tv_status, Color.parseColor("#666666"));
                break;
            case "3":
                helper.setText(IdRes.tv_status, "已关闭")
                        .setTextColor(IdRes.tv_status, Color.parseColor("#666666"));
                break;
        }
    }
}

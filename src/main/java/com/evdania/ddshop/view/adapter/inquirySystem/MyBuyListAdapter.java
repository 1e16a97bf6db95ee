/*
 * Binds each of the user's purchase requests into a list row: request number, title and
 * description, an optional quote-count banner, a colored status label, and whether the row's swipe
 * menu may open. BaseQuickAdapter calls convert for every row it shows. Because rows are recycled,
 * each view state that can vary is set again on every call.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.MyBuyListBean;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;

import java.util.List;

import text.SpanTextBuilder;

public class MyBuyListAdapter extends BaseQuickAdapter<MyBuyListBean, BaseViewHolder> {

    public MyBuyListAdapter(List<MyBuyListBean> data) {
        super(LayoutRes.rv_item_my_inquiry_buy_edit, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyBuyListBean bean) {
        helper.setText(IdRes.tv_inquiry_sn, "求购编号 " + bean.getInquiry_sn())
                .setText(IdRes.tv_title, bean.getTitle())
                .setText(IdRes.tv_desc, bean.getDesc());

        //菜单
        ItemMenuLayout item_menu_layout = helper.getView(IdRes.item_menu_layout);
        // Swipe is disabled at the start of every bind so a recycled row never keeps the swipe
        // state of an earlier request. Only the "0" status branch below turns it back on.
        item_menu_layout.setSwipeEnable(false);

        //隐藏中标提示
        helper.setGone(IdRes.tv_quote_info, true);
        //中标提示
        if (bean.getQuote_info() != null &&
                (!"0".equals(bean.getQuote_info().getCount()) || !"0".equals(bean.getQuote_info().getWin_count()))) {
            //中标信息
            CharSequence spannable = new SpanTextBuilder()
                    .append("共")
                    .appendColor(TextUtils.isEmpty(bean.getQuote_info().getCount()) ? "0" : bean.getQuote_info().getCount(),
                            Color.parseColor("#f71111"))
                    .append("个报价 已接受")
                    .appendColor(TextUtils.isEmpty(bean.getQuote_info().getWin_count()) ? "0" : bean.getQuote_info().getWin_count(),
                            Color.parseColor("#f71111"))
                    .append("个报价")
                    .build();
            // The banner shows when quote info exists and either count is not "0". For count "3"
            // and win count "1" it reads 共3个报价 已接受1个报价, with both numbers colored. An empty count
            // prints as 0.
            helper.setText(IdRes.tv_quote_info, spannable);
            //显示中标提示
            helper.setVisible(IdRes.tv_quote_info, true);
        }

        switch (bean.getStatus()) {
            case "0":
                helper.setText(IdRes.tv_status, "报价中")
                        .setTextColor(IdRes.tv_status, Color.parseColor("#FF7F18"));
                //无报价提示时才可侧滑
                if (helper.getView(IdRes.tv_quote_info).getVisibility() != View.VISIBLE) {
                    // This check reads the banner visibility set earlier in this same call. A
                    // request still quoting that shows the banner stays fixed, and only one
                    // without it can be swiped.
                    item_menu_layout.setSwipeEnable(true);
                }
                break;
            case "1":
                helper.setText(IdRes.tv_status, "已完成")
                        .setTextColor(IdRes.tv_status, Color.parseColor("#079B6C"));
                break;
            case "2":
                helper.setText(IdRes.tv_status, "已关闭")
                        .setTextColor(IdRes.tv_status, Color.parseColor("#666666"));
                break;
            case "3":
                helper.setText(IdRes.tv_status, "已截止")
                        .setTextColor(IdRes.tv_status, Color.parseColor("#F71111"));
                break;
        }
    }
}

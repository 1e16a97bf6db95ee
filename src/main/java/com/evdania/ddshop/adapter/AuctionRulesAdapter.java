/*
 * Binds auction rule rows, each a name and value pair with an optional question icon. The icon is
 * hidden when the row has no question_tips. Tapping it opens a MessageDialog with the tip text
 * left-aligned, not cancelable, and a positive button whose listener does nothing itself.
 */
package com.evdania.ddshop.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.AuctionRulesBean;
import com.evdania.ddshop.dialog.MessageDialog;

import java.util.List;

/**
 * 活动规则
 */
public class AuctionRulesAdapter extends BaseQuickAdapter<AuctionRulesBean, BaseViewHolder> {


    public AuctionRulesAdapter(List<AuctionRulesBean> data) {
        super(LayoutRes.rv_auction_rules, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AuctionRulesBean bean) {
        helper.setText(IdRes.tv_auction_name, bean.getName());
        helper.setText(IdRes.tv_auction_value, bean.getValue());
        // setGone hides the icon for null or empty tips, so only rows with tip text can open the
        // dialog.
        helper.setGone(IdRes.iv_auction_question_tips, TextUtils.isEmpty(bean.getQuestion_tips()));
        helper.getView(IdRes.iv_auction_question_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, from the bean this row's listener captured.
                new MessageDialog(getContext())
                        .build()
                        .setGravity(Gravity.LEFT)
                        .setMessage(bean.getQuestion_tips())
                        .setCancelable(false)
                        .setPositiveListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        });
    }
}

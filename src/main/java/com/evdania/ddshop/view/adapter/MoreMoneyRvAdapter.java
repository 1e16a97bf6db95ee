/*
 * Shows one row per points-change record, with its description, time and a signed point amount, by
 * binding DooDooBean items to rv_item_more_money rows.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.DooDooBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class MoreMoneyRvAdapter extends BaseQuickAdapter<DooDooBean, BaseViewHolder> {

    public MoreMoneyRvAdapter(List<DooDooBean> data) {
        super(LayoutRes.rv_item_more_money, data);
    }


    @Override
    public void convert(BaseViewHolder helper, DooDooBean item) {
        TextView tv_title = (TextView) helper.getView(IdRes.tv_title);
        // Empty or null text is replaced by an empty string, so a reused row never keeps a
        // previous item's value.
        tv_title.setText(TextUtils.isEmpty(item.getChange_desc()) ? "" : item.getChange_desc());

        TextView tv_time = (TextView) helper.getView(IdRes.tv_time);
        tv_time.setText(TextUtils.isEmpty(item.getTime()) ? "" : item.getTime());


        //收益
        String pay_points = "";
        if (!CommonUtils.isBlank(item.getPay_points())) {
            // The points string must parse as an integer, and a non-integer such as "1.5" makes
            // parseInt throw NumberFormatException. Positive values gain a plus sign, so "5" shows
            // "+5", while "-3" and "0" show as parsed. A blank value leaves the view empty.
            int i = Integer.parseInt(item.getPay_points());
            pay_points = i > 0 ? "+" + i : "" + i;
        }
        TextView tv_money = (TextView) helper.getView(IdRes.tv_money);
        tv_money.setText(pay_points);


    }


}

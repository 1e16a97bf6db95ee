/*
 * Binds a deposit balance stream row with the same type logic as the stream rows, but without a
 * comment line. Type "1" is income with balance_stream_blue_icon and a "+" amount; other types are
 * outgoing with balance_stream_red_icon and an optional bracketed status. The last row of a list
 * holding exactly 10 items also shows the ll_item_bill_more footer.
 */
package com.evdania.ddshop.view.adapter.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes2;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.DepositBalanceBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class DepositStreamAdapter extends BaseQuickAdapter<DepositBalanceBean, BaseViewHolder> {


    public DepositStreamAdapter(List<DepositBalanceBean> dataList) {
        super(LayoutRes.item_rv_deposit_stream, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, DepositBalanceBean item) {
        // The status view is reset first because holders are reused; only outgoing rows with a
        // non-empty status make it visible again.
        helper.setGone(IdRes.tv_item_type_status,true);
        if("1".equals(item.getType())){
            helper.setImageResource(IdRes.iv_item_bill_type, DrawableRes2.balance_stream_blue_icon);
            helper.setTextColor(IdRes.tv_item_type_money, Color.parseColor("#E50000"));
            // Only this branch skips CommonUtils.permillageUtils; getMoney() is appended after "+"
            // as it is.
            helper.setText(IdRes.tv_item_type_money,"+"+item.getMoney());
        }else{
            if(!TextUtils.isEmpty(item.getStatus())) {
                helper.setVisible(IdRes.tv_item_type_status,true);
                helper.setText(IdRes.tv_item_type_status,"("+item.getStatus()+")");
            }
            helper.setImageResource(IdRes.iv_item_bill_type, DrawableRes2.balance_stream_red_icon);
            helper.setTextColor(IdRes.tv_item_type_money, Color.parseColor("#333333"));
            helper.setText(IdRes.tv_item_type_money,"-"+CommonUtils.permillageUtils(item.getMoney()));
        }
        helper.setText(IdRes.tv_item_type_desc,item.getType_desc());
        helper.setText(IdRes.tv_item_created_at,item.getCreated_at());
        helper.setText(IdRes.tv_item_user_deposit_money,"余额"+CommonUtils.permillageUtils(item.getUser_deposit_money()));

        // Needs both getItemPosition(item) equal to the last index of getData() and exactly 10 entries. With 10
        // entries only index 9 matches; with 9 or 11, no row does.
        if(getItemPosition(item)==(getData().size()-1)&&10==getData().size()){
            // setVisible(..., true) shows the footer. Every other row sets it GONE, so a recycled
            // holder that once held the last row does not keep the footer.
            helper.setVisible(IdRes.ll_item_bill_more,true);
        }else{
            helper.setGone(IdRes.ll_item_bill_more,true);
        }
    }

}

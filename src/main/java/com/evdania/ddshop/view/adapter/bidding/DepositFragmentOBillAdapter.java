/*
 * Binds one deposit bill row for either recharge or withdrawal records, and the billType fixed per
 * adapter instance decides which. convert sets the number label and signed amount from that type,
 * colors the status text from check_status, and shows the comment line only when the bean has a
 * comment.
 */
package com.evdania.ddshop.view.adapter.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.DepositBIllTypeBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class DepositFragmentOBillAdapter extends BaseQuickAdapter<DepositBIllTypeBean, BaseViewHolder> {
     public DecimalFormat amountFormat = new DecimalFormat("0.00");
     /**
      * A value of 2 selects the recharge form, with the "充值单号" label and a "+" amount; any other
      * value gives the withdrawal label "提现单号" and a "-" amount.
      */
     public int billType;

    public DepositFragmentOBillAdapter(List<DepositBIllTypeBean> dataList,int billType) {
        super(LayoutRes.item_rv_fragment_deposit_other, dataList);
        this.billType=billType;
    }

    @Override
    public void convert(BaseViewHolder helper, DepositBIllTypeBean item) {
       // The comment is hidden first on every bind because a recycled holder may still show the
       // previous item's comment; the branch at the end of convert only ever makes it visible.
       helper.setGone(IdRes.tv_item_bill_comment,true);
        if(2 == billType){
            helper.setText(IdRes.tv_item_bill_number,"充值单号："+item.getFlow_sn());
            helper.setText(IdRes.tv_item_bill_money,"+"+ CommonUtils.permillageUtils(item.getMoney()));
        }else{
            helper.setText(IdRes.tv_item_bill_number,"提现单号："+item.getFlow_sn());
            helper.setText(IdRes.tv_item_bill_money,"-"+CommonUtils.permillageUtils(item.getMoney()));
        }
        helper.setText(IdRes.tv_item_bill_status,item.getStatus());
        helper.setText(IdRes.tv_item_bill_date,item.getCreated_at());
        // check_status "0" and "1" each get their own color; any other value, including null,
        // falls through to the third color.
        if("0".equals(item.getCheck_status())){
            helper.setTextColor(IdRes.tv_item_bill_status, Color.parseColor("#F67426"));
        }else if("1".equals(item.getCheck_status())){
            helper.setTextColor(IdRes.tv_item_bill_status, Color.parseColor("#666666"));
        }else{
            helper.setTextColor(IdRes.tv_item_bill_status, Color.parseColor("#E50000"));
        }

        if(!TextUtils.isEmpty(item.getComment())) {
            helper.setText(IdRes.tv_item_bill_comment,"备注："+item.getComment());
            helper.setVisible(IdRes.tv_item_bill_comment,true);
        }
    }
}

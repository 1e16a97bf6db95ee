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

/**
 * Deposit balance rows, with a trailing "more" row tied to a page of ten entries.
 */
public class DepositStreamAdapter extends BaseQuickAdapter<DepositBalanceBean, BaseViewHolder> {


    public DepositStreamAdapter(List<DepositBalanceBean> dataList) {
        super(LayoutRes.item_rv_deposit_stream, dataList);
    }

    @Override
    public void r(BaseViewHolder helper, DepositBalanceBean item) {
        helper.g(IdRes.tv_item_type_status,true);
        if("1".equals(item.getType())){
            helper.h(IdRes.iv_item_bill_type, DrawableRes2.balance_stream_blue_icon);
            helper.k(IdRes.tv_item_type_money, Color.parseColor("#E50000"));
            helper.j(IdRes.tv_item_type_money,"+"+item.getMoney());
        }else{
            // The status is bracketed only when present, e.g. status "审核中" shows "(审核中)".
            if(!TextUtils.isEmpty(item.getStatus())) {
                helper.l(IdRes.tv_item_type_status,true);
                helper.j(IdRes.tv_item_type_status,"("+item.getStatus()+")");
            }
            helper.h(IdRes.iv_item_bill_type, DrawableRes2.balance_stream_red_icon);
            helper.k(IdRes.tv_item_type_money, Color.parseColor("#333333"));
            helper.j(IdRes.tv_item_type_money,"-"+CommonUtils.permillageUtils(item.getMoney()));
        }
        helper.j(IdRes.tv_item_type_desc,item.getType_desc());
        helper.j(IdRes.tv_item_created_at,item.getCreated_at());
        helper.j(IdRes.tv_item_user_deposit_money,"余额"+CommonUtils.permillageUtils(item.getUser_deposit_money()));

        // Needs both I(item) equal to the last index of y() and exactly 10 entries. With 10
        // entries only index 9 matches; with 9 or 11, no row does.
        if(I(item)==(y().size()-1)&&10==y().size()){
            helper.l(IdRes.ll_item_bill_more,true);
        }else{
            helper.g(IdRes.ll_item_bill_more,true);
        }
    }

}

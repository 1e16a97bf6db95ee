/*
 * Binds each purchase-log record to one list row: its name, a marker shown only when the record is
 * in effect, the fee, the validity range, the tips and the serial number, each with its fixed
 * Chinese label.
 */
package com.evdania.ddshop.view.adapter.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.AuctionBuyLogBean;

import java.util.List;

public class AuctionBuyLogAdapter extends BaseQuickAdapter<AuctionBuyLogBean, BaseViewHolder> {

    public AuctionBuyLogAdapter(List<AuctionBuyLogBean> data) {
        super(LayoutRes.item_rv_auction_buy_log, data);
    }

    @Override
    public void convert(BaseViewHolder holder, AuctionBuyLogBean item) {
        holder.setText(IdRes.tv_auction_buy_log_name,item.getName());
        // The flag may arrive as "1" or "true". Any other value, null included, removes the marker
        // with setGone so that it takes no space.
        if ("1".equals(item.getIs_effect()) || "true".equals(item.getIs_effect())){
            holder.setVisible(IdRes.tv_auction_buy_log_effect,true);
        }else {
            holder.setGone(IdRes.tv_auction_buy_log_effect,true);
        }
        holder.setText(IdRes.tv_auction_buy_log_money,"会员费"+item.getMoney()+"元");
        holder.setText(IdRes.tv_auction_time,"有效期："+item.getStart_time()+"~"+item.getExpire_time());
        holder.setText(IdRes.tv_auction_buy_log_tips,item.getTips());
        holder.setText(IdRes.tv_auction_buy_log_flow_sn,"流水号："+item.getFlow_sn());
    }
}

package com.evdania.ddshop.view.adapter.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.AuctionCompanyInfo;

import java.util.List;

/**
 * Company filter list. Both branches set the colour and icon, so a recycled row never keeps
 * another item's selection.
 */
public class AuctionSearchComAdapter extends BaseQuickAdapter<AuctionCompanyInfo, BaseViewHolder> {
    public AuctionSearchComAdapter(List<AuctionCompanyInfo> data) {
        super(LayoutRes.rv_item_auction_selected, data);
    }


    @Override
    public void convert(BaseViewHolder holder, AuctionCompanyInfo item) {
        // Selected items use #f71111, unselected items #333333. Keep this in line with the produce
        // and status filter adapters.
        if (item.isSelected()) {
            holder.setVisible(IdRes.iv_selected_icon, true);
            holder.setTextColor(IdRes.tv_title, Color.parseColor("#f71111"));
        } else {
            holder.setVisible(IdRes.iv_selected_icon, false);
            holder.setTextColor(IdRes.tv_title, Color.parseColor("#333333"));
        }
        holder.setText(IdRes.tv_title, item.getCom_name());
    }
}

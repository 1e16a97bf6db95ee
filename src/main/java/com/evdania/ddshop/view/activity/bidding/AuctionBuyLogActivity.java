package com.evdania.ddshop.view.activity.bidding;

import app.resources.LayoutRes;

import com.evdania.ddshop.view.base.BaseBindingActivity;

/**
 * Auction purchase record screen ("竞拍-购买记录" in the page statistics).
 */
public class AuctionBuyLogActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_auction_buy_log;
    }
}

package com.evdania.ddshop.view.activity.bidding;

import app.resources.LayoutRes;

import com.evdania.ddshop.view.base.BaseBindingActivity;

/**
 * Auction membership screen, opened from the auction list for a signed-in user.
 */
public class AuctionActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_auction;
    }
}

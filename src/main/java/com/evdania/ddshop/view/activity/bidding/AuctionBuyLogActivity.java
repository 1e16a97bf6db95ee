/*
 * Shows the purchase records handed over in the "data" extra as a vertical list; nothing is
 * fetched here.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.bidding.AuctionBuyLogBean;
import com.evdania.ddshop.view.adapter.bidding.AuctionBuyLogAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.util.ArrayList;

/**
 * Auction purchase record screen ("竞拍-购买记录" in the page statistics): the membership purchases
 * that AuctionActivity hands on in its "data" extra.
 */
public class AuctionBuyLogActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_auction_buy_log;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // Unchecked cast of the extra that AuctionActivity puts from getBuy_log(). A missing extra
        // gives null, which is replaced by an empty list before the adapter is built.
        ArrayList<AuctionBuyLogBean> logs = (ArrayList<AuctionBuyLogBean>) getIntent().getSerializableExtra("data");
        RecyclerView list = findViewById(IdRes.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AuctionBuyLogAdapter(logs == null ? new ArrayList<>() : logs));
    }
}

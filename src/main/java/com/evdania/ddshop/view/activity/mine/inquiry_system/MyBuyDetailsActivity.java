package com.evdania.ddshop.view.activity.mine.inquiry_system;

import com.evdania.ddshop.view.activity.inquirySystem.BuyDetailActivity;

/**
 * Details of one of the user's own buy inquiries, opened with the id under "inquiry_detail_id";
 * shown like the inquiry hall's detail page.
 */
public class MyBuyDetailsActivity extends BuyDetailActivity {

    @Override
    public void initData() {
        getIntent().putExtra("id", getIntentStringExtra("inquiry_detail_id"));
        super.initData();
    }
}

/*
 * Taps the activity's search button when run, re-running its search from page one with the current
 * keywords.
 */
package com.evdania.ddshop.view.activity.bidding;

/**
 * 延迟触发搜索按钮点击
 */
public class SearchClickRunnable implements Runnable{
    private final AuctionSearchActivity activity;

    public SearchClickRunnable(AuctionSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewBinding.searchTv.performClick();
    }
}

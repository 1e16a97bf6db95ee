package com.evdania.ddshop.view.fragment.bidding;

/**
 * Stops the refresh animation of the given fragment's list.
 */
public class DelayedRefreshStop implements Runnable {
    public final AuctionListFragment fragment;

    public DelayedRefreshStop(AuctionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // binding must still be set when this runs, because it is dereferenced without a check.
        fragment.binding.refreshLayout.autoRefresh();
    }
}

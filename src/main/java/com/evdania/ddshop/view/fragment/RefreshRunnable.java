/*
 * When run, it calls autoRefresh on the refresh layout in the given fragment's binding, so that
 * binding must already be set.
 */
package com.evdania.ddshop.view.fragment;

public class RefreshRunnable implements Runnable {
    private final UpShoppingCartFragment fragment;

    public RefreshRunnable(UpShoppingCartFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void run() {
        fragment.binding.refreshLayout.autoRefresh();
    }
}

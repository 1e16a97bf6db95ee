/*
 * Runnable that resets the given list fragment to page 1 and reloads its goods when it runs.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

public class RefreshTask implements Runnable {
    public final TryGoodsListFragment fragment;

    public RefreshTask(TryGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page = 1;
        fragment.loadGoods();
    }
}

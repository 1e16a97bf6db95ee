/*
 * Smoothly scrolls the use-plan sheet's nested scroll view toward y = 3000, clamped to its range,
 * revealing a newly added row.
 */
package com.evdania.ddshop.view.fragment.order;

public class ScrollRunnable implements Runnable {
    public final UsePlanBottomDialogFragment fragment;

    public ScrollRunnable(UsePlanBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getBinding().nestedScrollView.smoothScrollTo(0, 3000);
    }
}

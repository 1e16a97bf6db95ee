/*
 * Runs after the logo delay to hide the logo and info views, show the super-welfare layout, and
 * start on it the animation carried by the owning AnimEndListener.
 */
package com.evdania.ddshop.viewer.utils;

import android.view.View;

/**
 * 延迟显示主布局的 Runnable
 */
public class DelayedShowRunnable implements Runnable {
    public final AnimEndListener owner;

    public DelayedShowRunnable(AnimEndListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.ivLogo.setVisibility(View.GONE);
        owner.owner.rlInfo.setVisibility(View.GONE);
        owner.owner.rlSuperWelfare.setVisibility(View.VISIBLE);
        owner.owner.rlSuperWelfare.startAnimation(owner.nextAnim);
    }
}

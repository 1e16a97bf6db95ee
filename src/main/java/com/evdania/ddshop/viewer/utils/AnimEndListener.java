/*
 * Reacts to the end of the first super-welfare animation by switching from the current strip to
 * the logo, playing the logo GIF once, and handing off to DelayedShowRunnable after 1.5 seconds.
 */
package com.evdania.ddshop.viewer.utils;

import android.view.View;
import android.view.animation.Animation;

import app.resources.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 动画结束监听器
 */
public class AnimEndListener implements Animation.AnimationListener {
    public final SuperWelfareBitmapTarget owner;
    public final Animation nextAnim;

    public AnimEndListener(SuperWelfareBitmapTarget owner, Animation nextAnim) {
        this.owner = owner;
        this.nextAnim = nextAnim;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.llCurrent.setVisibility(View.GONE);
        owner.ivLogo.setVisibility(View.VISIBLE);
        // Skipping the memory cache makes Glide decode the GIF again instead of reusing a drawable
        // already held in memory.
        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true);
        Glide.with(owner.activity).asGif().apply(requestOptions)
                .load(DrawableRes.lv_super_welfare_logo)
                .listener(new GifReadyListener(this))
                .into(owner.ivLogo);
        // The 1500 ms delay counts from this callback, not from when the GIF is ready, because the
        // post does not wait for the load.
        owner.ivLogo.postDelayed(new DelayedShowRunnable(this), 1500L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

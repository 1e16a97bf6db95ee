/*
 * Glide listener for the logo GIF that limits playback to a single loop once the drawable is
 * ready. Both callbacks return false, so Glide still hands the drawable or the error to the
 * target.
 */
package com.evdania.ddshop.viewer.utils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * GIF 资源加载完成监听器
 */
public class GifReadyListener implements RequestListener<GifDrawable> {
    public final AnimEndListener owner;

    public GifReadyListener(AnimEndListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        if (resource instanceof GifDrawable) {
            resource.setLoopCount(1); // 只播放一次
        }
        return false;
    }
}

/*
 * Loads the view animations for the super-welfare and explain panels, and starts the super-welfare
 * sequence by fetching the main image as a bitmap into a SuperWelfareBitmapTarget. Control then
 * passes from the target to AnimEndListener, then to GifReadyListener and DelayedShowRunnable. The
 * target holds the activity and the views that every later step reads.
 */
package com.evdania.ddshop.viewer.utils;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.resources.AnimRes;

import com.bumptech.glide.Glide;

/**
 * 超级福利动画工具类
 * 管理动画资源的加载
 */
public abstract class SuperWelfareAnimUtils {

    /**
     * Picks the enter animation when isShow is true and the exit animation otherwise. Each call
     * inflates a new Animation instance, so callers never share one.
     */
    public static Animation loadExplainAnim(Context context, boolean isShow) {
        if (isShow) {
            return AnimationUtils.loadAnimation(context, AnimRes.live_current_explain_in);
        } else {
            return AnimationUtils.loadAnimation(context, AnimRes.live_current_explain_out);
        }
    }

    public static Animation loadBigImg1Anim(Context context) {
        return AnimationUtils.loadAnimation(context, AnimRes.live_super_welfare_big_img1);
    }

    public static Animation loadBigImg3Anim(Context context) {
        return AnimationUtils.loadAnimation(context, AnimRes.live_super_welfare_big_img3);
    }

    /**
     * 异步加载超级福利主图
     *
     * @param activity  上下文
     * @param url       图片 URL
     * @param ivBackGround 背景 ImageView
     * @param ivLogo    Logo ImageView
     * @param rlInfo    信息 RelativeLayout
     * @param llCurrent LinearLayout
     * @param rlSuperWelfare 超级福利 RelativeLayout
     */
    public static void loadSuperWelfareImage(Activity activity, String url,
                                              ImageView ivBackGround, ImageView ivLogo,
                                              RelativeLayout rlInfo, LinearLayout llCurrent,
                                              RelativeLayout rlSuperWelfare) {
        // Glide loads the image asynchronously, and nothing on screen changes until the target
        // receives the bitmap. A failed load leaves the views untouched, because the target only
        // handles the ready case.
        Glide.with(activity).asBitmap().load(url).into(
                new SuperWelfareBitmapTarget(ivBackGround, activity, llCurrent,
                        ivLogo, rlInfo, rlSuperWelfare));
    }
}

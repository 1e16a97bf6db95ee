/*
 * Receives the super-welfare bitmap from Glide and starts the animation chain. It sets the
 * background, hides the logo, shows the current strip and the info view, and plays the first
 * animation on the strip. It also holds the activity and the views that AnimEndListener and
 * DelayedShowRunnable reach through their owner fields.
 */
package com.evdania.ddshop.viewer.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * 超级福利图片加载目标
 */
public class SuperWelfareBitmapTarget extends SimpleTarget<Bitmap> {
    public final ImageView ivBackGround;
    public final Activity activity;
    public final LinearLayout llCurrent;
    public final ImageView ivLogo;
    public final RelativeLayout rlInfo;
    public final RelativeLayout rlSuperWelfare;

    public SuperWelfareBitmapTarget(ImageView ivBackGround, Activity activity,
                              LinearLayout llCurrent, ImageView ivLogo,
                              RelativeLayout rlInfo, RelativeLayout rlSuperWelfare) {
        this.ivBackGround = ivBackGround;
        this.activity = activity;
        this.llCurrent = llCurrent;
        this.ivLogo = ivLogo;
        this.rlInfo = rlInfo;
        this.rlSuperWelfare = rlSuperWelfare;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        if (null == bitmap) {
            return;
        }

        try {
            ivBackGround.setImageBitmap(bitmap);
            Animation anim1 = SuperWelfareAnimUtils.loadBigImg1Anim(activity);
            Animation anim3 = SuperWelfareAnimUtils.loadBigImg3Anim(activity);
            // anim3 is created here but only started later by DelayedShowRunnable, after anim1
            // ends and the logo delay has passed.
            anim1.setAnimationListener(new AnimEndListener(this, anim3));
            ivLogo.setVisibility(View.GONE);
            llCurrent.setVisibility(View.VISIBLE);
            rlInfo.setVisibility(View.VISIBLE);
            llCurrent.startAnimation(anim1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

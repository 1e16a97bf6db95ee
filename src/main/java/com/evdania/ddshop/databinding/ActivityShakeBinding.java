/*
 * Holds final public references to ten views of a layout plus the binding of an included header
 * layout. Callers reach the header's own views through headerLayout rather than through separate
 * fields here. A subclass supplies all eleven references through the constructor, which forwards
 * the binding component, root and observed-field count to ViewDataBinding before storing them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeRelativeLayout;

public abstract class ActivityShakeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerIv;

    /**
     * A nested binding rather than a view: the header's views and its rebind state live in that
     * object.
     */
    @NonNull
    public final LayoutDefaultHeaderBinding headerLayout;

    @NonNull
    public final ImageView ivShakeImage;

    @NonNull
    public final ImageView ivShakeVoiceIcon;

    @NonNull
    public final FrameLayout rlRootview;

    @NonNull
    public final ShapeRelativeLayout sllShakeVoiceIcon;

    @NonNull
    public final TextView tvHasShakeCount;

    @NonNull
    public final TextView tvPrizeRecords;

    @NonNull
    public final TextView tvPrizeRule;

    @NonNull
    public final ImageView tvShakeStart;

    @NonNull
    public final View viewBottomIv;

    /**
     * Parameters follow alphabetical field order, with headerLayout second; a subclass must keep
     * this order when casting its slots.
     */
    public ActivityShakeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerIv,
            LayoutDefaultHeaderBinding headerLayout, ImageView ivShakeImage, ImageView ivShakeVoiceIcon,
            FrameLayout rlRootview, ShapeRelativeLayout sllShakeVoiceIcon, TextView tvHasShakeCount,
            TextView tvPrizeRecords, TextView tvPrizeRule, ImageView tvShakeStart, View viewBottomIv) {
        // _localFieldCount is forwarded unchanged and sets how many observable fields the base
        // class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIv = bannerIv;
        this.headerLayout = headerLayout;
        this.ivShakeImage = ivShakeImage;
        this.ivShakeVoiceIcon = ivShakeVoiceIcon;
        this.rlRootview = rlRootview;
        this.sllShakeVoiceIcon = sllShakeVoiceIcon;
        this.tvHasShakeCount = tvHasShakeCount;
        this.tvPrizeRecords = tvPrizeRecords;
        this.tvPrizeRule = tvPrizeRule;
        this.tvShakeStart = tvShakeStart;
        this.viewBottomIv = viewBottomIv;
    }
}

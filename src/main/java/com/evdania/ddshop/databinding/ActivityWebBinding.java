/*
 * Holds the five views of a screen with a title bar (a back icon, a title text, a content
 * container and a parent container) as final fields that the constructor assigns once. A subclass
 * supplies the views and the local field count, and the count is forwarded to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final AppBarLayout titleBar;
    @NonNull
    public final TextView tvTitle;
    /**
     * The view arguments must be passed in the same order as these parameters, because each one is
     * stored in the field of the same name.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , LinearLayout llContent
        , LinearLayout llParent
        , AppBarLayout titleBar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.llParent = llParent;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }
}

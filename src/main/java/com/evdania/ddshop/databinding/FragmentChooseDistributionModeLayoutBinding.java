/*
 * Abstract holder for the distribution-mode chooser layout, exposing the flowTransport
 * TagFlowLayout, a close icon and a submit ChangeTextSizeView. The subclass passes all three views
 * through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class FragmentChooseDistributionModeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TagFlowLayout flowTransport;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ChangeTextSizeView tvSubmit;

    /**
     * _localFieldCount goes to ViewDataBinding, and the subclass passes 0. The views are stored in
     * the order given.
     */
    public FragmentChooseDistributionModeLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TagFlowLayout flowTransport, ImageView ivClose,
            ChangeTextSizeView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowTransport = flowTransport;
        this.ivClose = ivClose;
        this.tvSubmit = tvSubmit;
    }
}

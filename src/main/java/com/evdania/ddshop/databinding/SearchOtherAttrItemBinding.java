/*
 * Declares handles for a row built from a ShapeLinearLayout container holding a ChangeTextSizeView
 * label and an ImageView icon. The constructor stores each view once in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class SearchOtherAttrItemBinding extends ViewDataBinding {
    @NonNull
    public final ChangeTextSizeView attrTv;
    @NonNull
    public final ImageView ivAttrIcon;
    @NonNull
    public final ShapeLinearLayout sllAttrLayout;
    /**
     * The view arguments arrive in alphabetical order to match the fields, so a subclass's casts
     * must follow that order.
     */
    public SearchOtherAttrItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChangeTextSizeView attrTv, ImageView ivAttrIcon, ShapeLinearLayout sllAttrLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attrTv = attrTv;
        this.ivAttrIcon = ivAttrIcon;
        this.sllAttrLayout = sllAttrLayout;
    }
}
